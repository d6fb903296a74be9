/*
 * Opens the app's private "user_preferences" store, which ChannelRepository and MainActivity read
 * and write directly through prefs.
 */
package com.iplayertv.firetv.data;

import android.content.Context;
import android.content.SharedPreferences;

/** The user's saved settings. */
public final class UserPreferences {
    /**
     * Key of the saved playlist URL; ChannelRepository.unpair removes it.
     */
    public static final String PLAYLIST_URL = "playlist_url";
    public final SharedPreferences prefs;

    public UserPreferences(Context context) {
        prefs = context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
    }

    public String playlistUrl() {
        // null when no playlist has been saved or after unpair.
        return prefs.getString(PLAYLIST_URL, null);
    }
}
