/*
 * Switch callback that first writes the new Boolean into enabled, so anything reading that state
 * sees it at once. It then saves the value under the shared SHOW_CONTINUE_WATCHING key with an
 * asynchronous apply.
 */
package unnamed;

import com.iplayertv.firetv.data.UserPreferences;

/** Kind 0, home's setting: whether home shows the continue-watching row; saved. */
public final class ToggleCallback implements OneArgCallback {
    static final String SHOW_CONTINUE_WATCHING = "show_continue_watching";
    final UserPreferences preferences;
    final ValueState enabled;
    final int kind;

    public ToggleCallback(UserPreferences preferences, ValueState enabled, int kind) {
        this.preferences = preferences;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object on) {
        enabled.setValue(on);
        preferences.prefs.edit().putBoolean(SHOW_CONTINUE_WATCHING, (Boolean) on).apply();
        return VoidResult.INSTANCE;
    }
}
