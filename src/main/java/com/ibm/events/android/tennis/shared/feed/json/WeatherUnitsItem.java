/*
 * Holds one measurement as alternative strings, one per unit variant: a measurement system (I, M),
 * a temperature scale (C, F), or both combined (C_M, F_M, C_I, F_I).
 * WeatherItem.getLocalisedString chooses among them. The class is a Parcelable so it can travel
 * nested inside the other weather records.
 */
package com.ibm.events.android.tennis.shared.feed.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WeatherUnitsItem implements Parcelable {
    @SerializedName("I") public String imperial;
    @SerializedName("M") public String metric;
    @SerializedName("C") public String celsius;
    @SerializedName("F") public String fahrenheit;
    @SerializedName("C_M") public String celsius_metric;
    @SerializedName("F_M") public String fahrenheit_metric;
    @SerializedName("C_I") public String celsius_imperial;
    @SerializedName("F_I") public String fahrenheit_imperial;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * readParcelable in the enclosing weather records finds this CREATOR to rebuild nested units
     * objects.
     */
    public static final Creator<WeatherUnitsItem> CREATOR = new Creator<WeatherUnitsItem>() {
        @Override
        public WeatherUnitsItem createFromParcel(Parcel in) {
            return new WeatherUnitsItem(in);
        }
        @Override
        public WeatherUnitsItem[] newArray(int size) {
            return new WeatherUnitsItem[size];
        }
    };

    /**
     * All eight strings are written in declaration order; the Parcel constructor reads them in the
     * same order, so reordering either one breaks the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imperial);
        dest.writeString(metric);
        dest.writeString(celsius);
        dest.writeString(fahrenheit);
        dest.writeString(celsius_metric);
        dest.writeString(fahrenheit_metric);
        dest.writeString(celsius_imperial);
        dest.writeString(fahrenheit_imperial);
    }

    public WeatherUnitsItem(Parcel parcel) {
        imperial = parcel.readString();
        metric = parcel.readString();
        celsius = parcel.readString();
        fahrenheit = parcel.readString();
        celsius_metric = parcel.readString();
        fahrenheit_metric = parcel.readString();
        celsius_imperial = parcel.readString();
        fahrenheit_imperial = parcel.readString();
    }

}
