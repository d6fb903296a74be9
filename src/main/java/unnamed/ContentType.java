/*
 * Lists the sections in the order of their buttons and their dispatch; MOVIES and SERIES carry the
 * category word their entries are filtered by, the rest null.
 */
package unnamed;

/** The sections, in the order of SectionContent's dispatch; key picks a section's entries by their category. */
public enum ContentType {
    SEARCH(null), LIST(null), MOVIES("movie"), SERIES("series"), BROWSE(null), SCHEDULE(null), HOME(null);

    public final String key;

    ContentType(String key) {
        this.key = key;
    }
}
