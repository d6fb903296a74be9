// Stands in for a library's value holder that a BaseWriter stores.
package unnamed;

public interface ValueHolder {
    Object getValue();
}
