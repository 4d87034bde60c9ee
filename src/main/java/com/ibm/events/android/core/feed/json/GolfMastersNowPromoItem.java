/*
 * Holds one promo entry for the Masters feed, filled by Gson from JSON, by fromCursor from a
 * database row, or from a Parcel. getContentValues flattens the item into named columns, storing
 * metadata and images as JSON text, and fromCursor reads those same column names back.
 * writeToParcel and the Parcel constructor pass the item between Android components. Each pair
 * must stay in step, because the column names and the parcel field order are the only link between
 * writer and reader. One shared Gson instance handles the nested JSON.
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

public class GolfMastersNowPromoItem extends BaseContentItem {

    /**
     * Nested object holding display and navigation details; it is kept as JSON text in the
     * "metadata" column and as a nested Parcelable inside parcels.
     */
    @SerializedName("metadata")
    public Metadata metadata;

    /**
     * Stored under the column name "subtype", which differs in case from the JSON key; fromCursor
     * and getContentValues both use the lower-case form.
     */
    @SerializedName("subType")
    public String subType;

    // No action taken
    public static final String HERO_NO_ACTION_TAKEN = "-1";

    // Leaderboard - Go to leaderboard
    public static final String HERO_LEADERBOARD = "leaderboard";

    // Teetimes - Go to Teetimes
    public static final String HERO_TEE_TIMES = "teetimes";

    // Schedule - Go to Schedule
    public static final String HERO_SCHEDULE = "schedule";

    // Track - Go to Track
    public static final String HERO_TRACK = "track";

    // Track - Go to Track :: Hole X
    public static final String HERO_TRACK_DETAIL = "hole";

    // Players - Go to Players list
    public static final String HERO_PLAYERS = "players";

    // Player Detail - Go to Specific Player
    public static final String HERO_PLAYER_DETAIL = "playerDetails";

    // Watch - Watch / Broadcasts - Go to broadcast list
    public static final String HERO_WATCH = "watch";

    // Course Conditions - Go to Course Conditions Screen
    public static final String HERO_COURSE = "course";

    // Live Articles - Live Articles List
    public static final String HERO_LIVE = "live";

    // Article Detail - + Opens up to Specific Article Detail
    public static final String HERO_ARTICLE = "article";

    // Insights Articles - Insights Articles List
    public static final String HERO_INSIGHT = "insight";

    // Gallery - Galleries List
    public static final String HERO_PHOTO = "photo";

    // Video Articles - Video Articles List
    public static final String HERO_VIDEO = "video";

    // Live Video Articles - Live Video Articles List
    public static final String HERO_LIVE_VIDEO = "liveVideo";

    // Gallery Detail - + Opens up to Specific Gallery Detail
    public static final String HERO_GALLERY = "gallery";

    // Text Article Detail - + Opens up to Specific Article Detail
    public static final String HERO_TEXT = "text";

    // Newsletter
    public static final String HERO_NEWSLETTER = "newsletter";

    // URL Open - Open and Load URL in WebView:
    public static final String HERO_URL = "link";

    /**
     * Several of these values repeat hero values ("gallery", "video", "link"), so comparing an
     * incoming string matches a constant from both sets and cannot tell which set it came from.
     */
    public static final String NEWS = "news";
    public static final String GALLERY = "gallery";
    public static final String VIDEO = "video";
    public static final String LINK = "link";
    public static final String MATCH_CENTRE = "match_centre";
    public static final String SLAM_TRACKER = "slam_tracker";
    public static final String LIVE_BLOG = "live_blog";

    public static final String URL_ARTICLE = "mobile_android";
    public static final String URL_SHARE = "share";

    /**
     * One Gson instance shared by every item, used to serialize metadata and images in
     * getContentValues and to parse images in fromCursor.
     */
    private static Gson gson = new Gson();

    /**
     * Plain holder of ten string fields; its only behaviour is copying those fields into and out
     * of a Parcel.
     */
    public static class Metadata implements Parcelable {

        @SerializedName("position")
        public String position;

        @SerializedName("label")
        public String label;

        @SerializedName("action")
        public String action;

        @SerializedName("details")
        public String details;

        @SerializedName("icon")
        public String icon;

        @SerializedName("header")
        public String header;

        @SerializedName("width")
        public String width;

        @SerializedName("players")
        public String players;

        @SerializedName("live")
        public String live;

        @SerializedName("channelId")
        public String channelId;

        /**
         * Android looks this static field up by name to rebuild a Metadata from a Parcel, as
         * readParcelable does in the outer class.
         */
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
         * Reads the ten strings in exactly the order writeToParcel writes them; adding or moving a
         * field needs the same change in both places, or every later field lands in the wrong
         * slot.
         */
        public Metadata(Parcel in) {
            position = in.readString();
            label = in.readString();
            action = in.readString();
            details = in.readString();
            icon = in.readString();
            header = in.readString();
            width = in.readString();
            players = in.readString();
            live = in.readString();
            channelId = in.readString();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order defines the parcel layout that the Parcel constructor reads back.
            dest.writeString(position);
            dest.writeString(label);
            dest.writeString(action);
            dest.writeString(details);
            dest.writeString(icon);
            dest.writeString(header);
            dest.writeString(width);
            dest.writeString(players);
            dest.writeString(live);
            dest.writeString(channelId);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int describeContents() {
            // No file descriptors are written, so no special content flags are reported.
            return 0;
        }
    }

    /**
     * Delegates to the Parcel constructor, so the base class fields are read before this class's
     * own.
     */
    public static final Parcelable.Creator<GolfMastersNowPromoItem> CREATOR
            = new Parcelable.Creator<GolfMastersNowPromoItem>() {
        public GolfMastersNowPromoItem createFromParcel(Parcel in) {
            return new GolfMastersNowPromoItem(in);
        }

        public GolfMastersNowPromoItem[] newArray(int size) {
            return new GolfMastersNowPromoItem[size];
        }

    };

    /**
     * The parcel holds BaseContentItem's fields first, then metadata, type and subType, which is
     * the order writeToParcel uses.
     */
    public GolfMastersNowPromoItem(Parcel in) {
        super(in);
        // The Metadata class loader lets readParcelable find Metadata.CREATOR; a metadata written
        // as null comes back as null.
        this.metadata = in.readParcelable(Metadata.class.getClassLoader());
        this.type = in.readString();
        this.subType = in.readString();
    }

    /**
     * Empty constructor used by fromCursor; Gson can also call it when building instances from
     * JSON.
     */
    public GolfMastersNowPromoItem() {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first, so that super(in) in the Parcel constructor consumes the
        // same bytes before the fields below are read.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.metadata, flags);
        dest.writeString(this.type);
        dest.writeString(this.subType);
    }

    /**
     * Reads the row the cursor currently points at, so moving the cursor is the caller's job. A
     * null cursor or one with no rows yields a new item with every field left at its default.
     */
    public static GolfMastersNowPromoItem fromCursor(Cursor cursor) {
        GolfMastersNowPromoItem item = new GolfMastersNowPromoItem();

        if (cursor != null && cursor.getCount() != 0) {
            item.order = cursor.getString(
                    cursor.getColumnIndex("_order"));

            item.cmsId = cursor.getString(
                    cursor.getColumnIndex("cmsId"));

            item.contentId = cursor.getString(
                    cursor.getColumnIndex("content_id"));

            item.type = cursor.getString(
                    cursor.getColumnIndex("type"));

            item.subType = cursor.getString(
                    cursor.getColumnIndex("subtype"));

            item.created = cursor.getString(
                    cursor.getColumnIndex("created"));

            item.date_id = cursor.getString(
                    cursor.getColumnIndex("date_id"));

            item.title = cursor.getString(
                    cursor.getColumnIndex("title"));

            item.shortTitle = cursor.getString(
                    cursor.getColumnIndex("short_title"));

            // Values are looked up by column name, so each name here must match what
            // getContentValues writes.
            String metadata = cursor.getString(
                    cursor.getColumnIndex("metadata"));

            // Null or empty text leaves metadata null. The text "null", which getContentValues
            // stores for a null metadata, also parses back to null.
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

            // Only null is checked here; the stored text is expected to be the JSON array of
            // ImageItemPhoto that getContentValues wrote.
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
        }

        return item;
    }

    @Override
    public ContentValues getContentValues() {
        // Builds one database row whose keys are the column names fromCursor reads, with metadata
        // and images in JSON form.
        ContentValues cv = new ContentValues();

        cv.put("_order", order);
        cv.put("cmsId", cmsId);
        cv.put("content_id", contentId);
        cv.put("type", type);
        cv.put("subtype", subType);
        cv.put("created", created);
        cv.put("date_id", date_id);
        cv.put("title", title);
        cv.put("short_title", shortTitle);
        // Gson turns a null metadata into the text "null", so this column is filled even when the
        // item has no metadata.
        cv.put("metadata", gson.toJson(metadata));
        cv.put("images", gson.toJson(images));
        cv.put("url", url);
        cv.put("share_url", shareUrl);
        cv.put("display_date", displayDate);
        cv.put("sort_date", sortDate);
        cv.put("last_updated", lastUpdated);

        return cv;
    }

    @Override
    public String toString() {
        // Short text for logs that lists order, title, cmsId, type and subType.
        return new StringBuffer()
                .append("order=")
                .append(this.order)
                .append("title=")
                .append(this.title)
                .append(" cmsID=")
                .append(this.cmsId)
                .append(" type=")
                .append(this.type)
                .append(" subType=")
                .append(this.subType)
                .toString();
    }
}
