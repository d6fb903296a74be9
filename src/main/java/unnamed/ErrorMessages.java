package unnamed;

/**
 * Draws a full-screen black error panel: a title, a dimmed message, a space, and one text button
 * in a centred column. It also holds a focusGroup helper that passes its modifier through
 * unchanged.
 */
public final class ErrorMessages {
    /** A centred title, message and button over black; the button calls onAction. */
    public static void errorPanel(String title, String message, String actionLabel, NoArgCallback onAction, boolean compact,
            Modifier modifier, Composer composer, int flags, int mask) {
        // The text styles come from the composition's current type scale.
        TypeScale type = (TypeScale) composer.consume(Typography.LOCAL_TYPE_SCALE);
        // The panel fills the size and paints black before its column opens; it is closed by
        // endNode at the end.
        NodeView.open(composer, 1108, ComposeUtils.backgroundColor(ColorValues.BLACK, SizeModifiers.fillMaxSize(modifier)),
                ColumnMeasure.columnMeasurePolicy(Layouts.TOP_ARRANGEMENT, Alignments.CENTER_HORIZONTALLY, composer, 0));
        TextComposables.text(title, null, ColorValues.WHITE, 0L, null, 0L, TextAligns.center(), 0L, 0, false, 0, 0, type.headlineStyle, composer, 0, 0, 0);
        // Same white as the title at 80% alpha, so the message reads below it.
        TextComposables.text(message, null, ColorValues.withAlpha(ColorValues.WHITE, 0.8F), 0L, null, 0L, TextAligns.center(), 0L, 0, false, 0, 0,
                type.bodyStyle, composer, 0, 0, 0);
        // 16 dp of space between the message and the button.
        SpacerComposables.spacer(composer, SizeModifiers.height(DefaultModifier.INSTANCE, 16F));
        ButtonComposables.textButton(onAction, null, true, null, null, null, null, null, PlayerWidgets.label(actionLabel), composer, 0, 510);
        composer.endNode();
    }

    /** Focus moves between the children as between any Views, so the group adds nothing. */
    public static Modifier focusGroup(Modifier modifier) {
        return modifier;
    }
}
