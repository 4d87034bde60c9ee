/*
 * Gson model with the same three fields as the scores response: an int day, a match id hash string
 * and a list of matches. A missing day key reads as 0.
 */
package com.ibm.events.android.tennis.shared.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.http.BaseHttpResponse;
import com.ibm.events.android.tennis.shared.feed.json.MatchItem;

import java.util.List;

public class ShowcourtScoresResponse extends BaseHttpResponse {

    @SerializedName("day")
    public int day;

    @SerializedName("matchIdHash")
    public String matchIdHash;

    @SerializedName("matches")
    public List<MatchItem> matches;
}
