// Stands in for the runtime's plain marker objects (the empty slot, the arrangements).
package unnamed;

public class ComposeObject {
}
