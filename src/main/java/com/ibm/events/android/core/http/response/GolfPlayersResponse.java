/*
 * Gson fills this response from the golf players feed, where each element of the JSON "players"
 * array becomes one GolfPlayerItem; a missing key leaves the list null.
 */
package com.ibm.events.android.core.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.feed.json.GolfPlayerItem;
import com.ibm.events.android.core.http.BaseHttpResponse;

import java.util.ArrayList;

/**
 * The golf players feed (feed_golf_players).
 */
public class GolfPlayersResponse extends BaseHttpResponse {

    @SerializedName("players")
    public ArrayList<GolfPlayerItem> players;
}
