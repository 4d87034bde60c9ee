/*
 * One statistic value, either a player's own figure or the field figure it is compared against, as
 * the type field tells. Gson fills it from JSON keys, some of them hyphenated.
 * GolfStatsRoundItem.getDataForKeyAndType picks an instance by matching type, and the
 * GolfStatsItem map builders read formattedData, threePutts, round and leaders from it. It is
 * Parcelable, and writeToParcel and the private Parcel constructor share one field order.
 */
package com.ibm.events.android.core.feed.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GolfStatsGenericDataItem implements Parcelable {

    /**
     * Type field.
     * This object represents the field statistics
     * of players in general. This is used for comparison.
     */
    public static String TYPE_FIELD = "field";

    /**
     * Type player.
     *
     * This object represents the statistics of a player
     */
    public static String TYPE_PLAYER = "player";

    /**
     * Compared with equals against TYPE_FIELD or TYPE_PLAYER during the round lookup, so it must
     * be non-null there.
     */
    @SerializedName("type")
    public String type;

    @SerializedName("successful")
    public String successful;

    @SerializedName("total-effort")
    public String totalEffort;

    @SerializedName("three-putts")
    public String threePutts;

    @SerializedName("formatted-data")
    public String formattedData;

    /**
     * Ranked entries that GolfStatsItem.getLongestDriveMap reads for positions "1" to "4".
     */
    @SerializedName("leaders")
    public GolfStatsLeadersItem leaders;

    @SerializedName("round")
    public String round;

    @SerializedName("hole")
    public String hole;

    public GolfStatsGenericDataItem(){

    }

    public static final Creator<GolfStatsGenericDataItem> CREATOR = new Creator<GolfStatsGenericDataItem>() {
        public GolfStatsGenericDataItem createFromParcel(Parcel in) {
            return new GolfStatsGenericDataItem(in);
        }

        public GolfStatsGenericDataItem[] newArray(int size) {
            return new GolfStatsGenericDataItem[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * The field order here differs from the declaration order, but it must match the Parcel
     * constructor exactly. A null leaders is written as a null marker and read back as null.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.type);
        parcel.writeString(this.formattedData);
        parcel.writeString(this.successful);
        parcel.writeString(this.totalEffort);
        parcel.writeString(this.threePutts);
        parcel.writeString(this.round);
        parcel.writeString(this.hole);
        parcel.writeParcelable(this.leaders, 0);
    }

    private GolfStatsGenericDataItem(Parcel in) {
        this.type = in.readString();
        this.formattedData = in.readString();
        this.successful = in.readString();
        this.totalEffort = in.readString();
        this.threePutts = in.readString();
        this.round = in.readString();
        this.hole = in.readString();
        this.leaders = (GolfStatsLeadersItem) in.readParcelable(GolfStatsLeadersItem.class.getClassLoader());
    }
}
