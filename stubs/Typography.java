// Stands in for Material's LocalTypography.
package unnamed;

public final class Typography {
    public static final CompositionLocalKey LOCAL_TYPE_SCALE = new CompositionLocalKey(new TypeScale());
}
