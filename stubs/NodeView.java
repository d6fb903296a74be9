// Stands in for Compose's LayoutNode: a ViewGroup laid out by its MeasurePolicy, its modifier applied to it.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class NodeView extends ViewGroup implements MeasuringScope, MeasurableElement {
    /** Where the policy put a child, relative to this node's content. */
    static final class Params extends ViewGroup.LayoutParams {
        int x;
        int y;

        Params() {
            super(WRAP_CONTENT, WRAP_CONTENT);
        }
    }

    /**
     * A new node measures as a top-start box, while a Compose LayoutNode starts with a policy that
     * throws when it is measured.
     */
    MeasurePolicy policy = new MeasurePolicy(MeasurePolicy.BOX, Alignments.TOP_START.gravity);
    final List<LayoutModifierImpl> layers = new ArrayList<>();
    final List<KeyEventHandler> keyHandlers = new ArrayList<>();
    final List<KeyEventHandler> previewHandlers = new ArrayList<>();
    BoxAlignment align;
    float weight;
    boolean fill;
    float focusScale = 1F;
    Shape focusShape;
    OneArgCallback focusCallback;
    private boolean focusListening;
    private boolean hadFocus;
    private int contentX;
    private int contentY;

    public NodeView(Context context) {
        super(context);
        setClipChildren(false);
    }

    /** Opens a node of the kind key names, with its policy and modifier; the caller ends it with endNode. */
    static NodeView open(Composer composer, int key, Modifier modifier, MeasurePolicy policy) {
        composer.startNode(key);
        if (composer.isInserting()) composer.createNode(NodeSetters.CONSTRUCTOR);
        else composer.useNode();
        NodeView node = (NodeView) composer.currentNode();
        node.policy = policy;
        node.setModifier(modifier == null ? DefaultModifier.INSTANCE : modifier);
        return node;
    }

    /** Emits a node that holds one plain View, made on first composition and reused after. */
    static View leaf(Composer composer, Modifier modifier, NodeFactory factory) {
        NodeView node = open(composer, factory.getClass().getName().hashCode(), modifier, new MeasurePolicy(MeasurePolicy.BOX, Alignments.CENTER.gravity));
        if (node.getChildCount() == 0) node.addView(factory.create(node.getContext()));
        composer.endNode();
        return node.getChildAt(0);
    }

    void setModifier(Modifier modifier) {
        layers.clear();
        keyHandlers.clear();
        previewHandlers.clear();
        align = null;
        weight = 0F;
        focusScale = 1F;
        focusShape = null;
        focusCallback = null;
        for (Object element : modifier.elements) {
            if (element instanceof LayoutModifierImpl) layers.add((LayoutModifierImpl) element);
            else if (element instanceof KeyInputNode) {
                KeyInputNode handler = (KeyInputNode) element;
                if (handler.preview) previewHandlers.add(handler);
                else keyHandlers.add(0, handler);
            } else if (element instanceof WeightModifier) {
                weight = ((WeightModifier) element).weight;
                fill = ((WeightModifier) element).fill;
            } else ((ViewModifier) element).apply(this);
        }
        if (focusCallback != null && !focusListening) {
            focusListening = true;
            getViewTreeObserver().addOnGlobalFocusChangeListener((oldFocus, newFocus) -> focusMaybeChanged());
        }
        requestLayout();
    }

    /** Reports a change of whether this node or anything inside it has focus. */
    private void focusMaybeChanged() {
        boolean focused = hasFocus();
        if (focused != hadFocus) {
            hadFocus = focused;
            if (focusCallback != null) focusCallback.invoke(focused);
        }
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, android.graphics.Rect previous) {
        super.onFocusChanged(gainFocus, direction, previous);
        setScaleX(gainFocus ? focusScale : 1F);
        setScaleY(gainFocus ? focusScale : 1F);
    }

    @Override
    public float getDensity() {
        return getResources().getDisplayMetrics().density;
    }

    /** Measures this node as a child measured with the packed specs. */
    @Override
    public MeasuredResult measure(long constraints) {
        // This can be called any number of times in one pass, unlike a Compose Measurable, which
        // throws when it is measured twice in the same pass.
        measure(ConstraintsValue.widthSpec(constraints), ConstraintsValue.heightSpec(constraints));
        return new MeasuredResult(getMeasuredWidth(), getMeasuredHeight(), null, 0, 0);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        MeasuredResult result = measureLayers(0, ConstraintsValue.pack(widthSpec, heightSpec));
        contentX = 0;
        contentY = 0;
        for (MeasuredResult layer = result; layer.inner != null; layer = layer.inner) {
            contentX += layer.x;
            contentY += layer.y;
        }
        setMeasuredDimension(result.width, result.height);
    }

    /** Layout modifiers wrap the policy outermost first, each measuring what lies inside it. */
    private MeasuredResult measureLayers(int index, long constraints) {
        if (index == layers.size()) return policy.measure(this, constraints);
        return layers.get(index).measure(this, inner -> measureLayers(index + 1, inner), constraints);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Params params = (Params) child.getLayoutParams();
            int x = contentX + params.x;
            int y = contentY + params.y;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }

    @Override
    protected Params generateDefaultLayoutParams() {
        return new Params();
    }

    @Override
    public Params generateLayoutParams(ViewGroup.LayoutParams params) {
        // The given params are dropped for fresh WRAP_CONTENT ones, whereas ViewGroup returns the
        // params it is given unchanged.
        return new Params();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof Params;
    }
}
