/*
 * Daily forecast container holding a units string, an overall narrative and the list of
 * WeatherDayItem days, filled by Gson and passed as a Parcelable.
 */
package com.ibm.events.android.tennis.shared.feed.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WeatherDayParentItem implements Parcelable {
    @SerializedName("units") public String units;
    @SerializedName("narrative") public String narrative;
    @SerializedName("days") public ArrayList<WeatherDayItem> days;

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeatherDayParentItem> CREATOR = new Creator<WeatherDayParentItem>() {
        @Override
        public WeatherDayParentItem createFromParcel(Parcel in) {
            return new WeatherDayParentItem(in);
        }
        @Override
        public WeatherDayParentItem[] newArray(int size) {
            return new WeatherDayParentItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores the list size and then each day's own writeToParcel output without
        // class names, so reading back needs WeatherDayItem.CREATOR.
        dest.writeString(units);
        dest.writeString(narrative);
        dest.writeTypedList(days);
    }

    public WeatherDayParentItem(Parcel parcel) {
        units = parcel.readString();
        narrative = parcel.readString();
        // createTypedArrayList uses the day CREATOR to rebuild each entry; a list that was written
        // as null comes back as null.
        days = parcel.createTypedArrayList(WeatherDayItem.CREATOR);
    }

}
