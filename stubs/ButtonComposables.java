// Stands in for Material's IconButton, TextButton and the padding modifiers.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public final class ButtonComposables {
    private static final Shape ROUNDED = new Shape(GradientDrawable.RECTANGLE);

    public static Modifier padding(Modifier modifier, float all) {
        return LayoutBlock.on(modifier, LayoutBlock.PADDING, all, all, all, all);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return LayoutBlock.on(modifier, LayoutBlock.PADDING, horizontal, vertical, horizontal, vertical);
    }

    /** Edges left at their default by the mask are passed as 0. */
    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutBlock.on(modifier, LayoutBlock.PADDING, start, top, end, bottom);
    }

    /** Mask bit 1 defaults the modifier and bit 2 defaults enabled to true. */
    public static void iconButton(NoArgCallback onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            LambdaContent content, Composer composer, int flags, int mask) {
        button(onClick, (mask & 2) != 0 ? null : modifier, (mask & 4) != 0 || enabled, content, composer);
    }

    /**
     * colors, shape, elevation, border, contentPadding, interactionSource and flags are not used:
     * every button gets the same two fixed fills, where Material's buttons take their look from
     * these arguments.
     */
    public static void textButton(NoArgCallback onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, LambdaContent content, Composer composer, int flags, int mask) {
        button(onClick, (mask & 2) != 0 ? null : modifier, (mask & 4) != 0 || enabled, content, composer);
    }

    /** A focusable, clickable node; its content is laid out under the provided content colour. */
    private static void button(NoArgCallback onClick, Modifier modifier, boolean enabled, LambdaContent content, Composer composer) {
        NodeView node = NodeView.open(composer, 1106, modifier,
                AlignmentHelper.boxMeasurePolicy(Alignments.CENTER, false));
        Shape shape = node.focusShape == null ? ROUNDED : node.focusShape;
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_focused}, shape.fill(0xFF1E88E5L));
        background.addState(new int[0], shape.fill(0xFF424242L));
        node.setBackground(background);
        node.setMinimumWidth(Math.round(48 * node.getDensity()));
        node.setFocusable(enabled);
        node.setFocusableInTouchMode(enabled);
        node.setEnabled(enabled);
        node.setAlpha(enabled ? 1F : 0.38F);
        node.setOnClickListener(view -> onClick.invoke());
        new ComposableBlock(null, content, 1).invoke(composer, 0);
        composer.endNode();
    }
}
