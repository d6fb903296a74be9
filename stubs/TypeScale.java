// Stands in for Material's Typography.
package unnamed;

public final class TypeScale {
    public final TextStyle headlineStyle = new TextStyle(24F, true);
    public final TextStyle titleStyle = new TextStyle(20F, true);
    public final TextStyle bodyStyle = new TextStyle(16F, false);
}
