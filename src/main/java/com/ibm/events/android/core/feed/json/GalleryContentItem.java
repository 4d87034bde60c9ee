/*
 * A photo gallery from the content feed that Gson parses and that is stored as one gallery_content
 * row. getContentValues and fromCursor map every field to a column, mostly under snake_case names.
 * The two nested values, metadata and the image list, are kept as JSON text written and read with
 * one shared Gson instance. Every other field is stored as plain text, order included.
 */
package com.ibm.events.android.core.feed.json;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * A photo gallery of the content feed, kept as a row of gallery_content with its metadata and
 * images as JSON text.
 */
public class GalleryContentItem {

    /**
     * One static instance serves both directions of the metadata and images conversion.
     */
    private static Gson gson = new Gson();

    @SerializedName("order")
    public String order;
    @SerializedName("cmsId")
    public String cmsId;
    /**
     * The JSON key is contentId, but the column is content_id. Several other fields are renamed
     * the same way, so the mapping below must stay in step with fromCursor.
     */
    @SerializedName("contentId")
    public String contentId;
    @SerializedName("created")
    public String created;
    @SerializedName("date_id")
    public String date_id;
    @SerializedName("title")
    public String title;
    @SerializedName("shortTitle")
    public String shortTitle;
    @SerializedName("metadata")
    public Metadata metadata;
    @SerializedName("description")
    public String description;
    /**
     * Stored as a JSON array in a single images column instead of a table of its own.
     */
    @SerializedName("images")
    public ArrayList<ImageItemPhoto> images;
    @SerializedName("url")
    public String url;
    @SerializedName("shareUrl")
    public String shareUrl;
    @SerializedName("displayDate")
    public String displayDate;
    @SerializedName("sortDate")
    public String sortDate;
    @SerializedName("lastUpdated")
    public String lastUpdated;
    @SerializedName("players")
    public String players;

    /**
     * The photographer credit and the number of photos.
     */
    public static class Metadata {
        @SerializedName("credit")
        public String credit;
        @SerializedName("count")
        public String count;

        /**
         * Both values are kept as strings, including count.
         */
        public Metadata(String credit, String count) {
            this.credit = credit;
            this.count = count;
        }
    }

    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("_order", order);
        values.put("cmsId", cmsId);
        values.put("content_id", contentId);
        values.put("created", created);
        values.put("date_id", date_id);
        values.put("title", title);
        values.put("short_title", shortTitle);
        values.put("players", players);
        // Gson writes a null metadata as the text "null", and reading that text back gives null
        // again.
        values.put("metadata", gson.toJson(metadata));
        values.put("description", description);
        // Serialized with the list's runtime type; fromCursor reads it back with an explicit
        // generic type.
        values.put("images", gson.toJson(images));
        values.put("url", url);
        values.put("share_url", shareUrl);
        values.put("display_date", displayDate);
        values.put("sort_date", sortDate);
        values.put("last_updated", lastUpdated);
        return values;
    }

    /**
     * Reads the row the cursor stands on.
     */
    public static GalleryContentItem fromCursor(Cursor cursor) {
        // Reads the row the cursor currently stands on. The column names here must match the ones
        // getContentValues writes.
        GalleryContentItem item = new GalleryContentItem();
        item.order = cursor.getString(cursor.getColumnIndex("_order"));
        item.cmsId = cursor.getString(cursor.getColumnIndex("cmsId"));
        item.contentId = cursor.getString(cursor.getColumnIndex("content_id"));
        item.created = cursor.getString(cursor.getColumnIndex("created"));
        item.date_id = cursor.getString(cursor.getColumnIndex("date_id"));
        item.title = cursor.getString(cursor.getColumnIndex("title"));
        item.shortTitle = cursor.getString(cursor.getColumnIndex("short_title"));
        item.players = cursor.getString(cursor.getColumnIndex("players"));
        // Metadata is not generic, so its class alone is enough for Gson.
        item.metadata = gson.fromJson(cursor.getString(cursor.getColumnIndex("metadata")), Metadata.class);
        item.description = cursor.getString(cursor.getColumnIndex("description"));
        // A TypeToken is needed because ArrayList<ImageItemPhoto>.class is not possible with
        // erased generics; without it, Gson would not produce ImageItemPhoto elements.
        item.images = gson.fromJson(cursor.getString(cursor.getColumnIndex("images")),
                new TypeToken<ArrayList<ImageItemPhoto>>() {}.getType());
        item.url = cursor.getString(cursor.getColumnIndex("url"));
        item.shareUrl = cursor.getString(cursor.getColumnIndex("share_url"));
        item.displayDate = cursor.getString(cursor.getColumnIndex("display_date"));
        item.sortDate = cursor.getString(cursor.getColumnIndex("sort_date"));
        // last_updated is read back as the same string that was stored, with no date parsing.
        item.lastUpdated = cursor.getString(cursor.getColumnIndex("last_updated"));
        return item;
    }
}
