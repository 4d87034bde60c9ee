/*
 * Gson fills this response from the course feed, where each element of the JSON "data" array
 * becomes a GolfCourseItem; a missing key leaves the list null.
 */
package com.ibm.events.android.core.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.feed.json.GolfCourseItem;
import com.ibm.events.android.core.http.BaseHttpResponse;

import java.util.ArrayList;

/**
 * The course feed (feed_course): one item per hole.
 */
public class GolfCourseResponse extends BaseHttpResponse {

    @SerializedName("data")
    public ArrayList<GolfCourseItem> data;
}
