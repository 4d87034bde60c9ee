/*
 * Holds one news entry parsed by Gson from the feed, and moves it between a database row, a Parcel
 * and the object. getContentValues flattens the fields into named columns, turning metadata and
 * images into JSON text, and fromCursor reads the same column names back. writeToParcel and the
 * Parcel constructor must keep one shared field order. Compared with the promo item, it adds a
 * players string and uses a smaller Metadata that holds only a credit.
 */
package com.ibm.events.android.core.feed.json;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Marked deprecated, so the compiler warns at each place it is used; the class still works as
 * written.
 */
@Deprecated
public class GolfNewsContentItem extends BaseContentItem {

    @SerializedName("metadata")
    public Metadata metadata;

    /**
     * Kept as a single string both in the JSON and in the "players" column; nothing here parses
     * its contents.
     */
    @SerializedName("players")
    public String players;

    /**
     * Shared by all instances for the metadata and images JSON in getContentValues and for the
     * images in fromCursor.
     */
    private static Gson gson = new Gson();

    /**
     * Carries a single credit string, and its parcel form is just that one string.
     */
    public static class Metadata implements Parcelable {

        @SerializedName("credit")
        public String credit;

        public static final Parcelable.Creator<Metadata> CREATOR
                = new Parcelable.Creator<Metadata>() {
            public Metadata createFromParcel(Parcel in) {
                return new Metadata(in);
            }

            public Metadata[] newArray(int size) {
                return new Metadata[size];
            }
        };

        /**
         * Reads the credit back in the same single-string layout that writeToParcel writes.
         */
        public Metadata(Parcel in) {
            credit = in.readString();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(credit);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

    public static final Parcelable.Creator<GolfNewsContentItem> CREATOR
            = new Parcelable.Creator<GolfNewsContentItem>() {
        public GolfNewsContentItem createFromParcel(Parcel in) {
            return new GolfNewsContentItem(in);
        }

        public GolfNewsContentItem[] newArray(int size) {
            return new GolfNewsContentItem[size];
        }

    };

    /**
     * Base fields are read first through super(in), then metadata and players, in the order
     * writeToParcel writes them.
     */
    public GolfNewsContentItem(Parcel in) {
        super(in);
        this.metadata = in.readParcelable(Metadata.class.getClassLoader());
        this.players = in.readString();
    }

    public GolfNewsContentItem() {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order without the same change in the Parcel constructor would shift every
        // value read after it.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.metadata, flags);
        dest.writeString(this.players);
    }

    /**
     * Reads the row the cursor is positioned on; a null cursor or one with no rows returns an item
     * with no fields set.
     */
    public static GolfNewsContentItem fromCursor(Cursor cursor) {
        GolfNewsContentItem item = new GolfNewsContentItem();

        if (cursor != null && cursor.getCount() != 0) {
            item.order = cursor.getString(
                    cursor.getColumnIndex("_order"));

            item.cmsId = cursor.getString(
                    cursor.getColumnIndex("cmsId"));

            item.contentId = cursor.getString(
                    cursor.getColumnIndex("content_id"));

            item.created = cursor.getString(
                    cursor.getColumnIndex("created"));

            item.date_id = cursor.getString(
                    cursor.getColumnIndex("date_id"));

            item.title = cursor.getString(
                    cursor.getColumnIndex("title"));

            item.shortTitle = cursor.getString(
                    cursor.getColumnIndex("short_title"));

            item.order = cursor.getString(
                    cursor.getColumnIndex("_order"));

            String metadata = cursor.getString(
                    cursor.getColumnIndex("metadata"));

            // Null or empty text leaves metadata null, and the "null" text written for a missing
            // metadata also parses to null.
            if (metadata != null && !metadata.isEmpty()) {
                item.metadata = new Gson().fromJson(
                        metadata,
                        new TypeToken<Metadata>() {
                        }.getType());
            }

            item.description = cursor.getString(
                    cursor.getColumnIndex("description"));

            String images = cursor.getString(
                    cursor.getColumnIndex("images"));

            // Only null is checked; the stored text is expected to be the JSON array written by
            // getContentValues.
            if (images != null) {
                item.images = gson.fromJson(
                        images,
                        new TypeToken<ArrayList<ImageItemPhoto>>() {
                        }.getType());
            }

            item.url = cursor.getString(
                    cursor.getColumnIndex("url"));

            item.shareUrl = cursor.getString(
                    cursor.getColumnIndex("share_url"));

            item.displayDate = cursor.getString(
                    cursor.getColumnIndex("display_date"));

            item.sortDate = cursor.getString(
                    cursor.getColumnIndex("sort_date"));

            item.lastUpdated = cursor.getString(
                    cursor.getColumnIndex("last_updated"));

            item.players = cursor.getString(
                    cursor.getColumnIndex("players"));
        }

        return item;
    }

    @Override
    public ContentValues getContentValues() {
        // These keys match the names fromCursor reads, so renaming a column needs the same change
        // on both sides.
        ContentValues cv = new ContentValues();

        cv.put("_order", order);
        cv.put("cmsId", cmsId);
        cv.put("content_id", contentId);
        cv.put("created", created);
        cv.put("date_id", date_id);
        cv.put("title", title);
        cv.put("short_title", shortTitle);
        cv.put("metadata", gson.toJson(metadata));
        cv.put("images", gson.toJson(images));
        cv.put("url", url);
        cv.put("share_url", shareUrl);
        cv.put("display_date", displayDate);
        cv.put("sort_date", sortDate);
        cv.put("last_updated", lastUpdated);
        cv.put("players", players);

        return cv;
    }
}
