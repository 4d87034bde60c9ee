/*
 * Gson fills the scores from the "data" object and the playoff block from "playoff". When a body
 * has no "playoff" key, playoff stays null, so readers must check it before use.
 */
package com.ibm.events.android.core.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.feed.json.GolfScoresPlayoffResponseItem;
import com.ibm.events.android.core.feed.json.GolfScoresResponseItem;
import com.ibm.events.android.core.http.BaseHttpResponse;

import java.util.ArrayList;

/**
 * The golf scores feed (feed_golf_scores), shaped like the par 3 one.
 */
public class GolfScoresResponse extends BaseHttpResponse {

    @SerializedName("data")
    public GolfScoresResponseItem data;

    @SerializedName("playoff")
    public GolfScoresPlayoffResponseItem playoff;
}
