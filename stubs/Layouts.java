// Stands in for Compose's effects, BackHandler, arrangements and focus-changed modifier.
package unnamed;

public final class Layouts {
    public static final ComposeObject TOP_ARRANGEMENT = new ComposeObject();
    public static final ComposeObject START_ARRANGEMENT = new ComposeObject();

    public static void launchedEffect(Composer composer, TwoArgCallback block, Object key) {
        launch(composer, block, false, key);
    }

    public static void launchedEffect2(Object key1, Object key2, TwoArgCallback block, Composer composer) {
        launch(composer, block, false, key1, key2);
    }

    public static void launchedEffectKeys(Object[] keys, TwoArgCallback block, Composer composer) {
        launch(composer, block, false, keys);
    }

    public static void disposableEffect(Object key, OneArgCallback effect, Composer composer) {
        launch(composer, effect, true, key);
    }

    public static void disposableEffect2(Object key1, Object key2, OneArgCallback effect, Composer composer) {
        launch(composer, effect, true, key1, key2);
    }

    /**
     * Keeps one EffectScope per call site. A change of any key disposes the old scope and, once the
     * pass is done, starts the block again in a new one; a disposable effect's result is its onDispose.
     */
    private static void launch(Composer composer, Object block, boolean disposable, Object... keys) {
        boolean changed = false;
        for (Object key : keys) changed |= composer.changed(key);
        Object slot = composer.rememberedValue();
        if (!changed && slot != ComposerCompanion.EMPTY) return;
        if (slot instanceof EffectScope) ((EffectScope) slot).dispose();
        EffectScope scope = new EffectScope();
        composer.updateRememberedValue(scope);
        composer.afterPass.add(() -> {
            if (!scope.active) return;
            if (disposable) scope.onDispose = (NoArgCallback) ((OneArgCallback) block).invoke(scope);
            else ((TwoArgCallback) block).invoke(scope, null);
        });
    }

    /** The mask's bit 0 set means enabled takes its default, true. */
    public static void backHandler(boolean enabled, NoArgCallback onBack, Composer composer, int flags, int mask) {
        composer.backHandlers.add(new Object[]{(mask & 1) != 0 || enabled, onBack});
    }

    public static long currentKeyHash(Composer composer) {
        return composer.compoundKeyHash;
    }

    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    public static Modifier onFocusChanged(Modifier modifier, OneArgCallback onChanged) {
        return ViewModifier.on(modifier, ViewModifier.FOCUS_CHANGED, onChanged, null);
    }
}
