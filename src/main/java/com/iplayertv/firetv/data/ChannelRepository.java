/*
 * Reads an M3U playlist into EntryItem lists and keeps the continue-watching row as one string in
 * the shared preferences. load streams the playlist line by line, pairing each #EXTINF line with
 * the URL line that follows it. continueWatching parses the stored string. addContinueWatching
 * rewrites it with the given entry first. clearContinueWatching and unpair remove preference keys,
 * so later reads start empty or unpaired.
 */
package com.iplayertv.firetv.data;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The playlist at a URL (file: or http:), read as M3U, and the continue-watching row kept in the preferences. */
public final class ChannelRepository {
    /**
     * Matches key="value" pairs whose key is lower-case letters and hyphens; a value ends at the
     * next double quote.
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("([a-z-]+)=\"([^\"]*)\"");
    private final UserPreferences preferences;

    public ChannelRepository(UserPreferences preferences) {
        this.preferences = preferences;
    }

    /** Each #EXTINF line gives the title after its last comma and tvg-name and group-title; the next line is the URL. */
    public List<EntryItem> load(String playlistUrl) throws IOException {
        List<EntryItem> entries = new ArrayList<>();
        // A null URL yields an empty list without opening any stream.
        if (playlistUrl == null) return entries;
        // The stream is always decoded as UTF-8, whatever the source declares.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(playlistUrl).openStream(), StandardCharsets.UTF_8))) {
            // Holds the last #EXTINF line until its URL line arrives; a second #EXTINF before any
            // URL replaces the first.
            String info = null;
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                if (line.startsWith("#EXTINF")) info = line;
                else if (!line.isEmpty() && !line.startsWith("#") && info != null) {
                    Matcher attributes = ATTRIBUTE.matcher(info);
                    String name = null;
                    String category = null;
                    while (attributes.find()) {
                        // If an attribute repeats, its last value wins; a missing one stays null.
                        if (attributes.group(1).equals("tvg-name")) name = attributes.group(2);
                        if (attributes.group(1).equals("group-title")) category = attributes.group(2);
                    }
                    entries.add(new EntryItem(info.substring(info.lastIndexOf(',') + 1).trim(), name, category, new URL(new URL(playlistUrl), line).toString()));
                    // Cleared so each URL line needs its own #EXTINF.
                    info = null;
                }
            }
        }
        return entries;
    }

    /** Most recent first, one "title, tab, URL" line each. */
    public List<EntryItem> continueWatching() {
        List<EntryItem> entries = new ArrayList<>();
        // A missing key gives "", which splits into one line with no tab and so an empty list.
        for (String line : preferences.prefs.getString("continue_watching", "").split("\n")) {
            int tab = line.indexOf('\t');
            // tab > 0 skips lines with no tab or an empty title; the URL is everything after the
            // first tab.
            if (tab > 0) entries.add(new EntryItem(line.substring(0, tab), null, null, line.substring(tab + 1)));
        }
        return entries;
    }

    public void addContinueWatching(EntryItem entry) {
        // The new entry goes first, and older lines with the same URL are dropped. For example,
        // adding B to "A, B, C" gives "B, A, C".
        StringBuilder lines = new StringBuilder(entry.title + "\t" + entry.url);
        for (EntryItem other : continueWatching()) {
            if (!other.url.equals(entry.url)) lines.append('\n').append(other.title).append('\t').append(other.url);
        }
        preferences.prefs.edit().putString("continue_watching", lines.toString()).apply();
    }

    public void clearContinueWatching() {
        preferences.prefs.edit().remove("continue_watching").apply();
    }

    /** Forgets the saved playlist. */
    public void unpair() {
        preferences.prefs.edit().remove(UserPreferences.PLAYLIST_URL).apply();
    }
}
