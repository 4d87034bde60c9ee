/*
 * Keeps the "scores_showcourt" table, a store of MatchItem rows separate from the main scores
 * table, in step with its feed and reads it back. The reader builds MatchItem objects through
 * getShowcourtScoreItemsCursor and closes the cursor itself. insertShowcourtScoresFromFeed checks
 * url and etag with FeedsProviderContract.shouldUpdateFeed for "feed_scores_showcourt", then
 * replaces the table's rows and broadcasts a downloaded notice.
 */
package com.ibm.events.android.core.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.loader.content.CursorLoader;

import com.ibm.events.android.core.adapter.DatabaseHelper;
import com.ibm.events.android.core.feed.FeedHelper;
import com.ibm.events.android.core.feed.json.MatchItem;
import com.ibm.events.android.core.http.response.ShowcourtScoresResponse;

import java.util.ArrayList;

public class ShowcourtScoresProviderContract extends BaseProviderContract
{

    /**
     * Returns every row in table order, or an empty list when the table is empty or the cursor is
     * null.
     */
    public static ArrayList<MatchItem> getShowcourtScoreItems(Context context)
    {
        ArrayList<MatchItem> showcourtScoreItems = new ArrayList<MatchItem>();

        Cursor showcourtScoresCursor = getShowcourtScoreItemsCursor(context, null, null,
                        null, null, null, null);

        if (showcourtScoresCursor != null && !showcourtScoresCursor.isClosed() && showcourtScoresCursor.getCount() > 0) {

            while (!showcourtScoresCursor.isClosed() && showcourtScoresCursor.moveToNext()) {
                showcourtScoreItems.add(MatchItem.fromCursor(showcourtScoresCursor));
            }
        }

        if (showcourtScoresCursor != null && !showcourtScoresCursor.isClosed()) {
            showcourtScoresCursor.close();
        }

        return showcourtScoreItems;
    }

    /**
     * Null arguments select all rows and columns of "scores_showcourt"; the caller must close the
     * returned cursor.
     */
    public static Cursor getShowcourtScoreItemsCursor(Context context, String[] projection, String where,
                                                      String[] whereArgs, String groupBy, String having, String orderBy)
    {
        SQLiteDatabase database = DatabaseHelper.getInstance(context).getReadableDatabase();

        return database.query("scores_showcourt", projection, where, whereArgs, groupBy, having, orderBy);
    }

    /**
     * Builds a loader that queries the given content uri with all columns, no selection and
     * default order.
     */
    public static CursorLoader getShowcourtScoreItemsLoader(Context context, Uri uri)
    {
        return new CursorLoader(context, uri, null, null, null, null);
    }


    /**
     * Returns how many rows were written; 0 when the feed is unchanged or carries no matches.
     */
    public static int insertShowcourtScoresFromFeed(Context context, String url, String etag,
                                                    ShowcourtScoresResponse showcourtScoresResponse)
    {
        int count = 0;
        if(!FeedsProviderContract.shouldUpdateFeed(context, url, etag, "feed_scores_showcourt")) {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(context, "feed_scores_showcourt");
            return count;
        }

        SQLiteDatabase database = DatabaseHelper.getInstance(context).getWritableDatabase();

        // Unlike the main scores writer, a null or empty match list keeps the old rows here
        // instead of clearing them.
        if (showcourtScoresResponse != null && showcourtScoresResponse.matches != null &&
                !showcourtScoresResponse.matches.isEmpty())
        {
            //clear the showcourt scores table
            database.delete("scores_showcourt", null, null);

            for (MatchItem showcourtScoreItem : showcourtScoresResponse.matches) {
                // Each item takes the response's day before its ContentValues are built, so the
                // stored row carries it.
                if (showcourtScoreItem != null) {
                    // take on the parent parameter value
                    showcourtScoreItem.eventDay = showcourtScoresResponse.day;

                    long result = database.insert("scores_showcourt", null,
                            showcourtScoreItem.getContentValues());

                    // insert returns -1 on a failed row, which is skipped without stopping the
                    // loop.
                    if (result >= 0)
                        count++;
                }
            }

        }

        // The downloaded notice goes out whenever the gate passed, even if no rows were replaced.
        FeedHelper.fireSpecificDownloadedIntent(context, "feed_scores_showcourt");

        return count;
    }

}
