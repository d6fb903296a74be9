// Stands in for small inlined Compose helpers.
package unnamed;

public final class ComposeHelpers {
    public static int toIntHash(long hash) {
        return (int) (hash ^ hash >>> 32);
    }

    public static boolean isUiApplier(Object applier) {
        return applier instanceof Composer;
    }

    /** Opens a replace group under key and puts a spacer of the given height in it; the caller ends the group. */
    public static void spacerInGroup(Composer composer, int key, Modifier modifier, float height, Composer same) {
        composer.startReplaceGroup(key);
        SpacerComposables.spacer(composer, SizeModifiers.height(modifier, height));
    }

    public static String concat(String start, Object middle, String end) {
        return start + middle + end;
    }
}
