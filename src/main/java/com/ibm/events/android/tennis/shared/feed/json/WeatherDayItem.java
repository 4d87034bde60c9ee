/*
 * One day of a daily forecast, filled by Gson from JSON and passed between Android components as a
 * Parcelable. The two narrative texts and the high and low temperatures are nested
 * WeatherUnitsItem objects, so each can carry a value per unit variant; the day name, icon code,
 * icon path and short phrase are plain strings. The parcel layout is simply the eight fields in
 * declaration order.
 */
package com.ibm.events.android.tennis.shared.feed.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WeatherDayItem implements Parcelable {
    @SerializedName("icon_code") public String iconCode;
    @SerializedName("dow") public String dow;
    @SerializedName("narrative") public WeatherUnitsItem narrative;
    @SerializedName("day_narrative") public WeatherUnitsItem dayNarrative;
    @SerializedName("phrase_32char") public String phrase32char;
    @SerializedName("max_temp") public WeatherUnitsItem maxTemp;
    @SerializedName("min_temp") public WeatherUnitsItem minTemp;
    @SerializedName("icon") public String iconPath;

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeatherDayItem> CREATOR = new Creator<WeatherDayItem>() {
        @Override
        public WeatherDayItem createFromParcel(Parcel in) {
            return new WeatherDayItem(in);
        }
        @Override
        public WeatherDayItem[] newArray(int size) {
            return new WeatherDayItem[size];
        }
    };

    /**
     * Nested units objects are written with writeParcelable and no flags, interleaved with the
     * plain strings in declaration order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(iconCode);
        dest.writeString(dow);
        dest.writeParcelable(narrative, 0);
        dest.writeParcelable(dayNarrative, 0);
        dest.writeString(phrase32char);
        dest.writeParcelable(maxTemp, 0);
        dest.writeParcelable(minTemp, 0);
        dest.writeString(iconPath);
    }

    /**
     * Must mirror writeToParcel field by field, since Parcel data carries no field names and a
     * mismatch would shift every later value.
     */
    public WeatherDayItem(Parcel parcel) {
        iconCode = parcel.readString();
        dow = parcel.readString();
        narrative = parcel.readParcelable(WeatherUnitsItem.class.getClassLoader());
        dayNarrative = parcel.readParcelable(WeatherUnitsItem.class.getClassLoader());
        phrase32char = parcel.readString();
        maxTemp = parcel.readParcelable(WeatherUnitsItem.class.getClassLoader());
        minTemp = parcel.readParcelable(WeatherUnitsItem.class.getClassLoader());
        iconPath = parcel.readString();
    }

}
