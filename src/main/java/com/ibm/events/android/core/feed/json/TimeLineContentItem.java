/*
 * Represents one timeline entry and moves it between Gson feed data, a database row and an Android
 * Parcel. In the database, images, url and media are stored as JSON strings with one shared Gson
 * instance and parsed back in fromCursor. The parcel form carries the scalar fields, images as a
 * nested Parcelable and url as a counted run of key and value strings, but not media.
 * writeToParcel and the Parcel constructor must keep the same order.
 */
package com.ibm.events.android.core.feed.json;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class TimeLineContentItem implements Parcelable {

    @SerializedName("order")
    public int order;
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("short_title")
    public String shortTitle;
    @SerializedName("abstract")
    public String abstractContent;
    @SerializedName("type")
    public String type;
    @SerializedName("images")
    public ImageItem images;
    @SerializedName("url")
    public HashMap<String, String> url;
    @SerializedName("credit")
    public String credit;
    @SerializedName("epoch")
    public long epoch;
    @SerializedName("date")
    public String date;
    @SerializedName("time")
    public String time;
    @SerializedName("players")
    public String players;
    @SerializedName("media")
    public VideoMedia media;

    /**
     * Shared by fromCursor and getContentValues for the images, url and media columns.
     */
    private static Gson gson = new Gson();

    public TimeLineContentItem() {
    }

    /**
     * Reads the cursor's current row, and a null or empty cursor gives a default item. Each JSON
     * column that is null leaves its field null; any other value is parsed.
     */
    public static TimeLineContentItem fromCursor(Cursor currentCursor) {
        TimeLineContentItem item = new TimeLineContentItem();

        if (currentCursor == null || currentCursor.getCount() == 0) {
            return item;
        }

        item.id = currentCursor.getString(currentCursor.getColumnIndex("id"));
        item.order = currentCursor.getInt(currentCursor.getColumnIndex("_order"));
        item.title = currentCursor.getString(currentCursor.getColumnIndex("title"));
        item.shortTitle =
                currentCursor.getString(currentCursor.getColumnIndex("short_title"));
        item.credit = currentCursor.getString(currentCursor.getColumnIndex("credit"));
        item.abstractContent =
                currentCursor.getString(currentCursor.getColumnIndex("abstract"));

        item.epoch = currentCursor.getLong(currentCursor.getColumnIndex("epoch"));
        item.date = currentCursor.getString(currentCursor.getColumnIndex("date"));
        item.time = currentCursor.getString(currentCursor.getColumnIndex("time"));
        item.players = currentCursor.getString(currentCursor.getColumnIndex("players"));
        item.type = currentCursor.getString(currentCursor.getColumnIndex("type"));

        String images = currentCursor.getString(currentCursor.getColumnIndex("images"));
        String urls = currentCursor.getString(currentCursor.getColumnIndex("url"));
        String media = currentCursor.getString(currentCursor.getColumnIndex("media"));

        if (images != null) {
            item.images = gson.fromJson(images, ImageItem.class);
        }
        if (urls != null) {
            item.url = gson.fromJson(urls, new TypeToken<HashMap<String, String>>() {
            }.getType());
        }
        if (media != null) {
            item.media = gson.fromJson(media, VideoMedia.class);
        }
        return item;
    }

    /**
     * Uses the same column names fromCursor reads; media, images and url are turned into JSON text
     * with the shared Gson instance.
     */
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("_order", order);
        values.put("title", title);
        values.put("short_title", shortTitle);
        values.put("type", type);
        values.put("credit", credit);
        values.put("abstract", abstractContent);

        values.put("epoch", epoch);
        values.put("date", date);
        values.put("time", time);
        values.put("players", players);
        values.put("type", type);

        values.put("media", gson.toJson(media));
        values.put("images", gson.toJson(images));
        values.put("url", gson.toJson(url));

        return values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(order);
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(shortTitle);
        dest.writeString(credit);
        dest.writeString(abstractContent);
        dest.writeString(type);
        // Written as a nested Parcelable and read back with ImageItem's class loader.
        dest.writeParcelable(images, flags);
        dest.writeLong(epoch);
        dest.writeString(date);
        dest.writeString(time);
        dest.writeString(players);

        // Example: a map with two entries writes 2, then key1, value1, key2, value2. A null or
        // empty map writes only 0.
        if (url != null && url.size() > 0) {
            int size = url.size();

            dest.writeInt(size);

            if (size > 0) {
                for (Map.Entry<String, String> entry : url.entrySet()) {
                    dest.writeString(entry.getKey());
                    dest.writeString(entry.getValue());
                }
            }
        } else {
            // The reader always expects the map size
            dest.writeInt(0);
        }
    }

    public static final Parcelable.Creator<TimeLineContentItem> CREATOR = new Parcelable.Creator<TimeLineContentItem>() {

        public TimeLineContentItem createFromParcel(Parcel in) {
            return new TimeLineContentItem(in);
        }

        public TimeLineContentItem[] newArray(int size) {
            return new TimeLineContentItem[size];
        }
    };

    /**
     * Reads in writeToParcel's order. media is never read, so it stays null after a parcel round
     * trip.
     */
    public TimeLineContentItem(Parcel in) {

        order = in.readInt();
        id = in.readString();
        title = in.readString();
        shortTitle = in.readString();
        credit = in.readString();
        abstractContent = in.readString();
        type = in.readString();
        images = in.readParcelable(ImageItem.class.getClassLoader());
        epoch = in.readLong();
        date = in.readString();
        time = in.readString();
        players = in.readString();

        // A size of 0 leaves url null rather than empty, so an empty map comes back from a parcel
        // round trip as null.
        int size = in.readInt();

        if (size > 0)
            url = new HashMap<String, String>();

        for (int i = 0; i < size; i++) {
            String key = in.readString();
            String value = in.readString();
            url.put(key, value);
        }
    }
}
