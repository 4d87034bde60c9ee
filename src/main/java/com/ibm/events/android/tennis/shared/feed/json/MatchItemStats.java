/*
 * Gson data holder for one named statistic, with per-side values in t1 and t2 and an order number.
 */
package com.ibm.events.android.tennis.shared.feed.json;

import com.google.gson.annotations.SerializedName;

public class MatchItemStats {
    @SerializedName("name")
    public String name;
    @SerializedName("short_name")
    public String shortName;
    @SerializedName("order")
    public int order;
    @SerializedName("t1")
    public TeamItemStat t1;
    @SerializedName("t2")
    public TeamItemStat t2;
    /**
     * Unannotated, so Gson maps it from a JSON key spelled matchId when one is present.
     */
    public String matchId;
}
