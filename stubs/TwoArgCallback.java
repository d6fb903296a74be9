// Stands in for a Kotlin function type of its arity.
package unnamed;

public interface TwoArgCallback {
    Object invoke(Object arg1, Object arg2);
}
