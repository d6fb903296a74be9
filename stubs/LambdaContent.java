// Stands in for Compose's ComposableLambda: a remembered holder whose lambda is refreshed each pass.
package unnamed;

public final class LambdaContent implements TwoArgCallback, ThreeArgFunction {
    Object lambda;

    public LambdaContent(Object lambda) {
        this.lambda = lambda;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        return ((TwoArgCallback) lambda).invoke(composer, flags);
    }

    @Override
    public Object invoke(Object arg, Object composer, Object flags) {
        return ((ThreeArgFunction) lambda).invoke(arg, composer, flags);
    }
}
