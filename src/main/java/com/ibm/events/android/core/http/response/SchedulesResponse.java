/*
 * Holds the schedules feed as Gson reads it, with one ScheduleItem per event day.
 */
package com.ibm.events.android.core.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.feed.json.ScheduleItem;
import com.ibm.events.android.core.http.BaseHttpResponse;

import java.util.List;

public class SchedulesResponse extends BaseHttpResponse {

    /**
     * A body without the "eventDays" key leaves days null.
     */
    @SerializedName("eventDays")
    public List<ScheduleItem> days;
}
