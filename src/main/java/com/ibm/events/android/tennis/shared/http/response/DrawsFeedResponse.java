/*
 * Gson model that reads the JSON draws array into a list of draws feed items; a missing key leaves
 * the list null.
 */
package com.ibm.events.android.tennis.shared.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.http.BaseHttpResponse;
import com.ibm.events.android.tennis.shared.feed.json.DrawsFeedItem;

import java.util.List;

public class DrawsFeedResponse extends BaseHttpResponse {

    @SerializedName("draws")
    public List<DrawsFeedItem> drawItems;
}
