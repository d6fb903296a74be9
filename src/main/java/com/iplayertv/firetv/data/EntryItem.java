/*
 * Holds one playlist entry as four final fields; name and category are null when the #EXTINF line
 * lacks them, and continue-watching entries always have both null.
 */
package com.iplayertv.firetv.data;

/**
 * One playlist entry: the shown title, the channel name and its group, and the stream URL.
 */
public final class EntryItem {
    public final String title;
    public final String name;
    public final String category;
    public final String url;

    public EntryItem(String title, String name, String category, String url) {
        this.title = title;
        this.name = name;
        this.category = category;
        this.url = url;
    }
}
