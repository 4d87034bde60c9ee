/*
 * Gson fills this response from the photo galleries feed, where each element of the "content"
 * array becomes one GalleryContentItem; a missing key leaves the list null.
 */
package com.ibm.events.android.core.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.feed.json.GalleryContentItem;
import com.ibm.events.android.core.http.BaseHttpResponse;

import java.util.ArrayList;

/**
 * The photo galleries feed (feed_photos).
 */
public class GalleriesResponse extends BaseHttpResponse {

    @SerializedName("content")
    public ArrayList<GalleryContentItem> content;
}
