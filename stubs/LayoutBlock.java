// Stands in for the measure blocks of Compose's size, padding and fill modifiers.
package unnamed;

import android.view.View;
import android.view.View.MeasureSpec;

final class LayoutBlock implements ThreeArgFunction {
    static final int PADDING = 0;
    static final int SIZE = 1;
    static final int FILL = 2;
    final int kind;
    /** Padding: start, top, end, bottom in dp. Size: width and height in dp, negative for free. Fill: fractions, 0 for free. */
    final float[] values;

    private LayoutBlock(int kind, float[] values) {
        this.kind = kind;
        this.values = values;
    }

    static Modifier on(Modifier modifier, int kind, float... values) {
        LayoutModifierImpl node = new LayoutModifierImpl();
        node.measureBlock = new LayoutBlock(kind, values);
        return modifier.with(node);
    }

    @Override
    public Object invoke(Object scope, Object measurable, Object constraints) {
        float density = ((IntrinsicScope) scope).getDensity();
        long packed = ((ConstraintsValue) constraints).value;
        int widthSpec = ConstraintsValue.widthSpec(packed);
        int heightSpec = ConstraintsValue.heightSpec(packed);
        MeasurableElement element = (MeasurableElement) measurable;
        switch (kind) {
            // Negative padding is used as given here, while Compose's padding modifier throws
            // IllegalArgumentException for it.
            case PADDING: {
                int start = Math.round(values[0] * density);
                int top = Math.round(values[1] * density);
                int horizontal = start + Math.round(values[2] * density);
                int vertical = top + Math.round(values[3] * density);
                MeasuredResult inner = element.measure(ConstraintsValue.pack(shrink(widthSpec, horizontal), shrink(heightSpec, vertical)));
                return new MeasuredResult(View.resolveSize(inner.width + horizontal, widthSpec),
                        View.resolveSize(inner.height + vertical, heightSpec), inner, start, top);
            }
            case SIZE: {
                int width = values[0] < 0 ? widthSpec : exactly(widthSpec, Math.round(values[0] * density));
                int height = values[1] < 0 ? heightSpec : exactly(heightSpec, Math.round(values[1] * density));
                MeasuredResult inner = element.measure(ConstraintsValue.pack(width, height));
                return new MeasuredResult(inner.width, inner.height, inner, 0, 0);
            }
            default: {
                int width = fill(widthSpec, values[0]);
                int height = fill(heightSpec, values[1]);
                MeasuredResult inner = element.measure(ConstraintsValue.pack(width, height));
                return new MeasuredResult(inner.width, inner.height, inner, 0, 0);
            }
        }
    }

    private static int shrink(int spec, int by) {
        int mode = MeasureSpec.getMode(spec);
        return mode == MeasureSpec.UNSPECIFIED ? spec : MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(spec) - by), mode);
    }

    /** A fixed size still keeps within what the parent allows, as Compose's size does. */
    private static int exactly(int spec, int size) {
        int mode = MeasureSpec.getMode(spec);
        int allowed = mode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(spec)
                : mode == MeasureSpec.AT_MOST ? Math.min(size, MeasureSpec.getSize(spec)) : size;
        return MeasureSpec.makeMeasureSpec(allowed, MeasureSpec.EXACTLY);
    }

    private static int fill(int spec, float fraction) {
        if (fraction <= 0F || MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED) return spec;
        return MeasureSpec.makeMeasureSpec(Math.round(MeasureSpec.getSize(spec) * fraction), MeasureSpec.EXACTLY);
    }
}
