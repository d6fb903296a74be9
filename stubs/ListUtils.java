// Stands in for Kotlin's collection builders (listOf, listOfNotNull).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListUtils {
    public static <T> List<T> listOf(T[] items) {
        return Arrays.asList(items);
    }

    public static <T> List<T> nonNullListOf(T[] items) {
        List<T> list = new ArrayList<>();
        for (T item : items) {
            if (item != null) list.add(item);
        }
        return list;
    }
}
