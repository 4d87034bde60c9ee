/*
 * One round's statistics: an id and a list of named statistics, each holding player and field data
 * items. getDataForKeyAndType is the lookup the GolfStatsItem map builders use, first by display
 * text and then by type. Parceling writes the id and then the list.
 */
package com.ibm.events.android.core.feed.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GolfStatsRoundItem implements Parcelable {

    @SerializedName("id")
    public String id;

    @SerializedName("stat")
    public ArrayList<GolfStatsGenericItem> golfStatsGenericItems;

    public GolfStatsRoundItem() {

    }

    // Stops at the first matching entry; otherwise keeps the last data item looked at
    public GolfStatsGenericDataItem getDataForKeyAndType(String key, String type) {
        // Never returns null. When no displayText matches, the new item created here comes back
        // with every field null, and the callers' formattedData null checks turn that into empty
        // strings. Example: with data [player, field], asking for type "field" passes the player
        // item and returns the field item. The stat list and every displayText and type must be
        // non-null.
        GolfStatsGenericDataItem golfStatsGenericDataItem = new GolfStatsGenericDataItem();
        search:
        for (GolfStatsGenericItem genericItem : golfStatsGenericItems) {
            if (genericItem.displayText.equals(key)) {
                for (GolfStatsGenericDataItem dataItem : genericItem.data) {
                    golfStatsGenericDataItem = dataItem;
                    if (dataItem.type.equals(type)) {
                        break search;
                    }
                }
            }
        }
        return golfStatsGenericDataItem;
    }

    public static final Creator<GolfStatsRoundItem> CREATOR = new Creator<GolfStatsRoundItem>() {
        public GolfStatsRoundItem createFromParcel(Parcel in) {
            return new GolfStatsRoundItem(in);
        }

        public GolfStatsRoundItem[] newArray(int size) {
            return new GolfStatsRoundItem[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeTypedList(this.golfStatsGenericItems);
    }

    public GolfStatsRoundItem(Parcel in) {
        this.id = in.readString();
        this.golfStatsGenericItems = in.createTypedArrayList(GolfStatsGenericItem.CREATOR);
    }
}
