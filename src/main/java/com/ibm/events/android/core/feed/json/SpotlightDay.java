/*
 * Represents one day of spotlight content and moves it between Gson feed data, a database row and
 * an Android Parcel. In the database, the images and content lists are stored as JSON strings and
 * parsed back in fromCursor with one shared Gson instance. writeToParcel and the Parcel
 * constructor must keep the same field order. A flag byte comes before content so the reader can
 * tell a null list from a present one.
 */
package com.ibm.events.android.core.feed.json;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class SpotlightDay implements android.os.Parcelable {

    @SerializedName("order")
    public String order;
    @SerializedName("current")
    public boolean current;
    @SerializedName("created")
    public String created;
    @SerializedName("displayDate")
    public String displayDate;
    @SerializedName("lastUpdated")
    public String lastUpdated;
    @SerializedName("shortTitle")
    public String shortTitle;
    @SerializedName("images")
    public ArrayList<ImageItemPhoto> images;
    @SerializedName("content")
    public ArrayList<SpotlightVideoItem> content;

    /**
     * Shared by fromCursor and getContentValues for the two JSON list columns.
     */
    private static Gson gson = new Gson();

    public SpotlightDay() {
    }

    /**
     * Reads the cursor's current row. A null or empty cursor returns an item with every field at
     * its default.
     */
    public static SpotlightDay fromCursor(Cursor currentCursor) {
        SpotlightDay item = new SpotlightDay();

        if (currentCursor == null || currentCursor.getCount() == 0) {
            return item;
        }

        item.order = currentCursor.getString(currentCursor.getColumnIndex("_order"));
        // Any positive stored value counts as current, so both 1 and 2 give true.
        item.current = currentCursor.getInt(currentCursor
                .getColumnIndex("current")) > 0;
        item.created = currentCursor.getString(currentCursor
                .getColumnIndex("created"));
        item.displayDate = currentCursor.getString(currentCursor
                .getColumnIndex("display_date"));
        item.lastUpdated = currentCursor.getString(currentCursor
                .getColumnIndex("last_updated"));
        item.shortTitle = currentCursor.getString(currentCursor
                .getColumnIndex("short_title"));

        String imagesJson = currentCursor.getString(currentCursor
                .getColumnIndex("images"));
        // images is parsed whenever the column is non-null, while content below is also skipped
        // for an empty string.
        if (imagesJson != null) {
            item.images = gson.fromJson(imagesJson, new TypeToken<ArrayList<ImageItemPhoto>>() {
            }.getType());
        }

        String contentJson = currentCursor.getString(currentCursor
                .getColumnIndex("content"));
        if (!TextUtils.isEmpty(contentJson)) {
            item.content = gson.fromJson(contentJson, new TypeToken<ArrayList<SpotlightVideoItem>>() {
            }.getType());
        }

        return item;
    }

    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("_order", order);
        values.put("current", current);
        values.put("created", created);
        values.put("display_date", displayDate);
        values.put("last_updated", lastUpdated);
        values.put("short_title", shortTitle);
        // Both lists become JSON text, which fromCursor turns back into typed lists.
        values.put("images", gson.toJson(images));
        values.put("content", gson.toJson(content));
        return values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {

        dest.writeString(created);
        dest.writeString(order);
        dest.writeString(displayDate);
        dest.writeString(lastUpdated);
        dest.writeString(shortTitle);
        // Read back with ImageItemPhoto.CREATOR, so ImageItemPhoto must stay Parcelable.
        dest.writeTypedList(images);
        dest.writeByte((byte) (current ? 1 : 0));

        // Flag byte 0 marks a null list and 1 a present one, so the reader knows whether a list
        // follows.
        if (content == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(content);
        }
    }

    public static final Parcelable.Creator<SpotlightDay> CREATOR = new Parcelable.Creator<SpotlightDay>() {

        public SpotlightDay createFromParcel(android.os.Parcel in) {
            return new SpotlightDay(in);
        }

        public SpotlightDay[] newArray(int size) {
            return new SpotlightDay[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel wrote them; changing either side alone
     * misaligns every later read.
     */
    public SpotlightDay(android.os.Parcel in) {
        created = in.readString();
        order = in.readString();
        displayDate = in.readString();
        lastUpdated = in.readString();
        shortTitle = in.readString();
        images = in.createTypedArrayList(ImageItemPhoto.CREATOR);
        current = in.readByte() != 0;
        byte hasContent = in.readByte();
        // Only flag value 1 reads a list; any other value leaves content null.
        if (hasContent == 1) {
            content = new ArrayList<>();
            in.readList(content, SpotlightVideoItem.class.getClassLoader());
        } else {
            content = null;
        }
    }
}
