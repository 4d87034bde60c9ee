/*
 * Holds the on-demand video feed as Gson reads it: the "content" array becomes the item list,
 * which stays null when the key is missing.
 */
package com.ibm.events.android.core.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.feed.json.VideoContentItem;
import com.ibm.events.android.core.http.BaseHttpResponse;

import java.util.ArrayList;

/**
 * The on-demand video feed (feed_video).
 */
public class VideoResponse extends BaseHttpResponse {

    @SerializedName("content")
    public ArrayList<VideoContentItem> content;
}
