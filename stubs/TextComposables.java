// Stands in for Material's Text, as a TextView.
package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils.TruncateAt;
import android.widget.TextView;

public final class TextComposables {
    /** An unspecified colour takes the provided content colour; overflow 2 ellipsizes; maxLines 0 is unlimited. */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Integer textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int flags, int flags1, int mask) {
        // fontSize, fontWeight, letterSpacing, lineHeight, softWrap and minLines are ignored;
        // Material's Text lets them override the style.
        TextView view = (TextView) NodeView.leaf(composer, modifier, TextView::new);
        view.setText(text);
        view.setTextColor((int) (color == ColorValues.UNSPECIFIED ? (Long) composer.consume(ProviderHost.LOCAL_CONTENT_COLOR) : color));
        view.setTextSize(style.fontSize);
        view.setTypeface(null, style.bold ? Typeface.BOLD : Typeface.NORMAL);
        view.setGravity(textAlign == null ? android.view.Gravity.START : textAlign);
        view.setMaxLines(maxLines > 0 ? maxLines : Integer.MAX_VALUE);
        view.setEllipsize(overflow == 2 ? TruncateAt.END : null);
    }
}
