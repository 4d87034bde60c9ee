/*
 * Moves one updates-feed entry between Gson-parsed JSON and a database row. getContentValues
 * writes every field under its column name, and fromCursor reads the same columns back. Several
 * column names differ from the JSON keys (order is _order, contentId is content_id, shareUrl is
 * share_url), so the two methods must be changed together. The images list is the only field
 * converted, to and from JSON text, through the shared static Gson.
 */
package com.ibm.events.android.core.feed.json;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * One entry of the updates feed, kept as a row of update_items with its images as JSON text.
 */
public class UpdatesItem {

    /**
     * Shared by getContentValues and fromCursor for the images column; it is public and not final,
     * so other code can reassign it.
     */
    public static Gson gson = new Gson();

    @SerializedName("order")
    public int order;
    @SerializedName("header")
    public String header;
    @SerializedName("headline")
    public String headline;
    @SerializedName("description")
    public String description;
    @SerializedName("type")
    public String type;
    @SerializedName("cmsId")
    public String cmsId;
    @SerializedName("contentId")
    public String contentId;
    @SerializedName("images")
    public ArrayList<ImageItemPhoto> images;
    @SerializedName("url")
    public String url;
    @SerializedName("shareUrl")
    public String shareUrl;
    @SerializedName("date")
    public String date;
    @SerializedName("time")
    public String time;
    @SerializedName("players")
    public String players;

    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("_order", order);
        values.put("header", header);
        values.put("headline", headline);
        values.put("description", description);
        values.put("type", type);
        values.put("cmsId", cmsId);
        values.put("content_id", contentId);
        // A null list is written as the text null. fromCursor's non-null check lets that text
        // through, and Gson parses it back to a null list.
        values.put("images", gson.toJson(images));
        values.put("url", url);
        values.put("share_url", shareUrl);
        values.put("date", date);
        values.put("time", time);
        values.put("players", players);
        return values;
    }

    /**
     * Reads the row the cursor stands on; a null or empty cursor gives an empty item.
     */
    public static UpdatesItem fromCursor(Cursor cursor) {
        UpdatesItem item = new UpdatesItem();
        // Apart from the null and zero-row checks, nothing here moves the cursor, so the caller
        // must already have placed it on the row to read.
        if (cursor == null || cursor.getCount() == 0) {
            return item;
        }
        item.order = cursor.getInt(cursor.getColumnIndex("_order"));
        item.header = cursor.getString(cursor.getColumnIndex("header"));
        item.headline = cursor.getString(cursor.getColumnIndex("headline"));
        item.description = cursor.getString(cursor.getColumnIndex("description"));
        item.type = cursor.getString(cursor.getColumnIndex("type"));
        item.cmsId = cursor.getString(cursor.getColumnIndex("cmsId"));
        item.contentId = cursor.getString(cursor.getColumnIndex("content_id"));
        item.url = cursor.getString(cursor.getColumnIndex("url"));
        item.shareUrl = cursor.getString(cursor.getColumnIndex("share_url"));
        item.date = cursor.getString(cursor.getColumnIndex("date"));
        item.time = cursor.getString(cursor.getColumnIndex("time"));
        item.players = cursor.getString(cursor.getColumnIndex("players"));
        // A SQL NULL column leaves images null. Otherwise the TypeToken keeps the element type, so
        // Gson builds ImageItemPhoto objects rather than generic maps.
        String images = cursor.getString(cursor.getColumnIndex("images"));
        if (images != null) {
            item.images = gson.fromJson(images, new TypeToken<ArrayList<ImageItemPhoto>>() {}.getType());
        }
        return item;
    }
}
