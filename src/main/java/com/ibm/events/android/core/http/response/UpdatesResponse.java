/*
 * Gson model for an updates feed. It maps the content array to a list of items and stories to one
 * object; FeedParser passes it to the updates provider insert.
 */
package com.ibm.events.android.core.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.feed.json.UpdatesItem;
import com.ibm.events.android.core.http.BaseHttpResponse;

import java.util.ArrayList;

public class UpdatesResponse extends BaseHttpResponse {

    @SerializedName("content")
    public ArrayList<UpdatesItem> content;

    @SerializedName("stories")
    public TopStoriesData stories;
}
