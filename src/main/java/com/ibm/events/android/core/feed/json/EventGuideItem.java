package com.ibm.events.android.core.feed.json;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the event guide feed; language is set from its container before storing.
 */
public class EventGuideItem {

    @SerializedName("language")
    public String language;
}
