/*
 * A named statistic, identified by displayText, with its list of data items, for example one
 * player entry and one field entry. Gson builds it from JSON, and GolfStatsRoundItem searches a
 * list of these by displayText. Parceling writes and reads the four fields in the same order.
 */
package com.ibm.events.android.core.feed.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GolfStatsGenericItem implements Parcelable {

    @SerializedName("order")
    public String order;

    /**
     * Matched with equals against GolfStatsItem keys such as LONGEST_DRIVE; a null value here
     * makes that lookup throw.
     */
    @SerializedName("display_text")
    public String displayText;

    @SerializedName("data")
    public ArrayList<GolfStatsGenericDataItem> data;

    @SerializedName("info-text")
    public String infoText;

    public GolfStatsGenericItem() {
    }

    public static final Creator<GolfStatsGenericItem> CREATOR = new Creator<GolfStatsGenericItem>() {
        public GolfStatsGenericItem createFromParcel(Parcel in) {
            return new GolfStatsGenericItem(in);
        }

        public GolfStatsGenericItem[] newArray(int size) {
            return new GolfStatsGenericItem[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.order);
        parcel.writeString(this.displayText);
        parcel.writeTypedList(this.data);
        parcel.writeString(this.infoText);
    }

    public GolfStatsGenericItem(Parcel in) {
        this.order = in.readString();
        this.displayText = in.readString();
        this.data = in.createTypedArrayList(GolfStatsGenericDataItem.CREATOR);
        this.infoText = in.readString();
    }
}
