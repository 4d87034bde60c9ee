/*
 * Reads and replaces match rows in the local "scores" SQLite table, which it gets from the
 * DatabaseHelper singleton. Every reader goes through getScoreItemsCursor, turns rows into
 * MatchItem objects with MatchItem.fromCursor and closes the cursor before returning, so callers
 * get plain lists or single items instead of cursors. insertScoresFromFeed first asks
 * FeedsProviderContract.shouldUpdateFeed whether the url and etag are new for "feed_scores". If
 * they are not, it broadcasts a no-changes notice and writes nothing; otherwise it clears the
 * table, inserts the feed's matches and broadcasts a downloaded notice.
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
import com.ibm.events.android.core.http.response.ScoresResponse;

import java.util.ArrayList;

public class ScoresProviderContract extends BaseProviderContract
{
    /**
     * Returns the first row whose match_id equals matchId, bound as a query argument rather than
     * pasted into the SQL, or null when no row matches; String.valueOf turns a null matchId into
     * the text "null".
     */
    public static MatchItem getScoreItemFromId(Context context, String matchId)
    {
        StringBuilder strBuf = new StringBuilder();
        strBuf.append("match_id").append("=?");

        MatchItem scoreItem = null;
        Cursor scoresCursor = getScoreItemsCursor(context, null, strBuf.toString(),
                new String[]{String.valueOf(matchId)}, null, null, null);

        // The cursor is only read when it is open and holds at least one row; moveToNext from the
        // initial position before the first row lands on row 0.
        if (scoresCursor != null && !scoresCursor.isClosed() && scoresCursor.getCount() > 0) {
            scoresCursor.moveToNext();

            scoreItem = MatchItem.fromCursor(scoresCursor);
        }

        // The cursor is closed whether or not a row was read, and only after the MatchItem has
        // been built from it.
        if (scoresCursor != null && !scoresCursor.isClosed()) {
            scoresCursor.close();
        }
        return scoreItem;
    }

    /**
     * Loads every score row in table order into a new list; an empty table gives an empty list,
     * never null.
     */
    public static ArrayList<MatchItem> getScoreItems(Context context)
    {
        ArrayList<MatchItem> scoreItems = new ArrayList<MatchItem>();

        Cursor scoresCursor = getScoreItemsCursor(context, null, null, null, null, null, null);

        if (scoresCursor != null && !scoresCursor.isClosed() && scoresCursor.getCount() > 0) {
            while (!scoresCursor.isClosed() && scoresCursor.moveToNext()) {
                scoreItems.add(MatchItem.fromCursor(scoresCursor));
            }
        }
        if (scoresCursor != null && !scoresCursor.isClosed()) {
            scoresCursor.close();
        }
        return scoreItems;
    }

    /**
     * Thin wrapper over SQLiteDatabase.query on "scores"; null arguments mean all columns, no
     * filter and default order. The caller owns the returned cursor and must close it.
     */
    public static Cursor getScoreItemsCursor(Context context, String[] projection, String where,
                                             String[] whereArgs, String groupBy, String having, String orderBy)
    {
        SQLiteDatabase database = DatabaseHelper.getInstance(context).getReadableDatabase();
        return database.query("scores", projection, where, whereArgs, groupBy, having, orderBy);
    }

    /**
     * Filters in memory rather than in SQL: every row is read and turned into a MatchItem, and
     * only those where playerId equals, ignoring case, one of the four ids idA or idB of team one
     * or team two are kept.
     */
    public static ArrayList<MatchItem> getScoreItemsForPlayer(Context context, String playerId)
    {
        ArrayList<MatchItem> scoreItems = new ArrayList<MatchItem>();

        Cursor scoresCursor = getScoreItemsCursor(context, null, null, null, null, null, null);

        if (scoresCursor != null && !scoresCursor.isClosed() && scoresCursor.getCount() > 0) {
            while (!scoresCursor.isClosed() && scoresCursor.moveToNext()) {

                MatchItem scoreItem = MatchItem.fromCursor(scoresCursor);

                // A match is added once even if playerId appears in more than one slot, because ||
                // stops at the first hit.
                if (scoreItem.getTeamOne().idA.equalsIgnoreCase(playerId)
                        || scoreItem.getTeamOne().idB.equalsIgnoreCase(playerId)
                        || scoreItem.getTeamTwo().idA.equalsIgnoreCase(playerId)
                        || scoreItem.getTeamTwo().idB.equalsIgnoreCase(playerId))
                {
                    scoreItems.add(scoreItem);
                }

            }
        }
        if (scoresCursor != null && !scoresCursor.isClosed()) {
            scoresCursor.close();
        }
        return scoreItems;
    }


    /**
     * Drains a cursor supplied by the caller, starting from its current position rather than from
     * row 0, and then closes it, so the cursor cannot be reused afterwards.
     */
    public static ArrayList<MatchItem> getScoreItemsFromCursor(Cursor scoresCursor)
    {
        ArrayList<MatchItem> scoreItems = new ArrayList<MatchItem>();
        if (scoresCursor != null && scoresCursor.getCount() > 0) {
            while (scoresCursor.moveToNext()) {
                scoreItems.add(MatchItem.fromCursor(scoresCursor));
            }
        }

        if (scoresCursor != null && !scoresCursor.isClosed()) {
            scoresCursor.close();
        }

        return scoreItems;
    }

    /**
     * Builds a loader that queries the given content uri with all columns, no selection and
     * default order.
     */
    public static CursorLoader getScoreItemsLoader(Context context, Uri uri)
    {
        return new CursorLoader(context, uri, null, null, null, null);
    }



    /**
     * Returns the number of rows inserted, which is 0 both when the feed is unchanged and when the
     * response or its match list is null.
     */
    public static int insertScoresFromFeed(Context context, String url, String etag, ScoresResponse scoresResponse)
    {
        int count = 0;

        // shouldUpdateFeed decides from url and etag whether this download is new; if not,
        // listeners get the no-changes notice and the table is left as is.
        if(!FeedsProviderContract.shouldUpdateFeed(context, url, etag, "feed_scores")) {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(context, "feed_scores");
            return count;
        }

        SQLiteDatabase database = DatabaseHelper.getInstance(context).getWritableDatabase();

        if (scoresResponse != null && scoresResponse.matches != null) {


            // Old rows are dropped before inserting so the table holds only this feed; an empty
            // matches list therefore leaves the table empty.
            database.delete("scores", null, null);

            for (MatchItem scoreItem : scoresResponse.matches) {
                if (scoreItem != null) {
                    // take on the parent value
                    scoreItem.eventDay = scoresResponse.day;

                    // Each match first takes the response's day so its ContentValues carry it;
                    // insert returns -1 on failure, so only rows actually written add to count and
                    // a failed row does not stop the loop.
                    long result = database.insert("scores", null, scoreItem.getContentValues());
                    if (result >= 0) {
                        count++;
                    }

                }
            }
        }

        // The downloaded notice is sent even when the response was null and the table was not
        // touched.
        FeedHelper.fireSpecificDownloadedIntent(context, "feed_scores");

        return count;
    }

    /**
     * True when the scores table holds at least one row, whatever its content; a null or closed
     * cursor counts as zero rows.
     */
    public static boolean isLiveScoresAvailable(Context context)
    {

        final Cursor scoresCursor = ScoresProviderContract.getScoreItemsCursor(context, null, null,
                        null, null, null, null);

        int count = 0;
        if (scoresCursor != null && !scoresCursor.isClosed()) {
            count = scoresCursor.getCount();
        }
        if (scoresCursor != null && !scoresCursor.isClosed()) {
            scoresCursor.close();
        }

        if(count > 0)
        {
            return true;
        } else {
            return false;
        }

    }
}
