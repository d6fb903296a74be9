// Stands in for compositionLocalOf: a key with the value that applies where nothing is provided.
package unnamed;

public final class CompositionLocalKey {
    final Object defaultValue;

    public CompositionLocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
