/*
 * Wraps the browse navigation so that home's view model reloads its status and row before the
 * screen changes away from it.
 */
package unnamed;

/** Kind 17, home's browse action: refreshes home for the way back, then navigates. */
public final class BoundCallback implements NoArgCallback {
    final HomeViewModel homeViewModel;
    final int kind;
    final NoArgCallback onNavigate;

    public BoundCallback(HomeViewModel homeViewModel, int kind, NoArgCallback onNavigate) {
        this.homeViewModel = homeViewModel;
        this.kind = kind;
        this.onNavigate = onNavigate;
    }

    @Override
    public Object invoke() {
        // Runs first, so home's state is already being refreshed by the time the user comes back.
        homeViewModel.refresh();
        return onNavigate.invoke();
    }
}
