/*
 * Gson model that reads the JSON content array into a list of timeline content items; a missing
 * key leaves it null.
 */
package com.ibm.events.android.tennis.shared.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.http.BaseHttpResponse;
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem;

import java.util.List;

public class TimelineResponse extends BaseHttpResponse {

    @SerializedName("content")
    public List<TimelineContentItem> content;
}
