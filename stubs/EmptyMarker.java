// Stands in for Composer.Empty, the value of a slot nothing was remembered in.
package unnamed;

public final class EmptyMarker extends ComposeObject {
}
