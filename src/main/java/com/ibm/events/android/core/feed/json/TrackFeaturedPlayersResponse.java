/*
 * Holds the featured players tracking feed as parsed by Gson, where each element of the JSON
 * "content" array becomes one TrackFeaturedPlayersItem.
 */
package com.ibm.events.android.core.feed.json;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.http.BaseHttpResponse;

import java.util.ArrayList;

/**
 * The featured players tracking feed (feed_golf_track_featured_players).
 */
public class TrackFeaturedPlayersResponse extends BaseHttpResponse {

    @SerializedName("content")
    public ArrayList<TrackFeaturedPlayersItem> content;
}
