/*
 * Gson data holder for one court session: the court's id and name, a session number and name, a
 * time string, and the list of matches scheduled in that session.
 */
package com.ibm.events.android.tennis.shared.feed.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourtItem {
    @SerializedName("courtId")
    public String courtId;
    @SerializedName("courtName")
    public String courtName;
    @SerializedName("session")
    public int session;
    @SerializedName("sessionName")
    public String sessionName;
    @SerializedName("time")
    public String time;

    // other match detail items

    @SerializedName("matches")
    public List<ScheduleMatchItem> matches;
}
