// Stands in for the default-extras getter of HasDefaultViewModelProviderFactory.
package unnamed;

public interface ExtrasProvider {
    CreationExtras defaultExtras();
}
