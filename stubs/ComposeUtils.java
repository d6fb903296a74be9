// Stands in for Compose's background modifiers and rememberComposableLambda.
package unnamed;

public final class ComposeUtils {
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ViewModifier.on(modifier, ViewModifier.BACKGROUND, color, shape);
    }

    public static Modifier backgroundColor(long color, Modifier modifier) {
        return background(modifier, color, new Shape(android.graphics.drawable.GradientDrawable.RECTANGLE));
    }

    public static Modifier backgroundBrush(Modifier modifier, BrushState brush) {
        return ViewModifier.on(modifier, ViewModifier.BRUSH, brush, null);
    }

    /** A full-size clickable surface over the player, for clicks (touch) while the controls are hidden. */
    public static void playerSurface(androidx.media3.exoplayer.ExoPlayer player, boolean notLive, NoArgCallback onClick, Modifier modifier,
            Composer composer, int flags) {
        NodeView.open(composer, 1101, SizeModifiers.FILL_MAX_SIZE, AlignmentHelper.boxMeasurePolicy(Alignments.TOP_START, false))
                .setOnClickListener(view -> onClick.invoke());
        composer.endNode();
    }

    /** One holder per call site, under key; each pass hands it the lambda of that pass. */
    public static LambdaContent rememberComposableLambda(int key, Object lambda, Composer composer) {
        composer.startReplaceGroup(key);
        Object slot = composer.rememberedValue();
        if (slot == ComposerCompanion.EMPTY) {
            slot = new LambdaContent(lambda);
            composer.updateRememberedValue(slot);
        }
        composer.endReplaceGroup();
        ((LambdaContent) slot).lambda = lambda;
        return (LambdaContent) slot;
    }
}
