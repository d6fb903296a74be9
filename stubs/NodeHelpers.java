// Stands in for the inlined pair of Updater calls that set the key hash and attach.
package unnamed;

public final class NodeHelpers {
    public static void setKeyHashAndAttach(int hash, Composer composer, NodeSetter setKeyHash, Composer attachComposer, NodeCallback onAttach) {
        NodeUpdater.setKeyHash(composer, hash, setKeyHash);
        NodeUpdater.run(attachComposer, onAttach);
    }
}
