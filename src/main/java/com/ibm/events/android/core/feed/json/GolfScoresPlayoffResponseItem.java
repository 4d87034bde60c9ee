package com.ibm.events.android.core.feed.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The playoff block of a scores feed: the hole the playoff starts on and its players.
 */
public class GolfScoresPlayoffResponseItem {

    @SerializedName("starthole")
    public int starthole;

    @SerializedName("player")
    public List<GolfScorePlayoffItem> players;
}
