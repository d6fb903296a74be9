// Stands in for Compose's DelegatableNode, the root type of modifier nodes.
package unnamed;

public interface BaseNode {
}
