/*
 * Gson fills the sensors list from the wait times JSON. Each Sensor then turns itself into a row
 * of the "wait_times" table through getContentValues, and WaitTimesProviderContract inserts those
 * rows one by one after clearing the table.
 */
package com.ibm.events.android.core.http.response;

import android.content.ContentValues;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.http.BaseHttpResponse;

import java.util.ArrayList;

/**
 * The wait times feed: one entry per queue sensor, stored as a row of "wait_times".
 */
public class WaitTimesResponse extends BaseHttpResponse {

    /**
     * Null when the JSON has no "sensors" key; the insert then writes nothing and leaves the
     * stored rows in place.
     */
    @SerializedName("sensors")
    public ArrayList<Sensor> sensors;

    public static class Sensor {
        @SerializedName("sensorNo")
        public String sensorNo;
        @SerializedName("description")
        public String description;
        @SerializedName("section")
        public String section;
        @SerializedName("level")
        public String level;
        @SerializedName("iconUrl")
        public String iconUrl;
        @SerializedName("type")
        public String type;
        @SerializedName("percentage")
        public String percentage;
        @SerializedName("enabled")
        public String enabled;
        @SerializedName("areaGroup")
        public String areaGroup;

        /**
         * Every value is stored as text, percentage and enabled included, under the column names
         * of "wait_times". A field the JSON lacked is put as a null column value.
         */
        public ContentValues getContentValues() {
            ContentValues values = new ContentValues();
            values.put("sensor_no", sensorNo);
            values.put("sensor_desc", description);
            values.put("sensor_section", section);
            values.put("sensor_level", level);
            values.put("sensor_icon_url", iconUrl);
            values.put("sensor_type", type);
            values.put("sensor_percentage", percentage);
            values.put("sensor_enabled", enabled);
            values.put("sensor_area_group", areaGroup);
            return values;
        }
    }
}
