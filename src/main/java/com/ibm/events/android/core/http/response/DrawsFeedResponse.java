package com.ibm.events.android.core.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.feed.json.DrawsFeedItem;
import com.ibm.events.android.core.http.BaseHttpResponse;

import java.util.List;

/**
 * The draws feed: one entry per draw, under the JSON key "draws".
 */
public class DrawsFeedResponse extends BaseHttpResponse {

    @SerializedName("draws")
    public List<DrawsFeedItem> drawItems;
}
