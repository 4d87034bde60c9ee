/*
 * Gson model of a weather payload: an update string plus nested objects for current conditions, a
 * day section and an hour section, each parsed by Gson into its own item type. Any absent key
 * leaves its field null.
 */
package com.ibm.events.android.tennis.shared.http.response;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.http.BaseHttpResponse;
import com.ibm.events.android.tennis.shared.feed.json.WeatherCurrentItem;
import com.ibm.events.android.tennis.shared.feed.json.WeatherDayParentItem;
import com.ibm.events.android.tennis.shared.feed.json.WeatherHourParentItem;

public class WeatherResponse extends BaseHttpResponse {

    @SerializedName("update")
    public String update;

    @SerializedName("current")
    public WeatherCurrentItem current;

    @SerializedName("day")
    public WeatherDayParentItem day;

    @SerializedName("hour")
    public WeatherHourParentItem hour;
}
