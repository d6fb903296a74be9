// Stands in for Kotlin's collection builders (listOf, listOfNotNull), Compose's key modifiers and Crossfade.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListUtils {
    public static <T> List<T> listOf(T[] items) {
        return Arrays.asList(items);
    }

    public static <T> List<T> nonNullListOf(T[] items) {
        List<T> list = new ArrayList<>();
        for (T item : items) {
            if (item != null) list.add(item);
        }
        return list;
    }

    public static Modifier onKeyEvent(Modifier modifier, OneArgCallback handler) {
        return modifier.with(new KeyInputNode(handler, false));
    }

    public static Modifier onPreviewKeyEvent(Modifier modifier, OneArgCallback handler) {
        return modifier.with(new KeyInputNode(handler, true));
    }

    /** Shows content for target in a group keyed on it, fading the new content in when the target changes. */
    public static void crossfade(Object target, Modifier modifier, Object animationSpec, String label, LambdaContent content,
            Composer composer, int flags, int mask) {
        NodeView box = NodeView.open(composer, 1105, modifier, AlignmentHelper.boxMeasurePolicy(Alignments.TOP_START, false));
        composer.startReplaceGroup(target instanceof Enum ? ((Enum<?>) target).ordinal() : java.util.Objects.hashCode(target));
        if (composer.isInserting()) {
            box.setAlpha(0F);
            // Fixed 300 ms fade-in here, even on first show, with old content dropped at once;
            // Compose's Crossfade uses animationSpec, skips the first fade and fades old content
            // out.
            box.animate().alpha(1F).setDuration(300L);
        }
        content.invoke(target, composer, 0);
        composer.endReplaceGroup();
        composer.endNode();
    }
}
