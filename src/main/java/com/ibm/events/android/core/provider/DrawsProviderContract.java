/*
 * Reads and replaces the "draws_feed" table through the shared DatabaseHelper instance, converting
 * rows to DrawsFeedItem objects. Unlike the other contracts here, it does not extend
 * BaseProviderContract. The import method checks FeedsProviderContract under "feed_draws" before
 * deleting and reinserting every row, then signals through FeedHelper.
 */
package com.ibm.events.android.core.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.loader.content.CursorLoader;

import com.ibm.events.android.core.adapter.DatabaseHelper;
import com.ibm.events.android.core.feed.FeedHelper;
import com.ibm.events.android.core.feed.json.DrawsFeedItem;
import com.ibm.events.android.core.http.response.DrawsFeedResponse;

import java.util.ArrayList;

public class DrawsProviderContract {

    /**
     * Unsorted; returns an empty list, never null, and closes the cursor before returning.
     */
    public static ArrayList<DrawsFeedItem> getDrawItems(Context context) {
        ArrayList<DrawsFeedItem> items = new ArrayList<>();

        Cursor cursor = getDrawItemsCursor(context, null, null, null, null, null, null);
        if (null != cursor && !cursor.isClosed() && cursor.getCount() > 0) {
            while (!cursor.isClosed() && cursor.moveToNext())
                items.add(DrawsFeedItem.fromCursor(cursor));
        }

        if (cursor != null && !cursor.isClosed())
            cursor.close();

        return items;
    }

    /**
     * Query exceptions are not caught and reach the caller. The caller must close the returned
     * cursor.
     */
    public static Cursor getDrawItemsCursor(Context context, String[] projection, String selection,
                                                       String[] selectionArgs, String groupBy, String having,
                                                       String sortOrder) {
        SQLiteDatabase database = DatabaseHelper.getInstance(context).getReadableDatabase();

        return database.query("draws_feed", projection, selection, selectionArgs, groupBy, having, sortOrder);
    }

    /**
     * Goes through the content URI, with all columns sorted by _order using the localized
     * collation.
     */
    public static CursorLoader getDrawsLoader(Context context, Uri uri) {
        return new CursorLoader(context, uri, null, null, null, "_order COLLATE LOCALIZED ASC");
    }

    public static int insertDrawsFromFeed(Context context, String url, String version, DrawsFeedResponse response) {
        boolean shouldUpdateFeed = FeedsProviderContract.shouldUpdateFeed(context, url, version, "feed_draws");
        if (!shouldUpdateFeed) { // we don't have anything to update, so return silently
            FeedHelper.fireSpecificDownloadedNoChangesIntent(context, "feed_draws");
            return 0;
        }

        int records = 0;
        SQLiteDatabase database = DatabaseHelper.getInstance(context).getWritableDatabase();

        // Old rows are deleted only when at least one draw item arrived. Failed inserts return -1
        // and are left out of the count.
        if (null != response && null != response.drawItems && !response.drawItems.isEmpty()) {
            database.delete("draws_feed", null, null);
            for (DrawsFeedItem item : response.drawItems) {
                if (null != item) {
                    long id = database.insert("draws_feed", null, item.getContentValues());
                    if (id >= 0)
                        ++records;
                }
            }
        }

        // Fired even when the response was empty and nothing was written.
        FeedHelper.fireSpecificDownloadedIntent(context, "feed_draws");

        return records;
    }

}
