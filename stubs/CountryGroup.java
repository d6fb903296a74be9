// Stands in for the Kotlin Pair of a group name and its keyword list.
package unnamed;

import java.util.List;

public final class CountryGroup {
    public final String name;
    public final List<String> keywords;

    public CountryGroup(String name, List<String> keywords) {
        this.name = name;
        this.keywords = keywords;
    }
}
