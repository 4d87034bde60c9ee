package com.ibm.events.android.core.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.feed.json.TopStoriesItem;

import java.util.ArrayList;

/**
 * The top stories block of the updates feed.
 */
public class TopStoriesData {

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public ArrayList<TopStoriesItem> content;
}
