/*
 * Gson fills this response from the 4K live channels feed, where each element of the "content"
 * array becomes one Live4KVideoItem; a missing key leaves the list null.
 */
package com.ibm.events.android.core.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.feed.json.Live4KVideoItem;
import com.ibm.events.android.core.http.BaseHttpResponse;

import java.util.ArrayList;

/**
 * The 4K live channels feed (feed_4k_live_channels).
 */
public class Live4KVideosResponse extends BaseHttpResponse {

    @SerializedName("content")
    public ArrayList<Live4KVideoItem> content;
}
