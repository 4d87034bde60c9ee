/*
 * Describes one photo gallery. Gson loads it from JSON, or fromCursor loads it from a row of a
 * local "gallery_content" table, and it passes between components as a Parcelable. fromCursor
 * fills only the columns it reads and decodes the stored images JSON into imagePhotoItems with a
 * shared Gson instance. getPlayerIds turns the comma-separated players string into a list. The
 * Parcel constructor and writeToParcel share one field order.
 */
package com.ibm.events.android.core.feed.json;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GalleryItem implements Parcelable {

    /**
     * One Gson instance is shared by every fromCursor call; a Gson object holds no per-call state
     * and can be reused across threads.
     */
    private static Gson gson = new Gson();

    @SerializedName("id")
    public String id;
    @SerializedName("order")
    public int order;
    @SerializedName("title")
    public String title;
    @SerializedName("short_title")
    public String shortTitle;
    @SerializedName("abstract")
    public String abstractContent;
    @SerializedName("epoch")
    public long epoch;
    @SerializedName("date")
    public String date;
    @SerializedName("time")
    public String time;
    @SerializedName("players")
    public String players; // comma-delimited list of player ids
    @SerializedName("clickCount")
    public String clickCount;
    @SerializedName("images")
    public ImageItem imageItems;
    @SerializedName("imagePhotos")
    public List<ImageItemPhoto> imagePhotoItems;
    @SerializedName("url")
    public String url;

    public GalleryItem() {

    }

    /**
     * Reads the cursor's current row of "gallery_content"; the id is the row's content id.
     */
    public static GalleryItem fromCursor(Cursor cursor) {
        // Expects each named column to be present, since every index is used without a check.
        // epoch, date, time, clickCount and imageItems keep their defaults.
        GalleryItem item = new GalleryItem();
        item.id = cursor.getString(cursor.getColumnIndex("content_id"));
        item.order = cursor.getInt(cursor.getColumnIndex("_order"));
        item.title = cursor.getString(cursor.getColumnIndex("title"));
        item.shortTitle = cursor.getString(cursor.getColumnIndex("short_title"));
        item.abstractContent = cursor.getString(cursor.getColumnIndex("description"));
        item.players = cursor.getString(cursor.getColumnIndex("players"));
        item.url = cursor.getString(cursor.getColumnIndex("url"));
        // The images column holds a JSON array of photos; a null column value gives a null list,
        // not an empty one.
        item.imagePhotoItems = gson.fromJson(cursor.getString(cursor.getColumnIndex("images")),
                new TypeToken<ArrayList<ImageItemPhoto>>() {}.getType());
        return item;
    }

    /**
     * Splits on every comma without trimming, so "12,34" gives ["12", "34"] and "12, 34" gives
     * ["12", " 34"]. A null players string gives an empty list, and an empty string gives a list
     * holding one empty string.
     */
    public ArrayList<String> getPlayerIds() {
        final ArrayList<String> playerIds = new ArrayList<>();
        if (players != null) {
            Collections.addAll(playerIds, players.split(","));
        }
        return playerIds;
    }

    private GalleryItem(final Parcel in) {
        id = in.readString();
        order = in.readInt();
        title = in.readString();
        shortTitle = in.readString();
        abstractContent = in.readString();
        epoch = in.readLong();
        date = in.readString();
        time = in.readString();
        players = in.readString();
        clickCount = in.readString();
        imageItems = in.readParcelable(ImageItem.class.getClassLoader());
        // The list is created before readList fills it, so imagePhotoItems is never null after
        // unparceling.
        imagePhotoItems = new ArrayList<>();
        in.readList(imagePhotoItems, ImageItemPhoto.class.getClassLoader());
        url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(id);
        dest.writeInt(order);
        dest.writeString(title);
        dest.writeString(shortTitle);
        dest.writeString(abstractContent);
        dest.writeLong(epoch);
        dest.writeString(date);
        dest.writeString(time);
        dest.writeString(players);
        dest.writeString(clickCount);
        dest.writeParcelable(imageItems, 0);
        dest.writeList(imagePhotoItems);
        dest.writeString(url);
    }

    public static final Creator<GalleryItem> CREATOR = new Creator<GalleryItem>() {
        @Override
        public GalleryItem createFromParcel(final Parcel parcel) {
            return new GalleryItem(parcel);
        }

        @Override
        public GalleryItem[] newArray(final int i) {
            return new GalleryItem[i];
        }
    };

}
