// Stands in for kotlin.jvm.internal.FunctionBase, the marker of bound method references.
package unnamed;

public interface FunctionType {
}
