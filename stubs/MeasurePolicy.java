// Stands in for Compose's MeasurePolicy of Box, Row and Column.
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.View.MeasureSpec;

public class MeasurePolicy {
    static final int BOX = 0;
    static final int ROW = 1;
    static final int COLUMN = 2;
    final int kind;
    /** Box: where children go unless they align themselves; row and column: the cross-axis alignment. */
    final int gravity;

    MeasurePolicy(int kind, int gravity) {
        this.kind = kind;
        this.gravity = gravity;
    }

    /** Children get loose constraints; a row or column hands them what its main axis has left. */
    MeasuredResult measure(NodeView node, long constraints) {
        int widthSpec = ConstraintsValue.widthSpec(constraints);
        int heightSpec = ConstraintsValue.heightSpec(constraints);
        boolean row = kind == ROW;
        int mainSpec = row ? widthSpec : heightSpec;
        int crossSpec = loose(row ? heightSpec : widthSpec);
        int available = MeasureSpec.getMode(mainSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE / 2 : MeasureSpec.getSize(mainSpec);
        int main = 0;
        int cross = 0;
        float weights = 0F;
        for (int pass = 0; pass < 2; pass++) {
            int left = Math.max(0, available - main);
            for (int i = 0; i < node.getChildCount(); i++) {
                View child = node.getChildAt(i);
                float weight = kind != BOX && child instanceof NodeView ? ((NodeView) child).weight : 0F;
                if (pass == 0 && weight > 0F) weights += weight;
                if (child.getVisibility() == View.GONE || (pass == 0) == (weight > 0F)) continue;
                // Truncating here can leave pixels unused; Compose's Row and Column spread the
                // remainder over weighted children.
                int childMain = weight > 0F
                        ? MeasureSpec.makeMeasureSpec((int) (left * weight / weights), ((NodeView) child).fill ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST)
                        : kind == BOX ? loose(mainSpec) : MeasureSpec.makeMeasureSpec(Math.max(0, available - main), MeasureSpec.AT_MOST);
                if (row) child.measure(childMain, crossSpec);
                else child.measure(crossSpec, childMain);
                int childMainSize = row ? child.getMeasuredWidth() : child.getMeasuredHeight();
                main = kind == BOX ? Math.max(main, childMainSize) : main + childMainSize;
                cross = Math.max(cross, row ? child.getMeasuredHeight() : child.getMeasuredWidth());
            }
        }
        int width = View.resolveSize(row ? main : cross, widthSpec);
        int height = View.resolveSize(row ? cross : main, heightSpec);
        place(node, width, height);
        return new MeasuredResult(width, height, null, 0, 0);
    }

    private void place(NodeView node, int width, int height) {
        Rect outer = new Rect(0, 0, width, height);
        Rect out = new Rect();
        int offset = 0;
        for (int i = 0; i < node.getChildCount(); i++) {
            View child = node.getChildAt(i);
            NodeView.Params params = (NodeView.Params) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (kind == BOX) {
                BoxAlignment align = child instanceof NodeView ? ((NodeView) child).align : null;
                Gravity.apply(align == null ? gravity : align.gravity, w, h, outer, out, node.getLayoutDirection());
            } else if (kind == ROW) {
                // Children always go left to right here; Compose's Row with its default start
                // arrangement starts from the right in RTL.
                Gravity.apply(gravity, w, h, new Rect(offset, 0, offset + w, height), out, node.getLayoutDirection());
                offset += child.getVisibility() == View.GONE ? 0 : w;
            } else {
                Gravity.apply(gravity, w, h, new Rect(0, offset, width, offset + h), out, node.getLayoutDirection());
                offset += child.getVisibility() == View.GONE ? 0 : h;
            }
            params.x = out.left;
            params.y = out.top;
        }
    }

    private static int loose(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY
                ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.AT_MOST) : spec;
    }
}
