// Stands in for Compose's Updater: sets values on the node the composer is at.
package unnamed;

public final class NodeUpdater {
    public static void set(Composer composer, NodeSetter setter, Object value) {
        // Always sets; Compose's Updater.set skips a value unchanged since the last composition.
        setter.set(composer.currentNode(), value);
    }

    public static void setKeyHash(Composer composer, Object hash, NodeSetter setter) {
        setter.set(composer.currentNode(), hash);
    }

    public static void run(Composer composer, NodeCallback callback) {
        callback.run(composer.currentNode());
    }
}
