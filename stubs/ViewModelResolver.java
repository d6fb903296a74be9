// Stands in for viewModel(): the owner's view model of that class, made by the registered factory the first time.
package unnamed;

public final class ViewModelResolver {
    public static ViewModelInstance resolve(Class<?> type, ViewModelOwner owner, String key, ViewModelOptions options,
            CreationExtras extras, Composer composer) {
        // key is ignored, unlike viewModel(), which keeps one model per key.
        return owner.store.computeIfAbsent(type, missing -> options.factories.get(missing).create());
    }
}
