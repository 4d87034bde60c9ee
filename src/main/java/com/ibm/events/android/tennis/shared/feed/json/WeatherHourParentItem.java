/*
 * Hourly forecast container holding a units string and the list of WeatherHourItem hours, filled
 * by Gson and passed as a Parcelable.
 */
package com.ibm.events.android.tennis.shared.feed.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WeatherHourParentItem implements Parcelable {
    @SerializedName("units") public String units;
    @SerializedName("hours") public ArrayList<WeatherHourItem> hours;

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeatherHourParentItem> CREATOR = new Creator<WeatherHourParentItem>() {
        @Override
        public WeatherHourParentItem createFromParcel(Parcel in) {
            return new WeatherHourParentItem(in);
        }
        @Override
        public WeatherHourParentItem[] newArray(int size) {
            return new WeatherHourParentItem[size];
        }
    };

    /**
     * The units string goes first, then the typed list of hours; the Parcel constructor reads them
     * back in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(units);
        dest.writeTypedList(hours);
    }

    public WeatherHourParentItem(Parcel parcel) {
        units = parcel.readString();
        // WeatherHourItem.CREATOR rebuilds each hour, because writeTypedList stores no per-item
        // class name.
        hours = parcel.createTypedArrayList(WeatherHourItem.CREATOR);
    }

}
