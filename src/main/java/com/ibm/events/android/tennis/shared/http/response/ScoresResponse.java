/*
 * Gson model of a scores payload: the day number, a match id hash string and the list of matches.
 */
package com.ibm.events.android.tennis.shared.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.http.BaseHttpResponse;
import com.ibm.events.android.tennis.shared.feed.json.MatchItem;

import java.util.List;

public class ScoresResponse extends BaseHttpResponse {

    /**
     * An int, so an absent day key yields 0.
     */
    @SerializedName("day")
    public int day;

    @SerializedName("matchIdHash")
    public String matchIdHash;

    @SerializedName("matches")
    public List<MatchItem> matches;
}
