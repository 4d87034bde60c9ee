/*
 * Gson fills three public fields with closest-to-pin entries, per-player entries and the current
 * round, and the class has no logic of its own.
 */
package com.ibm.events.android.core.feed.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * JSON response for Par 3 Contest
 */
public class GolfPar3DataItem {

    @SerializedName("closest")
    public List<GolfScorePar3ClosestToPinItem> closest;

    @SerializedName("player")
    public List<GolfScorePar3Item> player;

    @SerializedName("currentRound")
    public String currentRound;
}
