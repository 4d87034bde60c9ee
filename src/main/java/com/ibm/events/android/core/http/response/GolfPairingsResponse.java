package com.ibm.events.android.core.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.feed.json.GolfPairingGroupItem;
import com.ibm.events.android.core.http.BaseHttpResponse;

import java.util.ArrayList;

/**
 * The pairings feed (feed_pairings): the groups of each of the four rounds.
 */
public class GolfPairingsResponse extends BaseHttpResponse {

    @SerializedName("currentRound")
    public String currentRound;

    @SerializedName("round1")
    public Round round1;

    @SerializedName("round2")
    public Round round2;

    @SerializedName("round3")
    public Round round3;

    @SerializedName("round4")
    public Round round4;

    /**
     * The groups of one round and the day they play.
     */
    public static class Round {
        @SerializedName("day")
        public String day;

        @SerializedName("group")
        public ArrayList<GolfPairingGroupItem> group;
    }
}
