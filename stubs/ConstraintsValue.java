// Stands in for Compose's Constraints: here a width and a height MeasureSpec packed in one long.
package unnamed;

public final class ConstraintsValue {
    public final long value;

    public ConstraintsValue(long value) {
        this.value = value;
    }

    static long pack(int widthSpec, int heightSpec) {
        return (long) widthSpec << 32 | heightSpec & 0xffffffffL;
    }

    static int widthSpec(long constraints) {
        return (int) (constraints >> 32);
    }

    static int heightSpec(long constraints) {
        return (int) constraints;
    }
}
