/*
 * Gson fills both lists from one body of the now feed: the "promo" array into promoItems and the
 * "content" array into contentItems. Either list stays null when its key is absent from the JSON.
 */
package com.ibm.events.android.core.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.feed.json.GolfMastersNowContentItem;
import com.ibm.events.android.core.feed.json.GolfMastersNowPromoItem;
import com.ibm.events.android.core.http.BaseHttpResponse;

import java.util.ArrayList;

/**
 * The now feed (feed_masters_now): promos and content.
 */
public class GolfMastersNowResponse extends BaseHttpResponse {

    @SerializedName("promo")
    public ArrayList<GolfMastersNowPromoItem> promoItems;

    @SerializedName("content")
    public ArrayList<GolfMastersNowContentItem> contentItems;
}
