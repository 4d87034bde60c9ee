/*
 * Reads and rewrites par-3 contest data kept in three SQLite tables: per-player scores in
 * "golf_scores_par3", closest-to-pin entries in "golf_scores_distance_pin", and playoff players in
 * "golf_scores_par3_playoff". The read side offers raw cursors, list and lookup helpers that map
 * rows with fromCursor and close their cursors, and loader factories built on dedicated
 * CursorLoader subclasses. insertScoresFromFeed first asks FeedsProviderContract whether the feed
 * changed. It then clears and refills all three tables from one response and fires a downloaded
 * intent.
 */
package com.ibm.events.android.core.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.loader.content.CursorLoader;

import com.ibm.events.android.core.adapter.DatabaseHelper;
import com.ibm.events.android.core.feed.FeedHelper;
import com.ibm.events.android.core.feed.json.GolfScorePar3ClosestToPinItem;
import com.ibm.events.android.core.feed.json.GolfScorePar3Item;
import com.ibm.events.android.core.feed.json.GolfScorePlayoffItem;
import com.ibm.events.android.core.http.response.GolfScoresPar3Response;
import com.ibm.events.android.core.loaders.GolfScoresPar3ClosestCursorLoader;
import com.ibm.events.android.core.loaders.GolfScoresPar3CursorLoader;
import com.ibm.events.android.core.util.Utils;

import java.util.ArrayList;

public class GolfScoresPar3ProviderContract extends BaseProviderContract {
    private static final String TAG = "GolfScoresPar3ProviderContract";

    /**
     * Logs the URI, then builds the closest-to-pin loader with only the URI set and every other
     * query argument null.
     */
    public static CursorLoader getClosestLoader(Context context, Uri cursorUri) {
        Utils.log(TAG, "mCursorUri=" + cursorUri);

        CursorLoader cursorLoader = new GolfScoresPar3ClosestCursorLoader(context, cursorUri, null, null, null, null);
        return cursorLoader;
    }

    /**
     * Queries the closest-to-pin table. A failure is logged and yields null instead of an
     * exception, and the caller closes any returned cursor.
     */
    public static Cursor getClosestToPinItems(Context context, String columns[], String selection, String[] selectionArgs, String groupBy, String having, String sortOrder) {
        Cursor cursor = null;

        SQLiteDatabase database = DatabaseHelper.getInstance(context).getReadableDatabase();

        try {
            cursor = database.query("golf_scores_distance_pin", columns, selection, selectionArgs, groupBy, having, sortOrder);
        } catch (Exception e) {
            Utils.log(TAG, e);
        }


        return cursor;
    }

    /**
     * Lists every playoff row through the catching getPlayoffItems overload, so a failed query
     * gives an empty list.
     */
    public static ArrayList<GolfScorePlayoffItem> getPlayoffItems(Context context) {
        ArrayList<GolfScorePlayoffItem> list = new ArrayList<GolfScorePlayoffItem>();

        Cursor tmpCursor = getPlayoffItems(context, null, null, null, null, null, null);

        if (tmpCursor != null && !tmpCursor.isClosed() && tmpCursor.getCount() > 0) {
            while (!tmpCursor.isClosed() && tmpCursor.moveToNext()) {
                list.add(GolfScorePlayoffItem.fromCursor(tmpCursor));
            }
        }

        if (tmpCursor != null && !tmpCursor.isClosed()) {
            tmpCursor.close();
        }

        return list;
    }

    /**
     * Returns the first par-3 score row whose id matches, or null. The query goes through
     * getScoreItemsCursor, which does not catch errors.
     */
    public static GolfScorePar3Item getScoreItemFromPlayerId(Context context, String id) {
        GolfScorePar3Item value = null;

        Cursor tmpCursor = GolfScoresPar3ProviderContract.getScoreItemsCursor(context, null, "id=?",
                new String[]{String.valueOf(id)}, null, null, null);

        if (tmpCursor != null && !tmpCursor.isClosed() && tmpCursor.getCount() > 0) {
            tmpCursor.moveToNext();
            value = GolfScorePar3Item.fromCursor(tmpCursor);
        }

        if (tmpCursor != null && !tmpCursor.isClosed()) {
            tmpCursor.close();
        }

        return value;

    }

    /**
     * Lists every par-3 score row through the catching getScoreItems overload, so a failed query
     * gives an empty list.
     */
    public static ArrayList<GolfScorePar3Item> getScoreItems(Context context) {
        ArrayList<GolfScorePar3Item> list = new ArrayList<GolfScorePar3Item>();

        Cursor tmpCursor = getScoreItems(context, null, null, null, null, null, null);

        if (tmpCursor != null && !tmpCursor.isClosed() && tmpCursor.getCount() > 0) {
            while (!tmpCursor.isClosed() && tmpCursor.moveToNext()) {
                list.add(GolfScorePar3Item.fromCursor(tmpCursor));
            }
        }

        if (tmpCursor != null && !tmpCursor.isClosed()) {
            tmpCursor.close();
        }

        return list;
    }

