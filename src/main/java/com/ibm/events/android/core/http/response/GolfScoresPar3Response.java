/*
 * Gson model for a par-3 scores feed. The par3 and playoff JSON objects map onto two public
 * fields; FeedParser passes this type to the par-3 scores provider insert.
 */
package com.ibm.events.android.core.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.feed.json.GolfPar3DataItem;
import com.ibm.events.android.core.feed.json.GolfScoresPlayoffResponseItem;
import com.ibm.events.android.core.http.BaseHttpResponse;

public class GolfScoresPar3Response extends BaseHttpResponse {

    @SerializedName("par3")
    public GolfPar3DataItem par3;

    @SerializedName("playoff")
    public GolfScoresPlayoffResponseItem playoff;
}
