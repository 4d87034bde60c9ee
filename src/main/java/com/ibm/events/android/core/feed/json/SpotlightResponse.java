/*
 * Gson target for a response whose days array becomes a list of SpotlightDay, alongside the fields
 * inherited from BaseHttpResponse.
 */
package com.ibm.events.android.core.feed.json;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.http.BaseHttpResponse;

import java.util.ArrayList;

public class SpotlightResponse extends BaseHttpResponse {

    @SerializedName("days")
    public ArrayList<SpotlightDay> days;

    public SpotlightResponse() {
    }
}
