// Stands in for Compose's Measurable: what a layout modifier wraps and measures.
package unnamed;

public interface MeasurableElement {
    MeasuredResult measure(long constraints);
}
