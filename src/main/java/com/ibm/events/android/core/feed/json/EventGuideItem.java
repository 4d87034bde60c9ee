/*
 * An event guide entry that Gson parses from the feed and that also converts to and from the
 * event_guide table's columns. Its fields map straight onto columns, except that order is stored
 * in _order and openInApp is stored as the integer 1 or 0.
 */
package com.ibm.events.android.core.feed.json;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the event guide feed; language is set from its container before storing.
 */
public class EventGuideItem {

    @SerializedName("order")
    public int order;

    @SerializedName("title")
    public String title;

    @SerializedName("language")
    public String language;

    @SerializedName("openInApp")
    public boolean openInApp;

    @SerializedName("url")
    public String url;

    /**
     * Reads the cursor's current row of "event_guide".
     */
    public static EventGuideItem fromCursor(Cursor cursor) {
        // Reads the row the cursor is currently on; the caller moves the cursor.
        EventGuideItem item = new EventGuideItem();
        item.order = cursor.getInt(cursor.getColumnIndex("_order"));
        item.title = cursor.getString(cursor.getColumnIndex("title"));
        item.language = cursor.getString(cursor.getColumnIndex("language"));
        // Any stored value other than 1 reads as false; for example, 2 gives false.
        item.openInApp = cursor.getInt(cursor.getColumnIndex("open_in_app")) == 1;
        item.url = cursor.getString(cursor.getColumnIndex("url"));
        return item;
    }

    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        // The column is _order, not order, and fromCursor reads the same name.
        values.put("_order", order);
        values.put("title", title);
        values.put("language", language);
        // Writes 1 or 0, which fromCursor turns back into a boolean by comparing with 1.
        values.put("open_in_app", openInApp ? 1 : 0);
        values.put("url", url);
        return values;
    }
}
