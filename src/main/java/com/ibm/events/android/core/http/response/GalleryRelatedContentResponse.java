package com.ibm.events.android.core.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.feed.json.GalleryContentItem;
import com.ibm.events.android.core.http.BaseHttpResponse;

import java.util.List;

/**
 * A related-content body whose "content" array holds photo galleries.
 */
public class GalleryRelatedContentResponse extends BaseHttpResponse {

    @SerializedName("content")
    public List<GalleryContentItem> content;
}
