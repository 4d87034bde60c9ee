/*
 * Reads and replaces the "event_guide" table through the shared DatabaseHelper instance,
 * converting rows to EventGuideItem objects. The import method checks FeedsProviderContract under
 * the "feed_webitems" key. It then copies the guide's language onto each item before storing it
 * and signals completion through FeedHelper.
 */
package com.ibm.events.android.core.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.loader.content.CursorLoader;

import com.ibm.events.android.core.adapter.DatabaseHelper;
import com.ibm.events.android.core.feed.FeedHelper;
import com.ibm.events.android.core.feed.json.EventGuideItem;
import com.ibm.events.android.core.http.response.EventGuideContainerResponse;

import java.util.ArrayList;

public class EventGuideProviderContract extends BaseProviderContract {

    /**
     * Unsorted; returns an empty list, never null, and closes the cursor itself.
     */
    public static ArrayList<EventGuideItem> getEventGuideItems(Context context) {
        ArrayList<EventGuideItem> items = new ArrayList<>();

        Cursor cursor = getEventGuideItemsCursor(context, null, null, null, null, null, null);
        if (null != cursor && !cursor.isClosed() && cursor.getCount() > 0) {
            while (!cursor.isClosed() && cursor.moveToNext())
                items.add(EventGuideItem.fromCursor(cursor));
        }

        if (cursor != null && !cursor.isClosed())
            cursor.close();

        return items;
    }

    /**
     * Query exceptions are not caught here. The caller must close the returned cursor.
     */
    public static Cursor getEventGuideItemsCursor(Context context, String[] projection, String selection,
                                                  String[] selectionArgs, String groupBy, String having,
                                                  String sortOrder) {
        SQLiteDatabase database = DatabaseHelper.getInstance(context).getReadableDatabase();

        return database.query("event_guide", projection, selection, selectionArgs, groupBy, having, sortOrder);
    }

    /**
     * Passes no sort order, so rows arrive in the provider's default order.
     */
    public static CursorLoader getEventGuideItemsLoader(Context context, Uri uri) {
        return new CursorLoader(context, uri, null, null, null, null);
    }

    public static int insertEventGuideItemsFromFeed(Context context, String url, String version, EventGuideContainerResponse response) {
        boolean shouldUpdateFeed = FeedsProviderContract.shouldUpdateFeed(context, url, version, "feed_webitems");
        if (!shouldUpdateFeed) { // we don't have anything to update, so return silently
            FeedHelper.fireSpecificDownloadedNoChangesIntent(context, "feed_webitems");
            return 0;
        }

        int records = 0;
        SQLiteDatabase database = DatabaseHelper.getInstance(context).getWritableDatabase();

        // response.eventGuide.list must be non-null, since isEmpty is called on it directly. The
        // table is cleared only when the list has entries.
        if (null != response && null != response.eventGuide && !response.eventGuide.list.isEmpty()) {
            database.delete("event_guide", null, null);
            for (EventGuideItem item : response.eventGuide.list) {
                if (null != item) {
                    // The language lives on the container, not on each item, so it is copied
                    // before getContentValues. This way every stored row carries it.
                    item.language = response.eventGuide.language;
                    long id = database.insert("event_guide", null, item.getContentValues());
                    if (id >= 0)
                        ++records;
                }
            }
        }

        // Fired even when the list was empty and nothing was replaced.
        FeedHelper.fireSpecificDownloadedIntent(context, "feed_webitems");

        // Number of rows inserted; rows whose insert returned -1 are not counted.
        return records;
    }

}
