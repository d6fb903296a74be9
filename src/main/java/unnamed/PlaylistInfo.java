/*
 * Immutable pair of display strings, a label with its detail text.
 */
package unnamed;

public final class PlaylistInfo {
    public final String label;
    public final String detail;

    public PlaylistInfo(String label, String detail) {
        this.label = label;
        this.detail = detail;
    }
}
