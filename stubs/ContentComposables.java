// Stands in for a restartable content composable: a box node, modified by the modifier callback,
// holding the content slot for the state; its restart block is a ContentLambda over the same arguments.
package unnamed;

public final class ContentComposables {
    public static void content(ContentState state, OneArgCallback modifier, ContentSlot content, SecondaryState state2,
            ContentCallback callback, ContentOwner owner, Composer composer, int changed) {
        composer.startRestartGroup(-1350238045);
        NodeView.open(composer, 1102, (Modifier) modifier.invoke(DefaultModifier.INSTANCE), AlignmentHelper.boxMeasurePolicy(Alignments.TOP_START, false));
        content.invoke(state, composer, changed);
        composer.endNode();
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) scope.block = new ContentLambda(state, modifier, content, state2, callback, owner, changed);
    }
}
