/*
 * Scoring counts for eagles, birdies, pars, bogeys and double bogeys, held as strings from JSON
 * and passed on as a Parcelable. writeToParcel and the private Parcel constructor use the same
 * field order.
 */
package com.ibm.events.android.core.feed.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GolfStatsSummaryItem implements Parcelable {

    public static final String EAGLES = "eagles";
    public static final String BIRDIES = "birdies";
    public static final String PARS = "pars";
    public static final String BOGEYS = "bogeys";
    public static final String DOUBLE_BOGEYS = "doubleBogeys";

    @SerializedName(EAGLES)
    public String eagles;

    @SerializedName(BIRDIES)
    public String birdies;

    @SerializedName(PARS)
    public String pars;

    @SerializedName(BOGEYS)
    public String bogeys;

    @SerializedName(DOUBLE_BOGEYS)
    public String doubleBogeys;

    public GolfStatsSummaryItem() {
    }

    public static final Creator<GolfStatsSummaryItem> CREATOR = new Creator<GolfStatsSummaryItem>() {
        public GolfStatsSummaryItem createFromParcel(Parcel in) {
            return new GolfStatsSummaryItem(in);
        }

        public GolfStatsSummaryItem[] newArray(int size) {
            return new GolfStatsSummaryItem[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * All five fields are plain strings, so reordering these writes without the same change in the
     * Parcel constructor would swap counts between fields.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.eagles);
        parcel.writeString(this.birdies);
        parcel.writeString(this.pars);
        parcel.writeString(this.bogeys);
        parcel.writeString(this.doubleBogeys);
    }

    private GolfStatsSummaryItem(Parcel in) {
        this.eagles = in.readString();
        this.birdies = in.readString();
        this.pars = in.readString();
        this.bogeys = in.readString();
        this.doubleBogeys = in.readString();
    }
}
