package com.iplayertv.firetv.data;

import android.content.Context;
import android.content.SharedPreferences;

/** The user's saved settings. */
public final class UserPreferences {
    public final SharedPreferences prefs;

    public UserPreferences(Context context) {
        prefs = context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
    }
}
