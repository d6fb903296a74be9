/*
 * Creates the view model for a section from the playlist URL and repository it was built with, and
 * turns a failed load result into a message.
 */
package unnamed;

import com.iplayertv.firetv.data.ChannelRepository;

import kotlin.Result;

/** Makes a section's view model: kind 0 schedule, 2 list, 3 browse, 4 home. */
public final class ViewModelFactory {
    final String playlistUrl;
    final ChannelRepository repository;
    final int kind;

    public ViewModelFactory(String playlistUrl, ChannelRepository repository, int kind) {
        this.playlistUrl = playlistUrl;
        this.repository = repository;
        this.kind = kind;
    }

    ViewModelInstance create() {
        switch (kind) {
            case 0:
                return new ScheduleViewModel(playlistUrl, repository);
            case 2:
                return new ListViewModel(playlistUrl, repository);
            case 3:
                return new SeriesViewModel(playlistUrl, repository);
            // Any kind not listed above, not only 4, gives a HomeViewModel.
            default:
                return new HomeViewModel(playlistUrl, repository);
        }
    }

    /** The message a failed load shows. */
    static String error(Object result) {
        // result must be a Result.Failure, or this cast throws.
        Throwable exception = ((Result.Failure) result).exception;
        // Falls back to toString when there is no message: IOException("offline") shows "offline",
        // while a bare IOException shows "java.io.IOException".
        return exception.getMessage() == null ? exception.toString() : exception.getMessage();
    }
}
