// Stands in for a Kotlin function type of its arity.
package unnamed;

public interface NoArgCallback {
    Object invoke();
}
