// Stands in for LocalViewModelStoreOwner.
package unnamed;

public final class ViewModelOwnerLocal {
    public static final CompositionLocalKey KEY = new CompositionLocalKey(null);

    /**
     * Skips the library's View-tree fallback.
     */
    public static ViewModelOwner current(Composer composer) {
        return (ViewModelOwner) composer.consume(KEY);
    }
}
