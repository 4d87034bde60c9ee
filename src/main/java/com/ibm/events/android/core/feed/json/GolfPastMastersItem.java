/*
 * Holds one player's result for a past year, filled by Gson from JSON and passed between Android
 * components as a Parcel. writeToParcel and the Parcel constructor handle the same eight strings
 * in one fixed order.
 */
package com.ibm.events.android.core.feed.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GolfPastMastersItem implements Parcelable {

    @SerializedName("year")
    public String year;

    @SerializedName("position")
    public String position;

    /**
     * The JSON keys r1 to r4 map to round1 to round4, and every score stays a string exactly as
     * sent.
     */
    @SerializedName("r1")
    public String round1;

    @SerializedName("r2")
    public String round2;

    @SerializedName("r3")
    public String round3;

    @SerializedName("r4")
    public String round4;

    @SerializedName("total")
    public String total;

    @SerializedName("money")
    public String money;

    /**
     * Android looks this field up by name when it rebuilds these items from a Parcel.
     */
    public static final Parcelable.Creator<GolfPastMastersItem> CREATOR
            = new Parcelable.Creator<GolfPastMastersItem>() {
        public GolfPastMastersItem createFromParcel(Parcel in) {
            return new GolfPastMastersItem(in);
        }

        public GolfPastMastersItem[] newArray(int size) {
            return new GolfPastMastersItem[size];
        }

    };

    public GolfPastMastersItem() {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.year);
        dest.writeString(this.position);
        dest.writeString(this.round1);
        dest.writeString(this.round2);
        dest.writeString(this.round3);
        dest.writeString(this.round4);
        dest.writeString(this.total);
        dest.writeString(this.money);
    }

    /**
     * Reads year through money in the same order writeToParcel writes them, so a change to one
     * method needs the same change in the other.
     */
    public GolfPastMastersItem(Parcel in) {
        this.year = in.readString();
        this.position = in.readString();
        this.round1 = in.readString();
        this.round2 = in.readString();
        this.round3 = in.readString();
        this.round4 = in.readString();
        this.total = in.readString();
        this.money = in.readString();
    }
}
