/*
 * Holds one ValueState with the search-field flag, set once at construction.
 */
package unnamed;

/** Whether the browse section shows its search field. */
public final class ThemeHolder {
    public final ValueState showSearch;

    public ThemeHolder(ValueState showSearch) {
        this.showSearch = showSearch;
    }
}
