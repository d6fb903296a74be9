// Stands in for the library's index-to-key mapping of a BaseWriter.
package unnamed;

public final class KeyMapper {
    public static String toKey(int index) {
        return "value_" + index;
    }
}
