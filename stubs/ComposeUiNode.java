// Stands in for ComposeUiNode's companion, read before NodeSetters.
package unnamed;

public final class ComposeUiNode {
    public static final Object COMPANION = new Object();
}
