// Stands in for Reflection.getOrCreateKotlinClass: a Java class is its own key here.
package unnamed;

public final class ClassMapping {
    public static Class<?> of(Class<?> type) {
        return type;
    }
}
