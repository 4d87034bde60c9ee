/*
 * Reads and replaces the "completed_matches" table through the shared DatabaseHelper instance.
 * Each row is turned back into an EventDayItem, and the matches inside it are reached through its
 * matchItems list. Every lookup goes through getCompletedMatchItemsCursor, reads the whole table,
 * rebuilds each row and filters the matches in memory, then closes the cursor itself. The import
 * method consults FeedsProviderContract under the "feed_cmatch" key first and signals through
 * FeedHelper whether new data was stored.
 */
package com.ibm.events.android.core.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.loader.content.CursorLoader;

import com.ibm.events.android.core.adapter.DatabaseHelper;
import com.ibm.events.android.core.feed.FeedHelper;
import com.ibm.events.android.core.feed.json.EventDayItem;
import com.ibm.events.android.core.feed.json.MatchItem;
import com.ibm.events.android.core.http.response.CompletedMatchesResponse;
import com.ibm.events.android.core.util.Utils;

import java.util.ArrayList;
import java.util.HashSet;

public class CompletedMatchesProviderContract extends BaseProviderContract {

    /**
     * Log tag for exceptions caught and swallowed in this class.
     */
    private static final String TAG = "CompletedMatchesProviderContract";

    /**
     * Scans every match of every day row and compares ids without regard to case. The loop does
     * not stop at the first hit, so when two matches share an id the one latest in _order wins.
     * Returns null if the query fails, the table is empty or no id matches.
     */
    public static MatchItem getCompletedMatchFromId(Context context, String matchId) {
        Cursor cursor = getCompletedMatchItemsCursor(context, null, null, null, null, null, "_order COLLATE LOCALIZED ASC");

        MatchItem matchItem = null;
        if (null != cursor && !cursor.isClosed() && cursor.getCount() > 0) {
            while (!cursor.isClosed() && cursor.moveToNext()) {
                EventDayItem item = EventDayItem.fromCursor(cursor);
                if (null != item && null != item.matchItems) {
                    for (MatchItem m : item.matchItems) {
                        if (null != m && null != m.id && m.id.equalsIgnoreCase(matchId)) {
                            matchItem = m;
                        }
                    }
                }
            }
        }

        // The cursor never leaves the method, so it must be closed here; callers only receive the
        // objects built from it.
        if (cursor != null && !cursor.isClosed())
            cursor.close();

        return matchItem;
    }

    /**
     * No sort order is given, so rows come back in whatever order SQLite returns them. The result
     * is an empty list, never null, when the query fails or finds nothing.
     */
    public static ArrayList<EventDayItem> getCompletedMatchItems(Context context) {
        ArrayList<EventDayItem> items = new ArrayList<>();

        Cursor cursor = getCompletedMatchItemsCursor(context, null, null, null, null, null, null);
        if (null != cursor && !cursor.isClosed() && cursor.getCount() > 0) {
            while (!cursor.isClosed() && cursor.moveToNext())
                items.add(EventDayItem.fromCursor(cursor));
        }

        if (cursor != null && !cursor.isClosed())
            cursor.close();

        return items;
    }

    /**
     * Any exception from the query is logged and swallowed, so a null return means the query
     * failed. Callers must check for null and close any cursor they receive.
     */
    public static Cursor getCompletedMatchItemsCursor(Context context, String[] projection, String selection,
                                                   String[] selectionArgs, String groupBy, String having,
                                                   String sortOrder) {
        SQLiteDatabase database = DatabaseHelper.getInstance(context).getReadableDatabase();

        Cursor cursor = null;

        try {
            cursor = database.query("completed_matches", projection, selection,
                    selectionArgs, groupBy, having, sortOrder);
        } catch (Exception e) {
            Utils.log(TAG, "exception caught: " + e.getMessage());
        }

        return cursor;
    }

    /**
     * Keeps a match when any of its four nation codes (nationA or nationB of either team) is in
     * the set, using exact and case-sensitive lookup. A match is added once even if several of its
     * codes match. For example, with {"USA"}, a match whose team two has nationB "USA" is kept.
     */
    public static ArrayList<MatchItem> getCompletedMatchItemsForCountries(Context context, HashSet<String> nations) {
        ArrayList<MatchItem> items = new ArrayList<>();

        Cursor cursor = getCompletedMatchItemsCursor(context, null, null, null, null, null, "_order COLLATE LOCALIZED ASC");
        if (null != cursor && !cursor.isClosed() && cursor.getCount() > 0) {
            while (!cursor.isClosed() && cursor.moveToNext()) {
                EventDayItem item = EventDayItem.fromCursor(cursor);
                if (null != item && null != item.matchItems) {
                    for (MatchItem m : item.matchItems) {
                        if (nations.contains(m.getTeamOne().nationA) || nations.contains(m.getTeamOne().nationB) ||
                                nations.contains(m.getTeamTwo().nationA) || nations.contains(m.getTeamTwo().nationB)) {
                            items.add(m);
                        }
                    }
                }
            }
        }

        if (cursor != null && !cursor.isClosed())
            cursor.close();

        return items;
    }

    /**
     * Keeps non-null matches whose eventCode is in the set; matches are returned in day order
     * (_order) and in list order within each day.
     */
    public static ArrayList<MatchItem> getCompletedMatchItemsForEvents(Context context, HashSet<String> eventCodes) {
        ArrayList<MatchItem> items = new ArrayList<>();

        Cursor cursor = getCompletedMatchItemsCursor(context, null, null, null, null, null, "_order COLLATE LOCALIZED ASC");
        if (null != cursor && !cursor.isClosed() && cursor.getCount() > 0) {
            while (!cursor.isClosed() && cursor.moveToNext()) {
                EventDayItem item = EventDayItem.fromCursor(cursor);
                if (null != item && null != item.matchItems) {
                    for (MatchItem m : item.matchItems) {
                        if (null != m && eventCodes.contains(m.eventCode)) {
                            items.add(m);
                        }
                    }
                }
            }
        }

        if (cursor != null && !cursor.isClosed())
            cursor.close();

        return items;
    }

