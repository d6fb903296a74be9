// Stands in for LocalLifecycleOwner.
package unnamed;

public final class LifecycleLocals {
    public static final CompositionLocalKey LOCAL_OWNER = new CompositionLocalKey(null);
}
