// Stands in for Kotlin's CharSequence helpers (isBlank, last, contains).
package unnamed;

import java.util.Locale;

public final class TextUtils {
    public static boolean isBlank(CharSequence text) {
        return StringUtils.isBlank(text);
    }

    public static char lastChar(CharSequence text) {
        // Empty text throws IndexOutOfBoundsException, where Kotlin's last() throws
        // NoSuchElementException.
        return text.charAt(text.length() - 1);
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return ignoreCase ? text.toString().toLowerCase(Locale.ROOT).contains(part.toString().toLowerCase(Locale.ROOT))
                : text.toString().contains(part);
    }
}
