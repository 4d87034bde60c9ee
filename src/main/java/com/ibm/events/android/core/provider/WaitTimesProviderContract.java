package com.ibm.events.android.core.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ibm.events.android.core.adapter.DatabaseHelper;
import com.ibm.events.android.core.feed.FeedHelper;
import com.ibm.events.android.core.http.response.WaitTimesResponse;

/**
 * Replace helper for the "wait_times" table.
 */
public class WaitTimesProviderContract extends BaseProviderContract {

    /**
     * The table is replaced only when the response has sensors; returns the rows written. The feed
     * has no hash, so a null etag skips the hash check.
     */
    public static int insertWaitTimesFromFeed(Context context, String url, String etag, WaitTimesResponse response) {
        if (etag != null && !FeedsProviderContract.shouldUpdateFeed(context, url, etag, "feed_wait_times")) {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(context, "feed_wait_times");
            return 0;
        }

        int count = 0;
        SQLiteDatabase database = DatabaseHelper.getInstance(context).getWritableDatabase();
        if (response != null && response.sensors != null && !response.sensors.isEmpty()) {
            database.delete("wait_times", null, null);
            for (WaitTimesResponse.Sensor sensor : response.sensors) {
                if (sensor != null && database.insert("wait_times", null, sensor.getContentValues()) >= 0) {
                    count++;
                }
            }
        }

        FeedHelper.fireSpecificDownloadedIntent(context, "feed_wait_times");
        return count;
    }
}
