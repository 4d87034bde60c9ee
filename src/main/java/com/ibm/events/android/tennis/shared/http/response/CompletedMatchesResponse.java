/*
 * Gson model that maps the JSON key eventDays to a list of event day items; with the key absent
 * the list stays null.
 */
package com.ibm.events.android.tennis.shared.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.http.BaseHttpResponse;
import com.ibm.events.android.tennis.shared.feed.json.EventDayItem;

import java.util.List;

public class CompletedMatchesResponse extends BaseHttpResponse {

    @SerializedName("eventDays")
    public List<EventDayItem> eventDayItems;
}
