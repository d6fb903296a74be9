// Stands in for Compose's Spacer: an empty node sized by its modifier.
package unnamed;

public final class SpacerComposables {
    public static void spacer(Composer composer, Modifier modifier) {
        NodeView.open(composer, 1103, modifier, new MeasurePolicy(MeasurePolicy.BOX, Alignments.TOP_START.gravity));
        composer.endNode();
    }
}
