/*
 * Top-level weather record combining an update string, the daily forecast, the hourly forecast and
 * current conditions. It moves between a database row, where each part is a JSON string column
 * written by getContentValues and parsed back by fromCursor, and a Parcel, where the parts nest
 * through their own Parcelable code. getLocalisedString picks one unit variant from a
 * WeatherUnitsItem for display.
 */
package com.ibm.events.android.tennis.shared.feed.json;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * Top Level feed.
 */
public class WeatherItem implements Parcelable {
    public String update;
    public WeatherDayParentItem day;
    public WeatherHourParentItem hour;
    public WeatherCurrentItem current;

    public WeatherItem() {

    }

    /**
     * Builds an item from the row the cursor currently points at, without moving the cursor; a
     * null or empty cursor yields an item whose fields are all null.
     */
    public static WeatherItem fromCursor(Cursor cursor) {
        WeatherItem item = new WeatherItem();
        if (cursor == null || cursor.getCount() == 0) {
            return item;
        }

        item.update = cursor.getString(cursor.getColumnIndex("_update"));

        String dayDB = cursor.getString(cursor.getColumnIndex("day"));
        // Null or empty columns are skipped, so the matching part stays null instead of being
        // handed to Gson.
        if (dayDB != null && !dayDB.isEmpty()) {
            item.day = new Gson().fromJson(dayDB, WeatherDayParentItem.class);
        }

        String currentDB = cursor.getString(cursor.getColumnIndex("current"));
        if (currentDB != null && !currentDB.isEmpty()) {
            item.current = new Gson().fromJson(currentDB, WeatherCurrentItem.class);
        }

        String hourDB = cursor.getString(cursor.getColumnIndex("hour"));
        if (hourDB != null && !hourDB.isEmpty()) {
            item.hour = new Gson().fromJson(hourDB, WeatherHourParentItem.class);
        }

        return item;
    }

    /**
     * Falls back from the combined scale-and-system key to the scale key, then the system key,
     * returning null if none is set. With isCelsius true and isImperial false, an item whose C_M
     * is null and C is "21" returns "21"; if C were null too, M would be returned. The item's
     * fields are read directly, so it must be non-null.
     */
    public static String getLocalisedString(final WeatherUnitsItem item, final boolean isCelsius, final boolean isImperial) {
        if (isCelsius && isImperial && item.celsius_imperial != null) {
            return item.celsius_imperial;
        }
        if (!isCelsius && isImperial && item.fahrenheit_imperial != null) {
            return item.fahrenheit_imperial;
        }
        if (isCelsius && !isImperial && item.celsius_metric != null) {
            return item.celsius_metric;
        }
        if (!isCelsius && !isImperial && item.fahrenheit_metric != null) {
            return item.fahrenheit_metric;
        }
        if (isCelsius && item.celsius != null) {
            return item.celsius;
        }
        if (!isCelsius && item.fahrenheit != null) {
            return item.fahrenheit;
        }
        if (isImperial && item.imperial != null) {
            return item.imperial;
        }
        if (!isImperial && item.metric != null) {
            return item.metric;
        }

        return null;
    }

    /**
     * Keys match the column names fromCursor reads, with each nested part serialised to a JSON
     * string by Gson.
     */
    public ContentValues getContentValues() {
        final Gson gson = new Gson();
        final ContentValues values = new ContentValues();

        values.put("_update", update);
        values.put("day", gson.toJson(day));
        values.put("hour", gson.toJson(hour));
        values.put("current", gson.toJson(current));

        return values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeatherItem> CREATOR = new Creator<WeatherItem>() {
        @Override
        public WeatherItem createFromParcel(Parcel in) {
            return new WeatherItem(in);
        }
        @Override
        public WeatherItem[] newArray(int size) {
            return new WeatherItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(update);
        dest.writeParcelable(day, flags);
        dest.writeParcelable(hour, flags);
        dest.writeParcelable(current, flags);
    }

    public WeatherItem(Parcel parcel) {
        update = parcel.readString();
        day = parcel.readParcelable(WeatherDayParentItem.class.getClassLoader());
        hour = parcel.readParcelable(WeatherHourParentItem.class.getClassLoader());
        current = parcel.readParcelable(WeatherCurrentItem.class.getClassLoader());
    }

}
