// Stands in for Compose's ProvidedValue: a local's key with the value given to a subtree.
package unnamed;

public final class LocalValue {
    final CompositionLocalKey key;
    final Object value;

    LocalValue(CompositionLocalKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
