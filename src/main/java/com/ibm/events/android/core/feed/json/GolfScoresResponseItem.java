/*
 * Gson target for one scores response: round status and cut line as strings, the "player" array as
 * a list, and pars, yardages and playoff data as nested objects; unlike the other classes here it
 * is not Parcelable.
 */
package com.ibm.events.android.core.feed.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GolfScoresResponseItem {

    @SerializedName("currentRound")
    public String currentRound;

    @SerializedName("cutLine")
    public String cutLine;

    @SerializedName("statusRound")
    public String statusRound;

    @SerializedName("player")
    public List<GolfScorePlayer> players;

    @SerializedName("pars")
    public GolfScorePars pars;

    @SerializedName("yardages")
    public GolfScoreYardages yardages;

    @SerializedName("playoff")
    public GolfScoresPlayoffResponseItem playoff;

}
