package com.ibm.events.android.core.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.feed.json.ContentItem;
import com.ibm.events.android.core.http.BaseHttpResponse;

import java.util.List;

/**
 * The timeline feed: its content items, under the JSON key "content".
 */
public class TimelineResponse extends BaseHttpResponse {

    @SerializedName("content")
    public List<ContentItem> content;
}
