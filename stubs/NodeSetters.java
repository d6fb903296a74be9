// Stands in for ComposeUiNode.Companion's constructor and setters, over NodeView.
package unnamed;

public final class NodeSetters {
    public static final NodeFactory CONSTRUCTOR = NodeView::new;
    public static final NodeSetter SET_MEASURE_POLICY = (node, value) -> ((NodeView) node).policy = (MeasurePolicy) value;
    public static final NodeSetter SET_MODIFIER = (node, value) -> ((NodeView) node).setModifier((Modifier) value);
    /** Views read their locals from the composition, so a node keeps none. */
    public static final NodeSetter SET_LOCALS = (node, value) -> { };
    /**
     * Compose's setter records the composite key hash on the node; this one ignores it.
     */
    public static final NodeSetter SET_KEY_HASH = (node, value) -> { };
    public static final NodeCallback ON_ATTACH = node -> { };
}
