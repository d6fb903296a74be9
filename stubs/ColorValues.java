// Stands in for Compose's Color: ARGB in the low 32 bits of a long.
package unnamed;

public final class ColorValues {
    public static final long BLACK = 0xFF000000L;
    public static final long WHITE = 0xFFFFFFFFL;
    public static final long TRANSPARENT = 0L;
    /** No colour given: text takes the content colour provided around it. */
    public static final long UNSPECIFIED = 0x10L;
    /**
     * Compose keeps sRGB colours in the high 32 bits instead.
     */
    final long value;

    private ColorValues(long value) {
        this.value = value;
    }

    public static ColorValues box(long value) {
        return new ColorValues(value);
    }

    public static long withAlpha(long color, float alpha) {
        return (long) Math.round(alpha * 255) << 24 | color & 0xFFFFFFL;
    }
}
