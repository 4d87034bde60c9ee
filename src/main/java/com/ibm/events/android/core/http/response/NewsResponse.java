/*
 * Gson fills this response from the news feed, where each element of the "content" array becomes
 * one NewsItem; a missing key leaves the list null.
 */
package com.ibm.events.android.core.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.feed.json.NewsItem;
import com.ibm.events.android.core.http.BaseHttpResponse;

import java.util.ArrayList;

/**
 * The news feed (feed_news).
 */
public class NewsResponse extends BaseHttpResponse {

    @SerializedName("content")
    public ArrayList<NewsItem> content;
}
