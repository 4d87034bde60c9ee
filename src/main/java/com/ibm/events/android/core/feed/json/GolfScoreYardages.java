/*
 * Holds yardage strings for each of four rounds, filled by Gson from the JSON keys round1 to
 * round4 and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the four lists in the same order, and CREATOR relies on that order.
 */
package com.ibm.events.android.core.feed.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GolfScoreYardages implements Parcelable {

    @SerializedName("round1")
    public ArrayList<String> round1;

    @SerializedName("round2")
    public ArrayList<String> round2;

    @SerializedName("round3")
    public ArrayList<String> round3;

    @SerializedName("round4")
    public ArrayList<String> round4;

    /**
     * Every round starts as an empty list, so when Gson builds the object through this
     * constructor, rounds missing from the JSON stay empty instead of null.
     */
    public GolfScoreYardages() {
        round1 = new ArrayList<>();
        round2 = new ArrayList<>();
        round3 = new ArrayList<>();
        round4 = new ArrayList<>();
    }


    public static final Creator<GolfScoreYardages> CREATOR = new Creator<GolfScoreYardages>() {
        public GolfScoreYardages createFromParcel(Parcel in) {
            return new GolfScoreYardages(in);
        }

        public GolfScoreYardages[] newArray(int size) {
            return new GolfScoreYardages[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.round1);
        parcel.writeStringList(this.round2);
        parcel.writeStringList(this.round3);
        parcel.writeStringList(this.round4);

    }

    /**
     * Must read the lists in the order writeToParcel wrote them; a list written as null comes back
     * as null here.
     */
    public GolfScoreYardages(Parcel in) {
        this.round1 = in.createStringArrayList();
        this.round2 = in.createStringArrayList();
        this.round3 = in.createStringArrayList();
        this.round4 = in.createStringArrayList();
    }
}
