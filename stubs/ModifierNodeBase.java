// Stands in for Compose's Modifier.Node.
package unnamed;

public abstract class ModifierNodeBase implements BaseNode {
}
