/*
 * Serves and refreshes the "timeline" table of ContentItem rows. Reads go through
 * getTimelineItemsCursor, which logs and swallows any query exception and then hands back null, so
 * callers must handle a null cursor. insertTimelineItemsFromFeed passes url and etag through
 * FeedsProviderContract.shouldUpdateFeed for "feed_timeline" and replaces the rows when the
 * response has content. Each row is inserted with insertOrThrow inside its own try, so a bad row
 * is logged and skipped, and a downloaded notice is broadcast at the end.
 */
package com.ibm.events.android.core.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.loader.content.CursorLoader;

import com.ibm.events.android.core.adapter.DatabaseHelper;
import com.ibm.events.android.core.feed.FeedHelper;
import com.ibm.events.android.core.feed.json.ContentItem;
import com.ibm.events.android.core.http.response.TimelineResponse;
import com.ibm.events.android.core.util.Utils;

public class TimelineProviderContract extends BaseProviderContract
{

    private static final String TAG = TimelineProviderContract.class.getSimpleName();

    /**
     * Returns the first row whose cmsId equals cmsId, or null when none match or the query failed
     * and gave a null cursor.
     */
    public static ContentItem getContentItemFromId(Context context, String cmsId)
    {
        StringBuilder strBuf = new StringBuilder();
        strBuf.append("cmsId").append("=?");

        ContentItem contentItem = null;
        Cursor contentsCursor = getTimelineItemsCursor(context, null, strBuf.toString(),
                        new String[]{String.valueOf(cmsId)}, null, null, null);

        if (contentsCursor != null && !contentsCursor.isClosed() && contentsCursor.getCount() > 0) {
            contentsCursor.moveToNext();

            contentItem = ContentItem.fromCursor(contentsCursor);
        }

        if (contentsCursor != null && !contentsCursor.isClosed()) {
            contentsCursor.close();
        }
        return contentItem;
    }

    /**
     * Returns null instead of throwing when the query fails; a non-null cursor must be closed by
     * the caller.
     */
    public static Cursor getTimelineItemsCursor(Context context, String[] projection, String where,
                                                String[] whereArgs, String groupBy, String having, String orderBy)
    {
        SQLiteDatabase database = DatabaseHelper.getInstance(context).getReadableDatabase();

        Cursor cursor = null;
        try{

            cursor = database.query("timeline",
                     projection, where, whereArgs, groupBy, having, orderBy);

        } catch (Exception e){
            Utils.log(TAG, "exception caught: " + e.getMessage());
        }

        return cursor;
    }

    /**
     * Builds a loader that queries the given content uri with all columns, no selection and
     * default order.
     */
    public static CursorLoader getTimelineItemsLoader(Context context, Uri uri)
    {
        return new CursorLoader(context, uri, null, null, null, null);
    }


    /**
     * Returns the count of rows written; 0 when the feed is unchanged or no content arrived.
     */
    public static int insertTimelineItemsFromFeed(Context context, String url, String etag, TimelineResponse timelineResponse)
    {
        int count = 0;
        if(!FeedsProviderContract.shouldUpdateFeed(context, url, etag, "feed_timeline")) {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(context, "feed_timeline");
            return count;
        }

        SQLiteDatabase database = DatabaseHelper.getInstance(context).getWritableDatabase();

        ContentValues contentValues ;

        // Null or empty content keeps the old rows; otherwise the table is emptied first.
        if (timelineResponse != null && timelineResponse.content != null && !timelineResponse.content.isEmpty())
        {
            // delete whole table and add new
            database.delete("timeline", null, null);

            for (ContentItem item : timelineResponse.content)
            {
                if (item != null)
                {
                    contentValues = item.getContentValues();

                    try{

                        // insertOrThrow raises on an SQL error instead of returning -1; the catch
                        // logs the message and moves on to the next item, so count holds only rows
                        // actually written.
                        long result = database.insertOrThrow("timeline", null, contentValues);
                        if (result >= 0)
                        {
                            count++;
                        }
                    } catch (Exception e){
                        Utils.log(TAG, "exception caught: " + e.getMessage());
                    }

                }
            }

        }

        // The downloaded notice is sent whenever the gate passed, even if no rows were replaced.
        FeedHelper.fireSpecificDownloadedIntent(context, "feed_timeline");

        return count;
    }



}
