/*
 * Immutable description of one playable entry for the player screen.
 */
package unnamed;

/** A stream to play; hasNext and hasPrevious say whether the list it came from has neighbours. */
public final class ReadyState extends PlaybackUiState {
    /**
     * Used as the url in the progress report sent when playback of the entry ends.
     */
    public final String url;
    public final String title;
    public final String subtitle;
    public final boolean isLive;
    /**
     * These neighbour flags gate the next and previous commands, the channel and media keys, and
     * the move onward when playback ends.
     */
    public final boolean hasNext;
    public final boolean hasPrevious;
    public final long startPosition;

    public ReadyState(String url, String title, String subtitle, boolean isLive, boolean hasNext, boolean hasPrevious, long startPosition) {
        this.url = url;
        this.title = title;
        this.subtitle = subtitle;
        this.isLive = isLive;
        this.hasNext = hasNext;
        this.hasPrevious = hasPrevious;
        this.startPosition = startPosition;
    }
}
