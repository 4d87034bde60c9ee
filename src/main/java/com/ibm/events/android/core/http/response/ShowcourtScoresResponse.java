/*
 * Gson fills one show court scores body with the same keys as ScoresResponse: day is an int that
 * stays 0 if missing, matchIdHash is a string, and matches holds MatchItem entries.
 */
package com.ibm.events.android.core.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.feed.json.MatchItem;
import com.ibm.events.android.core.http.BaseHttpResponse;

import java.util.List;

public class ShowcourtScoresResponse extends BaseHttpResponse {

    @SerializedName("day")
    public int day;

    @SerializedName("matchIdHash")
    public String matchIdHash;

    @SerializedName("matches")
    public List<MatchItem> matches;
}