    /**
     * Compares playerCode without regard to case against the four player ids (idA and idB of each
     * team). playerCode itself must be non-null, because equalsIgnoreCase is called on it.
     */
    public static ArrayList<MatchItem> getCompletedMatchItemsForPlayer(Context context, String playerCode) {
        ArrayList<MatchItem> items = new ArrayList<>();

        Cursor cursor = getCompletedMatchItemsCursor(context, null, null, null, null, null, "_order COLLATE LOCALIZED ASC");
        if (null != cursor && !cursor.isClosed() && cursor.getCount() > 0) {
            while (!cursor.isClosed() && cursor.moveToNext()) {
                EventDayItem item = EventDayItem.fromCursor(cursor);
                if (null != item && null != item.matchItems) {
                    for (MatchItem m : item.matchItems) {
                        if (playerCode.equalsIgnoreCase(m.getTeamOne().idA) || playerCode.equalsIgnoreCase(m.getTeamOne().idB) ||
                                playerCode.equalsIgnoreCase(m.getTeamTwo().idA) || playerCode.equalsIgnoreCase(m.getTeamTwo().idB)) {
                            items.add(m);
                        }
                    }
                }
            }
        }

        if (cursor != null && !cursor.isClosed())
            cursor.close();

        return items;
    }

    /**
     * Unlike the single-player variant, set membership here is case-sensitive. Matches missing
     * either team are skipped rather than tested.
     */
    public static ArrayList<MatchItem> getCompletedMatchItemsForPlayers(Context context, HashSet<String> playerCodes) {
        ArrayList<MatchItem> items = new ArrayList<>();

        Cursor cursor = getCompletedMatchItemsCursor(context, null, null, null, null, null, "_order COLLATE LOCALIZED ASC");
        if (null != cursor && !cursor.isClosed() && cursor.getCount() > 0) {
            while (!cursor.isClosed() && cursor.moveToNext()) {
                EventDayItem item = EventDayItem.fromCursor(cursor);
                if (null != item && null != item.matchItems) {
                    for (MatchItem m : item.matchItems) {
                        if (null != m && null != m.getTeamOne() && null != m.getTeamTwo()) {
                            if (playerCodes.contains(m.getTeamOne().idA) || playerCodes.contains(m.getTeamOne().idB) ||
                                    playerCodes.contains(m.getTeamTwo().idA) || playerCodes.contains(m.getTeamTwo().idB)) {
                                items.add(m);
                            }
                        }
                    }
                }
            }
        }

        if (cursor != null && !cursor.isClosed())
            cursor.close();

        return items;
    }

    /**
     * Goes through the content URI rather than the database directly, with all columns and the
     * same localized _order sort as the lookups above.
     */
    public static CursorLoader getCompletedMatchItemsLoader(Context context, Uri uri) {
        return new CursorLoader(context, uri, null, null, null, "_order COLLATE LOCALIZED ASC");
    }

    /**
     * Sorts by plain _order ascending, without the localized collation, and converts only the
     * first row. If there are no rows or the query fails, the result is a new empty EventDayItem
     * rather than null.
     */
    public static EventDayItem getLatestCompletedMatchItems(Context context) {
        EventDayItem item = new EventDayItem();

        Cursor cursor = getCompletedMatchItemsCursor(context, null, null, null, null, null, "_order ASC");
        if (null != cursor && !cursor.isClosed() && cursor.getCount() > 0) {
            if (!cursor.isClosed() && cursor.moveToNext()) {
                item = EventDayItem.fromCursor(cursor);
            }
        }

        if (cursor != null && !cursor.isClosed())
            cursor.close();

        return item;
    }

    /**
     * Returns 0 without touching the table when the feed store reports that this url and version
     * need no update, and signals the no-change case.
     */
    public static int insertCompletedMatchesFromFeed(Context context, String url, String version, CompletedMatchesResponse response) {
        boolean shouldUpdateFeed = FeedsProviderContract.shouldUpdateFeed(context, url, version, "feed_cmatch");
        if (!shouldUpdateFeed) { // we don't have anything to update, so return silently
            FeedHelper.fireSpecificDownloadedNoChangesIntent(context, "feed_cmatch");
            return 0;
        }

        int records = 0;
        SQLiteDatabase database = DatabaseHelper.getInstance(context).getWritableDatabase();

        // Old rows are deleted only when the response holds at least one day. A null or empty
        // response keeps the stored data but still reaches the downloaded signal below.
        if (null != response && null != response.eventDayItems && !response.eventDayItems.isEmpty()) {
            database.delete("completed_matches", null, null);
            for (EventDayItem item : response.eventDayItems) {
                if (null != item) {
                    try {
                        // insertOrThrow raises on a failed insert. Each failure is logged and
                        // skipped, so one bad row does not stop the rest.
                        long id = database.insertOrThrow("completed_matches", null, item.getContentValues());
                        if (id >= 0)
                            ++records;
                    } catch (Exception e) {
                        Utils.log(TAG, "exception caught: " + e.getMessage());
                    }
                }
            }
        }

        // Fired on every path past the update check, even when no row was written.
        FeedHelper.fireSpecificDownloadedIntent(context, "feed_cmatch");

        // Count of rows actually stored; for example, 5 days with one failing insert gives 4.
        return records;
    }

}
