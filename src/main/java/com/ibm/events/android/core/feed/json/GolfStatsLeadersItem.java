/*
 * Wraps the ranked leader list from the JSON key "field" and finds an entry by its position text;
 * it is parceled as a single typed list.
 */
package com.ibm.events.android.core.feed.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GolfStatsLeadersItem implements Parcelable {

    @SerializedName("field")
    public ArrayList<GolfStatsLeadersIndividualItem> golfStatsLeadersIndividualItems;

    public GolfStatsLeadersItem(){

    }

    // Without a match the last item of the list is returned
    public GolfStatsLeadersIndividualItem getDataForPosition(String position) {
        // Starts from a new, all-null item, so an empty list still returns a non-null item. The
        // loop keeps the current item and breaks on the first equal position. Example: with
        // positions "1", "2" and "3", a request for "4" returns the "3" entry. The list and each
        // position must be non-null.
        GolfStatsLeadersIndividualItem golfStatsLeadersIndividualItem = new GolfStatsLeadersIndividualItem();
        for (GolfStatsLeadersIndividualItem individualItem : golfStatsLeadersIndividualItems) {
            golfStatsLeadersIndividualItem = individualItem;
            if (individualItem.position.equals(position)) {
                break;
            }
        }
        return golfStatsLeadersIndividualItem;
    }

    public static final Creator<GolfStatsLeadersItem> CREATOR = new Creator<GolfStatsLeadersItem>() {
        public GolfStatsLeadersItem createFromParcel(Parcel in) {
            return new GolfStatsLeadersItem(in);
        }

        public GolfStatsLeadersItem[] newArray(int size) {
            return new GolfStatsLeadersItem[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(this.golfStatsLeadersIndividualItems);
    }

    private GolfStatsLeadersItem(Parcel in) {
        this.golfStatsLeadersIndividualItems = in.createTypedArrayList(GolfStatsLeadersIndividualItem.CREATOR);
    }
}
