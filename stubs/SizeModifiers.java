// Stands in for Compose's size modifiers.
package unnamed;

public final class SizeModifiers {
    public static final Modifier FILL_MAX_SIZE = fillMaxSize(DefaultModifier.INSTANCE);

    public static Modifier size(Modifier modifier, float size) {
        return LayoutBlock.on(modifier, LayoutBlock.SIZE, size, size);
    }

    public static Modifier width(Modifier modifier, float width) {
        return LayoutBlock.on(modifier, LayoutBlock.SIZE, width, -1F);
    }

    public static Modifier height(Modifier modifier, float height) {
        return LayoutBlock.on(modifier, LayoutBlock.SIZE, -1F, height);
    }

    public static Modifier fillMaxSize(Modifier modifier) {
        return LayoutBlock.on(modifier, LayoutBlock.FILL, 1F, 1F);
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return LayoutBlock.on(modifier, LayoutBlock.FILL, fraction, 0F);
    }
}
