// Stands in for HasDefaultViewModelProviderFactory.
package unnamed;

public interface HasDefaultExtras {
}
