/*
 * Gson model for a completed-matches response, filled from the JSON array "eventDays" as
 * EventDayItem entries.
 */
package com.ibm.events.android.core.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.feed.json.EventDayItem;
import com.ibm.events.android.core.http.BaseHttpResponse;

import java.util.ArrayList;

public class CompletedMatchesResponse extends BaseHttpResponse {
    @SerializedName("eventDays")
    public ArrayList<EventDayItem> eventDayItems;
}
