// Stands in for Compose's TextStyle: a size in sp and a weight.
package unnamed;

public final class TextStyle {
    final float fontSize;
    final boolean bold;

    TextStyle(float fontSize, boolean bold) {
        this.fontSize = fontSize;
        this.bold = bold;
    }
}
