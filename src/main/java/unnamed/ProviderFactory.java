/*
 * Returns the current showSearch value from the theme holder on each call, so callers see its
 * latest state.
 */
package unnamed;

/** Kind 0: provides browse with whether to show its search field. */
public final class ProviderFactory implements NoArgCallback {
    final ThemeHolder theme;
    final int kind;

    public ProviderFactory(ThemeHolder theme, int kind) {
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return theme.showSearch.getValue();
    }
}
