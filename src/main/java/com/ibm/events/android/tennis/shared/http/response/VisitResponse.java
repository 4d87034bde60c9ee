/*
 * Gson model that reads the JSON content array into a field declared as ArrayList of visit items;
 * a missing key leaves it null.
 */
package com.ibm.events.android.tennis.shared.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.http.BaseHttpResponse;
import com.ibm.events.android.tennis.shared.feed.json.VisitItem;

import java.util.ArrayList;

public class VisitResponse extends BaseHttpResponse {

    @SerializedName("content")
    public ArrayList<VisitItem> content;
}
