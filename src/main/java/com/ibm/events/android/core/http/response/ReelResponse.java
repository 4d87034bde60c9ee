package com.ibm.events.android.core.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.feed.json.ReelPlayerItem;
import com.ibm.events.android.core.http.BaseHttpResponse;

import java.util.ArrayList;

/**
 * The reel feed (feed_reel): each player with the ids of his videos.
 */
public class ReelResponse extends BaseHttpResponse {

    @SerializedName("players")
    public ArrayList<ReelPlayerItem> players;
}
