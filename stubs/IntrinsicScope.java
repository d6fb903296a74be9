// Stands in for Compose's IntrinsicMeasureScope.
package unnamed;

public interface IntrinsicScope {
    float getDensity();
}
