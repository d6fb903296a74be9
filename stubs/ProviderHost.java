// Stands in for CompositionLocalProvider with the content colour buttons give what they hold.
package unnamed;

public final class ProviderHost {
    public static final CompositionLocalKey LOCAL_CONTENT_COLOR = new CompositionLocalKey(ColorValues.BLACK);
    public static final LocalValue defaultValue = new LocalValue(LOCAL_CONTENT_COLOR, ColorValues.WHITE);
    private static final int KEY = -1136602400;

    public static void provide(LambdaContent content, Composer composer, int flags) {
        composer.startGroup(KEY);
        composer.provide(defaultValue.key, defaultValue.value);
        content.invoke(composer, 0);
        composer.endGroup(false);
    }
}
