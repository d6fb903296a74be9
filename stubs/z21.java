// Stands in for kotlin.jvm.internal.Lambda: a function object that knows its arity.
package unnamed;

public abstract class z21 {
    public final int arity;

    public z21(int arity) {
        this.arity = arity;
    }
}
