/*
 * Reads and refreshes the "stubs" table of StubItem rows. Single lookups and full lists are built
 * from cursors that are closed before returning, while the one-argument getStubItemsCursor
 * overload just forwards nulls to the full query wrapper. insertStubsFromFeed runs the url and
 * etag gate for "feed_stubs", then replaces the table with the response's stubs and broadcasts a
 * downloaded notice.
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
import com.ibm.events.android.core.feed.json.StubItem;
import com.ibm.events.android.core.http.response.StubsResponse;

import java.util.ArrayList;

public class StubsProviderContract extends BaseProviderContract
{
    /**
     * Returns the first row whose id column equals id, bound as an argument, or null when none
     * match; the cursor is closed before returning.
     */
    public static StubItem getStubForId(Context context, String id)
    {
        SQLiteDatabase database = DatabaseHelper.getInstance(context).getReadableDatabase();
        Cursor cursor = database.query("stubs", null, "id" + "=?", new String[]{id}, null, null, null, null);
        StubItem stub = null;
        if (cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            stub = StubItem.fromCursor(cursor);
        }
        cursor.close();
        return stub;

    }


    /**
     * Returns every stub row in table order, or an empty list when there are none.
     */
    public static ArrayList<StubItem> getStubItems(Context context)
    {
        ArrayList<StubItem> stubItems = new ArrayList<StubItem>();

        Cursor stubsCursor = getStubItemsCursor(context);

        if (stubsCursor != null && !stubsCursor.isClosed() && stubsCursor.getCount() > 0) {

            while (!stubsCursor.isClosed() && stubsCursor.moveToNext()) {
               stubItems.add(StubItem.fromCursor(stubsCursor));
            }
        }
        if (stubsCursor != null && !stubsCursor.isClosed()) {
            stubsCursor.close();
        }
        return stubItems;

    }

    /**
     * Shorthand for an unfiltered query over all columns; the caller closes the cursor.
     */
    public static Cursor getStubItemsCursor(Context context)
    {
        return getStubItemsCursor(context, null, null,
                        null, null, null, null);
    }

    public static Cursor getStubItemsCursor(Context context, String[] projection, String where,
                                                String[] whereArgs, String groupBy, String having, String orderBy)
    {
        SQLiteDatabase database = DatabaseHelper.getInstance(context).getReadableDatabase();
        return database.query("stubs", projection, where, whereArgs, groupBy, having, orderBy);
    }

    /**
     * Builds a loader that queries the given content uri with all columns, no selection and
     * default order.
     */
    public static CursorLoader getStubItemsLoader(Context context, Uri uri)
    {
        return new CursorLoader(context, uri, null, null, null, null);
    }

    /**
     * Returns the number of inserted rows; 0 when the feed is unchanged or has no stubs.
     */
    public static int insertStubsFromFeed(Context context, String url, String etag,
                                                  StubsResponse stubsResponse)
    {
        int count = 0;
        if(!FeedsProviderContract.shouldUpdateFeed(context, url, etag, "feed_stubs")) {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(context, "feed_stubs");
            return count;
        }

        SQLiteDatabase database = DatabaseHelper.getInstance(context).getWritableDatabase();

        ContentValues contentValues = null;

        // A null or empty stub list keeps the existing rows; otherwise the table is emptied first
        // so it holds only this feed's stubs.
        if (stubsResponse != null && stubsResponse.stubs != null && !stubsResponse.stubs.isEmpty())
        {

            //delete the entire table
            database.delete("stubs", null, null);

           for (StubItem stubItem : stubsResponse.stubs) {

                if (stubItem != null)
                {
                    contentValues = stubItem.getContentValues();

                    long result = database.insert("stubs", null, contentValues);
                    // Only rows that insert accepts, with a result other than -1, are counted.
                    if (result >= 0)
                    {
                        count++;
                    }
                }
            }

        }

        // Sent whenever the gate passed, including when the stub list was empty and nothing
        // changed.
        FeedHelper.fireSpecificDownloadedIntent(context, "feed_stubs");

        return count;
    }




}
