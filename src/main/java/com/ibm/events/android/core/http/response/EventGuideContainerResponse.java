package com.ibm.events.android.core.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.feed.json.EventGuideItem;
import com.ibm.events.android.core.http.BaseHttpResponse;

import java.util.ArrayList;

/**
 * The event guide feed (feed_webitems).
 */
public class EventGuideContainerResponse extends BaseHttpResponse {

    @SerializedName("eventGuide")
    public EventGuide eventGuide;

    /**
     * The guide items, all in the one language the container names.
     */
    public static class EventGuide {
        @SerializedName("language")
        public String language;

        @SerializedName("list")
        public ArrayList<EventGuideItem> list;
    }
}
