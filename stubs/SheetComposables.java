// Stands in for Material's ModalBottomSheet: while visible, a column of its content that back dismisses.
package unnamed;

public final class SheetComposables {
    public static void modalSheet(boolean visible, NoArgCallback onDismiss, Object sheetState, long containerColor, Object shape,
            Object dragHandle, Object windowInsets, long scrimColor, float elevation, LambdaContent content, Composer composer, int flags) {
        composer.startReplaceGroup(visible ? 1 : 0);
        if (visible) {
            Layouts.backHandler(true, onDismiss, composer, 0, 0);
            // containerColor, shape, scrimColor, elevation and dragHandle are ignored; a fixed
            // background colour and padding are used.
            NodeView.open(composer, 1104, ButtonComposables.padding(ComposeUtils.backgroundColor(0xFF202020L, DefaultModifier.INSTANCE), 16F),
                    ColumnMeasure.columnMeasurePolicy(Layouts.TOP_ARRANGEMENT, Alignments.START, composer, 0));
            content.invoke(composer, 0);
            composer.endNode();
        }
        composer.endReplaceGroup();
    }
}
