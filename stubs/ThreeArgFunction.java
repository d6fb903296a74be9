// Stands in for a Kotlin function type of its arity.
package unnamed;

public interface ThreeArgFunction {
    Object invoke(Object arg1, Object arg2, Object arg3);
}
