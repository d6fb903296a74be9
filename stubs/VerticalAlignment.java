// Stands in for Compose's Alignment.Vertical.
package unnamed;

public final class VerticalAlignment extends BoxAlignment {
    VerticalAlignment(int gravity) {
        super(gravity);
    }
}
