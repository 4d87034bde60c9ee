/*
 * One ranked leader entry, with position, distance, player, round and hole as strings from JSON.
 * GolfStatsLeadersItem finds entries by position, and getLongestDriveMap copies their distance,
 * player and round. The five fields are parceled in one shared order.
 */
package com.ibm.events.android.core.feed.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GolfStatsLeadersIndividualItem implements Parcelable {

    /**
     * Compared with equals in getDataForPosition, so it must be non-null and in the same form as
     * the requested text, such as "1".
     */
    @SerializedName("position")
    public String position;

    @SerializedName("distance")
    public String distance;

    @SerializedName("player")
    public String player;

    @SerializedName("round")
    public String round;

    @SerializedName("hole")
    public String hole;

    public GolfStatsLeadersIndividualItem(){

    }

    public static final Creator<GolfStatsLeadersIndividualItem> CREATOR = new Creator<GolfStatsLeadersIndividualItem>() {
        public GolfStatsLeadersIndividualItem createFromParcel(Parcel in) {
            return new GolfStatsLeadersIndividualItem(in);
        }

        public GolfStatsLeadersIndividualItem[] newArray(int size) {
            return new GolfStatsLeadersIndividualItem[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.position);
        parcel.writeString(this.distance);
        parcel.writeString(this.player);
        parcel.writeString(this.round);
        parcel.writeString(this.hole);
    }

    /**
     * Private, so instances are built from a Parcel only through CREATOR.
     */
    private GolfStatsLeadersIndividualItem(Parcel in) {
        this.position = in.readString();
        this.distance = in.readString();
        this.player = in.readString();
        this.round = in.readString();
        this.hole = in.readString();
    }
}
