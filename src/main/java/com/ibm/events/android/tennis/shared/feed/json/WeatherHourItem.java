/*
 * One hour of an hourly forecast, filled by Gson from JSON and passed as a Parcelable. Temperature
 * and wind speed are nested WeatherUnitsItem objects with a value per unit variant; the time, icon
 * code, short phrase, wind direction and both icon paths are plain strings.
 */
package com.ibm.events.android.tennis.shared.feed.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WeatherHourItem implements Parcelable {
    @SerializedName("time") public String time;
    @SerializedName("temp") public WeatherUnitsItem temp;
    @SerializedName("wind_speed") public WeatherUnitsItem windSpeed;
    @SerializedName("icon_code") public String iconCode;
    @SerializedName("phrase_32char") public String phrase32char;
    @SerializedName("wdir") public String windDirection;
    @SerializedName("icon") public String iconPath;
    @SerializedName("wdir_icon") public String windIconPath;

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeatherHourItem> CREATOR = new Creator<WeatherHourItem>() {
        @Override
        public WeatherHourItem createFromParcel(Parcel in) {
            return new WeatherHourItem(in);
        }
        @Override
        public WeatherHourItem[] newArray(int size) {
            return new WeatherHourItem[size];
        }
    };

    /**
     * Strings and nested units objects are written interleaved in declaration order; that sequence
     * is the only layout information the parcel carries.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time);
        dest.writeParcelable(temp, 0);
        dest.writeParcelable(windSpeed, 0);
        dest.writeString(iconCode);
        dest.writeString(phrase32char);
        dest.writeString(windDirection);
        dest.writeString(iconPath);
        dest.writeString(windIconPath);
    }

    /**
     * Reads in the same sequence writeToParcel writes, so any new field has to go in at matching
     * positions in both places.
     */
    public WeatherHourItem(Parcel parcel) {
        time = parcel.readString();
        temp = parcel.readParcelable(WeatherUnitsItem.class.getClassLoader());
        windSpeed = parcel.readParcelable(WeatherUnitsItem.class.getClassLoader());
        iconCode = parcel.readString();
        phrase32char = parcel.readString();
        windDirection = parcel.readString();
        iconPath = parcel.readString();
        windIconPath = parcel.readString();
    }

}
