// Stands in for Compose's MeasureResult: a size, and where the measured inner layer was placed in it.
package unnamed;

public final class MeasuredResult {
    public final int width;
    public final int height;
    final MeasuredResult inner;
    final int x;
    final int y;

    MeasuredResult(int width, int height, MeasuredResult inner, int x, int y) {
        this.width = width;
        this.height = height;
        this.inner = inner;
        this.x = x;
        this.y = y;
    }
}
