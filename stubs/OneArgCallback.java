// Stands in for a Kotlin function type of its arity.
package unnamed;

public interface OneArgCallback {
    Object invoke(Object arg);
}
