// Stands in for a state type that ContentComposables.content carries through to its restart block.
package unnamed;

public interface ContentCallback {
}
