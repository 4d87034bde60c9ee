/*
 * Gson data holder for one side's statistic: a whole-number percent and a value string.
 */
package com.ibm.events.android.tennis.shared.feed.json;

import com.google.gson.annotations.SerializedName;

public class TeamItemStat {
    @SerializedName("percent")
    public int percent;
    @SerializedName("value")
    public String value;
}
