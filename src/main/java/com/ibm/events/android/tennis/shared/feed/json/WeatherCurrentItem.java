/*
 * Current-conditions weather record that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. Measured quantities such as temperature, wind speed, feels-like,
 * pressure and one-hour precipitation are nested WeatherUnitsItem objects holding one string per
 * unit variant, while wind direction, humidity and the icon fields are plain strings.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because a
 * Parcel is read back strictly in the sequence it was written.
 */
package com.ibm.events.android.tennis.shared.feed.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WeatherCurrentItem implements Parcelable {
    @SerializedName("units") public String units;
    @SerializedName("phrase_32char") public String phrase32char;
    @SerializedName("temp") public WeatherUnitsItem temp;
    @SerializedName("wind_speed") public WeatherUnitsItem windSpeed;
    @SerializedName("wind_dir") public String windDirection;
    @SerializedName("feels_like") public WeatherUnitsItem feelsLike;
    @SerializedName("humidity") public String humidity;
    @SerializedName("pressure") public WeatherUnitsItem pressure;
    @SerializedName("precip_1hour") public WeatherUnitsItem precip1hour;
    @SerializedName("icon_code") public String iconCode;
    @SerializedName("icon_path") public String iconPath;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcel machinery uses this static CREATOR to rebuild single instances and arrays;
     * it simply delegates to the Parcel constructor.
     */
    public static final Creator<WeatherCurrentItem> CREATOR = new Creator<WeatherCurrentItem>() {
        @Override
        public WeatherCurrentItem createFromParcel(Parcel in) {
            return new WeatherCurrentItem(in);
        }
        @Override
        public WeatherCurrentItem[] newArray(int size) {
            return new WeatherCurrentItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(units);
        dest.writeString(phrase32char);
        dest.writeParcelable(temp, 0);
        dest.writeParcelable(windSpeed, 0);
        dest.writeString(windDirection);
        dest.writeParcelable(feelsLike, 0);
        dest.writeString(humidity);
        dest.writeParcelable(pressure, 0);
        dest.writeParcelable(precip1hour, 0);
        dest.writeString(iconCode);
        dest.writeString(iconPath);
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them; adding a field means adding
     * it at the same position in both methods.
     */
    public WeatherCurrentItem(Parcel parcel) {
        units = parcel.readString();
        phrase32char = parcel.readString();
        temp = parcel.readParcelable(WeatherUnitsItem.class.getClassLoader());
        windSpeed = parcel.readParcelable(WeatherUnitsItem.class.getClassLoader());
        windDirection = parcel.readString();
        feelsLike = parcel.readParcelable(WeatherUnitsItem.class.getClassLoader());
        humidity = parcel.readString();
        pressure = parcel.readParcelable(WeatherUnitsItem.class.getClassLoader());
        precip1hour = parcel.readParcelable(WeatherUnitsItem.class.getClassLoader());
        iconCode = parcel.readString();
        iconPath = parcel.readString();
    }

}
