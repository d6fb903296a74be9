// Stands in for Compose's draw, focus and parent-data modifier elements, applied to the node's View.
package unnamed;

final class ViewModifier {
    static final int BACKGROUND = 0;
    static final int BRUSH = 1;
    static final int FOCUSABLE = 2;
    static final int FOCUS_REQUESTER = 3;
    static final int FOCUS_CHANGED = 4;
    static final int ALIGN = 5;
    static final int SCALE_ON_FOCUS = 6;
    final int kind;
    final Object value;
    final Object extra;

    private ViewModifier(int kind, Object value, Object extra) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }

    static Modifier on(Modifier modifier, int kind, Object value, Object extra) {
        return modifier.with(new ViewModifier(kind, value, extra));
    }

    void apply(NodeView view) {
        switch (kind) {
            case BACKGROUND:
                view.setBackground(((Shape) extra).fill((Long) value));
                break;
            case BRUSH:
                view.setBackground(((BrushState) value).drawable());
                break;
            case FOCUSABLE:
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                break;
            case FOCUS_REQUESTER:
                ((FocusHandle) value).view = view;
                break;
            case FOCUS_CHANGED:
                view.focusCallback = (OneArgCallback) value;
                break;
            case ALIGN:
                view.align = (BoxAlignment) value;
                break;
            default:
                view.focusScale = (Float) value;
                view.focusShape = (Shape) extra;
        }
    }
}
