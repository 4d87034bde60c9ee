/*
 * Gson fills this response from the map markers feed, where each element of the JSON "categories"
 * array becomes one MapMarkerCategory; a missing key leaves the list null.
 */
package com.ibm.events.android.core.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.feed.json.MapMarkerCategory;
import com.ibm.events.android.core.http.BaseHttpResponse;

import java.util.ArrayList;

/**
 * The map markers feed, grouped by category.
 */
public class MapMarkerResponse extends BaseHttpResponse {

    @SerializedName("categories")
    public ArrayList<MapMarkerCategory> mapMarkerCategories;
}
