/*
 * Gson fills this response from the countries feed, where each element of the JSON "countries"
 * array becomes one CountryItem; a missing key leaves the list null.
 */
package com.ibm.events.android.core.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.feed.json.CountryItem;
import com.ibm.events.android.core.http.BaseHttpResponse;

import java.util.ArrayList;

/**
 * The countries feed (feed_countries).
 */
public class CountriesResponse extends BaseHttpResponse {

    @SerializedName("countries")
    public ArrayList<CountryItem> countries;
}
