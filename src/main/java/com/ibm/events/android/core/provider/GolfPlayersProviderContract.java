/*
 * Reads and rewrites player records in the "golf_players" SQLite table, which is opened through
 * the shared DatabaseHelper instance. Lookups come in several forms: a single id (synchronous, or
 * on an AsyncTask with a callback), a list of ids built into an IN clause, the whole table, or a
 * raw cursor for callers that build their own query. Helpers that return items close their
 * cursors, while raw-cursor methods leave closing to the caller. insertPlayersFromFeed checks with
 * FeedsProviderContract whether the feed changed, replaces the table's rows, and fires a
 * downloaded intent.
 */
package com.ibm.events.android.core.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.loader.content.CursorLoader;

import com.ibm.events.android.core.adapter.DatabaseHelper;
import com.ibm.events.android.core.feed.FeedHelper;
import com.ibm.events.android.core.feed.json.GolfPlayerItem;
import com.ibm.events.android.core.http.response.GolfPlayersResponse;
import com.ibm.events.android.core.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class GolfPlayersProviderContract extends BaseProviderContract {
    private static final String TAG = "GolfPlayersProviderContract";

    /**
     * Returns the first row whose id matches, mapped with GolfPlayerItem.fromCursor, or null when
     * there is none. The cursor is always closed before returning.
     */
    public static GolfPlayerItem getPlayerItemFromId(Context context, String id) {
        GolfPlayerItem value = null;

        Cursor tmpCursor = GolfPlayersProviderContract.getPlayerItemsCursor(context, null, "id=?",
                new String[]{String.valueOf(id)}, null, null, null);

        if (tmpCursor != null && !tmpCursor.isClosed() && tmpCursor.getCount() > 0) {
            tmpCursor.moveToNext();
            value = GolfPlayerItem.fromCursor(tmpCursor);
        }

        if (tmpCursor != null && !tmpCursor.isClosed()) {
            tmpCursor.close();
        }

        return value;

    }

    /**
     * Runs getPlayerItemFromId on the AsyncTask background thread, then hands the result, possibly
     * null, to the callback in onPostExecute on the main thread.
     */
    public static void getPlayerItemFromIdAsync(Context context, final String playerId, final IGolfProviderResponse<GolfPlayerItem> callback) {
        AsyncTask<Void, Void, GolfPlayerItem> asyncTask = new AsyncTask<Void, Void, GolfPlayerItem>() {

            @Override
            public GolfPlayerItem doInBackground(Void... params) {
                GolfPlayerItem item = GolfPlayersProviderContract.getPlayerItemFromId(context, playerId);
                return item;
            }

            @Override
            public void onPostExecute(GolfPlayerItem result) {
                callback.onResponse(result);
            }
        };

        asyncTask.execute();

    }

    /**
     * Reads the whole table through the getPlayerItems overload that catches query errors, so a
     * failed query gives an empty list instead of an exception.
     */
    public static ArrayList<GolfPlayerItem> getPlayerItems(Context context) {
        ArrayList<GolfPlayerItem> list = new ArrayList<GolfPlayerItem>();

        Cursor tmpCursor = getPlayerItems(context, null, null, null, null, null, null);

        if (tmpCursor != null && !tmpCursor.isClosed() && tmpCursor.getCount() > 0) {
            while (!tmpCursor.isClosed() && tmpCursor.moveToNext()) {
                list.add(GolfPlayerItem.fromCursor(tmpCursor));
            }
        }

        if (tmpCursor != null && !tmpCursor.isClosed()) {
            tmpCursor.close();
        }

        return list;
    }

    /**
     * Plain query on "golf_players" with no error handling. The caller owns the returned cursor
     * and must close it.
     */
    public static Cursor getPlayerItemsCursor(Context context, String columns[], String selection, String[] selectionArgs, String groupBy, String having, String sortOrder) {
        Cursor cursor = null;


        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
        SQLiteDatabase database = databaseHelper.getReadableDatabase();

        cursor = database.query("golf_players", columns, selection, selectionArgs, groupBy, having, sortOrder);

        return cursor;
    }

    /**
     * Builds one "?" placeholder per id and binds the ids as arguments. For example, 3 ids give
     * "id IN (?,?,?)": the first "?" is added before the loop, and the loop adds ",?" for i = 1
     * and 2. The query has no sort order, so results need not follow the order of ids.
     */
    public static ArrayList<GolfPlayerItem> getPlayersById(Context context, List<String> ids) {
        ArrayList<GolfPlayerItem> returnList = new ArrayList<GolfPlayerItem>();

        String args[] = ids.toArray(new String[ids.size()]);
        StringBuffer selection = new StringBuffer();

        selection.append("id IN (");
        selection.append("?");

        if (ids.size() > 1) {
            for (int i = 1; i < ids.size(); i++) {
                selection.append(",?");
            }
        }
        selection.append(")");
        Cursor cursor = getPlayerItemsCursor(context, null, selection.toString(), args, null, null, null);
        if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
            while (!cursor.isClosed() && cursor.moveToNext()) {
                returnList.add(GolfPlayerItem.fromCursor(cursor));
            }
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return returnList;

    }

    /**
     * Uses the plain androidx CursorLoader with only the URI set, unlike the other contracts,
     * which use their own loader subclasses.
     */
    public static CursorLoader getPlayersLoader(Context context, Uri cursorUri) {
        CursorLoader cursorLoader = new CursorLoader(context, cursorUri, null, null, null, null);
        return cursorLoader;
    }

    /**
     * Returns how many player rows were inserted, or 0 after firing the no-changes intent when
     * shouldUpdateFeed reports no change.
     */
    public static int insertPlayersFromFeed(Context context, String tag, String feedUrl, GolfPlayersResponse response) {
        int retVal = 0;

        boolean needsUpdate = FeedsProviderContract.shouldUpdateFeed(context, tag, feedUrl, "feed_golf_players");
        if (!needsUpdate) {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(context, "feed_golf_players");
            return retVal;
        }


        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
        SQLiteDatabase database = databaseHelper.getWritableDatabase();

        if (response != null) {
            if (response.players != null && !response.players.isEmpty()) {
                // The table is cleared only when the response carries at least one player, so a
                // null or empty response keeps the old rows while the downloaded intent still
                // fires.
                database.delete("golf_players", null, null);
                for (GolfPlayerItem item : response.players) {
                    if (item != null) {
                        // insert returns -1 on failure, so only stored rows raise the count.
                        if (database.insert("golf_players", null, item.getContentValues()) >= 0) {
                            retVal++;
                        }
                    }
                }
            }
        }


        FeedHelper.fireSpecificDownloadedIntent(context, "feed_golf_players");


        return retVal;
    }


    /**
     * Same query as getPlayerItemsCursor, but any exception is logged with its message and null is
     * returned, which is why callers check the cursor for null.
     */
    public static Cursor getPlayerItems(Context context, String columns[], String selection, String[] selectionArgs, String groupBy, String having, String sortOrder) {
        Cursor cursor = null;

        SQLiteDatabase database = DatabaseHelper.getInstance(context).getReadableDatabase();

        try {
            cursor = database.query("golf_players", columns, selection, selectionArgs, groupBy, having, sortOrder);
        }
        catch (Exception e) {
            Utils.log(TAG, "exception caught: " + e.getMessage());
        }


        return cursor;

    }
}
