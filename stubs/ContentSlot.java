// Stands in for the content lambda of ContentComposables.content, given its state, the composer and the flags.
package unnamed;

public interface ContentSlot extends ThreeArgFunction {
}