    /**
     * Plain query on "golf_scores_par3" whose exceptions reach the caller. The caller must close
     * the cursor.
     */
    public static Cursor getScoreItemsCursor(Context context, String columns[], String selection, String[] selectionArgs, String groupBy, String having, String sortOrder) {
        Cursor cursor = null;


        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
        SQLiteDatabase database = databaseHelper.getReadableDatabase();

        cursor = database.query("golf_scores_par3", columns, selection, selectionArgs, groupBy, having, sortOrder);

        return cursor;
    }

    /**
     * Only the URI is passed, so GolfScoresPar3CursorLoader receives null projection, selection
     * and sort order.
     */
    public static CursorLoader getScoresLoader(Context context, Uri cursorUri) {
        CursorLoader cursorLoader = new GolfScoresPar3CursorLoader(context, cursorUri, null, null, null, null);
        return cursorLoader;
    }

    /**
     * Returns the number of rows inserted across all three tables. For example, 2 par-3 players, 1
     * closest-to-pin entry and 3 playoff players give 6. When shouldUpdateFeed reports no change,
     * it fires the no-changes intent and returns 0.
     */
    public static int insertScoresFromFeed(Context context, String tag, String feedUrl, GolfScoresPar3Response response) {
        int retVal = 0;

        boolean needsUpdate = FeedsProviderContract.shouldUpdateFeed(context, tag, feedUrl, "feed_golf_scores_par3");
        if (!needsUpdate) {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(context, "feed_golf_scores_par3");
            return retVal;
        }


        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
        SQLiteDatabase database = databaseHelper.getWritableDatabase();

        // All three tables are cleared only inside this branch, so a null response keeps the
        // stored rows, yet the downloaded intent below still fires.
        if (response != null) {
            database.delete("golf_scores_par3", null, null);
            database.delete("golf_scores_distance_pin", null, null);

            // Scores and closest-to-pin entries both hang off par3, so a missing par3 skips both
            // lists, leaving their tables empty after the deletes.
            if (response.par3 != null && response.par3.player != null) {
                for (GolfScorePar3Item item : response.par3.player) {
                    if (item != null) {
                        if (database.insert("golf_scores_par3", null, item.getContentValues()) >= 0) {
                            retVal++;
                        }
                    }
                }
            }

            if (response.par3 != null && response.par3.closest != null) {
                for (GolfScorePar3ClosestToPinItem item : response.par3.closest) {
                    if (item != null) {
                        if (database.insert("golf_scores_distance_pin", null, item.getContentValues()) >= 0) {
                            retVal++;
                        }
                    }
                }
            }


            // handle playoff

            database.delete("golf_scores_par3_playoff", null, null);

            // The playoff table was emptied just above even when the response has no playoff, so a
            // response without one removes the old playoff rows.
            if (response.playoff != null && response.playoff.players != null) {
                for (GolfScorePlayoffItem item : response.playoff.players) {
                    if (item != null) {
                        // The response-level start hole is copied onto each playoff player as
                        // text, so a start hole of 16 is stored as "16" on every player row.
                        item.start_hole = Integer.valueOf(response.playoff.starthole).toString();
                        if (database.insert("golf_scores_par3_playoff", null, item.getContentValues()) >= 0) {
                            retVal++;
                        }
                    }
                }
            }


        }

        // Fired whether or not a response was given, after every insert has run.
        FeedHelper.fireSpecificDownloadedIntent(context, "feed_golf_scores_par3");


        return retVal;
    }


    /**
     * Queries the playoff table. A failure is logged with its message, and null is returned
     * instead of an exception.
     */
    public static Cursor getPlayoffItems(Context context, String columns[], String selection, String[] selectionArgs, String groupBy, String having, String sortOrder) {
        Cursor cursor = null;

        SQLiteDatabase database = DatabaseHelper.getInstance(context).getReadableDatabase();

        try {
            cursor = database.query("golf_scores_par3_playoff", columns, selection, selectionArgs, groupBy, having, sortOrder);
        }
        catch (Exception e) {
            Utils.log(TAG, "exception caught: " + e.getMessage());
        }


        return cursor;
    }

    /**
     * Same table as getScoreItemsCursor, but errors are caught and logged, and null is returned,
     * which is the reason for getScoreItems' null check.
     */
    public static Cursor getScoreItems(Context context, String columns[], String selection, String[] selectionArgs, String groupBy, String having, String sortOrder) {
        Cursor cursor = null;

        SQLiteDatabase database = DatabaseHelper.getInstance(context).getReadableDatabase();

        try {
            cursor = database.query("golf_scores_par3", columns, selection, selectionArgs, groupBy, having, sortOrder);
        }
        catch (Exception e) {
            Utils.log(TAG, "exception caught: " + e.getMessage());
        }


        return cursor;
    }
}
