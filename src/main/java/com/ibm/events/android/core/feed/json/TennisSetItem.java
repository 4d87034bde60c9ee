/*
 * Holds one side's result in one set, the numeric score and tiebreak with their display strings,
 * mapped by Gson; TennisScoreItem joins the scoreDisplay values of paired items.
 */
package com.ibm.events.android.core.feed.json;

import com.google.gson.annotations.SerializedName;

public class TennisSetItem {
    @SerializedName("score")
    public int score;

    @SerializedName("scoreDisplay")
    public String scoreDisplay;

    @SerializedName("tiebreak")
    public int tiebreak;

    @SerializedName("tiebreakDisplay")
    public String tiebreakDisplay;

    public TennisSetItem(int score, String scoreDisplay, int tiebreak, String tiebreakDisplay) {
        this.score = score;
        this.scoreDisplay = scoreDisplay;
        this.tiebreak = tiebreak;
        this.tiebreakDisplay = tiebreakDisplay;
    }
}
