/*
 * Supplies the fallback overlay state read wherever no screen provides one of its own.
 */
package unnamed;

/** The overlay over the player; by default none is shown and none can be dismissed. */
public final class OverlayLocals {
    public static final CompositionLocalKey LOCAL_STATE = new CompositionLocalKey(new OverlayState(new ValueState(false), false, null));
}
