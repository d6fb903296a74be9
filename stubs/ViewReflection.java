// Stands in for androidx.core ViewCompat's cached reflective field, read where its postOnAnimation was inlined.
package unnamed;

import java.lang.reflect.Field;

public final class ViewReflection {
    public static Field cachedField;
}
