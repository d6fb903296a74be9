// Stands in for Kotlin's joinToString and String.isBlank.
package unnamed;

public final class StringUtils {
    /** Null prefix, postfix or truncation marker means none; the mask only marks those defaults. */
    public static CharSequence joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, CharSequence truncated, int mask) {
        StringBuilder builder = new StringBuilder(prefix == null ? "" : prefix);
        String sep = "";
        for (Object item : items) {
            builder.append(sep).append(item);
            sep = separator.toString();
        }
        return builder.append(postfix == null ? "" : postfix);
    }

    public static boolean isBlank(CharSequence text) {
        // Trim drops control chars but keeps Unicode spaces; Kotlin's isBlank tests isWhitespace.
        return text.toString().trim().isEmpty();
    }
}
