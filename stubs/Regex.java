// Stands in for kotlin.text.Regex: a compiled java.util.regex pattern.
package unnamed;

import java.util.regex.Pattern;

public final class Regex {
    public final Pattern pattern;

    public Regex(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }
}
