/*
 * Reads and rewrites golf pairings kept in two SQLite tables: "golf_pairings" holds one row per
 * group, and "golf_pairings_players" holds the players of those groups. Both tables are reached
 * through the shared DatabaseHelper instance. The raw query methods return open cursors, and the
 * list and single-item helpers build on them by mapping rows with fromCursor and closing the
 * cursor before returning. insertPairingsFromFeed is the write path: it asks FeedsProviderContract
 * whether the feed changed, then empties both tables, tags each group of the four rounds with its
 * round label, day and the response's current round, and inserts group and player rows. The loader
 * factories only pass a content URI on to dedicated CursorLoader subclasses.
 */
package com.ibm.events.android.core.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.loader.content.CursorLoader;

import com.ibm.events.android.core.adapter.DatabaseHelper;
import com.ibm.events.android.core.feed.FeedHelper;
import com.ibm.events.android.core.feed.json.GolfPairingGroupItem;
import com.ibm.events.android.core.feed.json.GolfPairingPlayerItem;
import com.ibm.events.android.core.http.response.GolfPairingsResponse;
import com.ibm.events.android.core.loaders.GolfPairingsCursorLoader;
import com.ibm.events.android.core.loaders.GolfPairingsPlayersCursorLoader;

import java.util.ArrayList;

public class GolfPairingsProviderContract extends BaseProviderContract {
    private static final String TAG = "GolfPairingsProviderContract";

    /**
     * Takes the current round from the first group row, because insertPairingsFromFeed stamps the
     * same response-level currentRound on every group it inserts. Returns null when the table is
     * empty.
     */
    public static String getCurrentRound(Context context) {
        String value = null;

        Cursor tmpCursor = GolfPairingsProviderContract.getPairingsItemsCursor(context, null, null, null, null, null, null);

        if (tmpCursor != null && !tmpCursor.isClosed() && tmpCursor.getCount() > 0) {
            // A fresh cursor sits before the first row, so one moveToNext lands on row 0.
            tmpCursor.moveToNext();
            value = GolfPairingGroupItem.fromCursor(tmpCursor).currentRound;
        }

        // Closing sits outside the read branch so that a cursor with zero rows is released as
        // well.
        if (tmpCursor != null && !tmpCursor.isClosed()) {
            tmpCursor.close();
        }

        return value;
    }

    /**
     * Reads the current round from the first row of the players table instead of the groups table.
     * Returns null when that table has no rows.
     */
    public static String getCurrentRoundPlayer(Context context) {
        String value = null;

        Cursor tmpCursor = GolfPairingsProviderContract.getPairingsPlayerItemsCursor(context, null, null, null, null, null, null);

        if (tmpCursor != null && !tmpCursor.isClosed() && tmpCursor.getCount() > 0) {
            tmpCursor.moveToNext();
            value = GolfPairingPlayerItem.fromCursor(tmpCursor).currentRound;
        }

        if (tmpCursor != null && !tmpCursor.isClosed()) {
            tmpCursor.close();
        }

        return value;
    }

    /**
     * Collects every group stored under one round label, such as "round2", as written by
     * insertPairingsFromFeed. The list is empty, never null, when nothing matches.
     */
    public static ArrayList<GolfPairingGroupItem> getGroupRounds(Context context, String round) {
        ArrayList<GolfPairingGroupItem> list = new ArrayList<GolfPairingGroupItem>();

        // String.valueOf turns a null round into the text "null", so a null argument matches only
        // rows whose round is literally that text.
        Cursor tmpCursor = GolfPairingsProviderContract.getPairingsItemsCursor(context, null, "round=?",
                new String[]{String.valueOf(round)}, null, null, null);

        if (tmpCursor != null && !tmpCursor.isClosed() && tmpCursor.getCount() > 0) {
            while (!tmpCursor.isClosed() && tmpCursor.moveToNext()) {
                list.add(GolfPairingGroupItem.fromCursor(tmpCursor));
            }
        }

        if (tmpCursor != null && !tmpCursor.isClosed()) {
            tmpCursor.close();
        }

        return list;
    }

    /**
     * Finds the first group with the given group number in the given round, or returns null when
     * no row has both values.
     */
    public static GolfPairingGroupItem getPairingGroupItemFromGroup(Context context, String groupNumber, String round) {
        GolfPairingGroupItem value = null;

        Cursor tmpCursor = GolfPairingsProviderContract.getPairingsItemsCursor(context, null, "group_number=? AND round=?",
                new String[]{String.valueOf(groupNumber), String.valueOf(round)}, null, null, null);

        if (tmpCursor != null && !tmpCursor.isClosed() && tmpCursor.getCount() > 0) {
            tmpCursor.moveToNext();
            value = GolfPairingGroupItem.fromCursor(tmpCursor);
        }

        if (tmpCursor != null && !tmpCursor.isClosed()) {
            tmpCursor.close();
        }

        return value;

    }

    /**
     * Runs a plain SQLiteDatabase.query on "golf_pairings" with the caller's arguments. Query
     * errors are not caught, and the caller must close the returned cursor.
     */
    public static Cursor getPairingsItemsCursor(Context context, String columns[], String selection, String[] selectionArgs, String groupBy, String having, String sortOrder) {
        Cursor cursor = null;

        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
        SQLiteDatabase database = databaseHelper.getReadableDatabase();

        cursor = database.query("golf_pairings", columns, selection, selectionArgs, groupBy, having, sortOrder);

        return cursor;
    }

    /**
     * Only the URI is given, and projection, selection, selection arguments and sort order are all
     * null, so the subclass decides what the loader reads.
     */
    public static CursorLoader getPairingsLoader(Context context, Uri cursorUri) {
        CursorLoader cursorLoader = new GolfPairingsCursorLoader(context, cursorUri, null, null, null, null);
        return cursorLoader;
    }

    /**
     * Same as getPairingsItemsCursor, but on the "golf_pairings_players" table. The caller must
     * close the cursor.
     */
    public static Cursor getPairingsPlayerItemsCursor(Context context, String columns[], String selection, String[] selectionArgs, String groupBy, String having, String sortOrder) {
        Cursor cursor = null;

        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
        SQLiteDatabase database = databaseHelper.getReadableDatabase();

        cursor = database.query("golf_pairings_players", columns, selection, selectionArgs, groupBy, having, sortOrder);

        return cursor;
    }


    public static CursorLoader getPairingsPlayerItemsLoader(Context context, Uri cursorUri) {
        CursorLoader cursorLoader = new GolfPairingsPlayersCursorLoader(context, cursorUri, null, null, null, null);
        return cursorLoader;
    }


    /**
     * Returns how many rows were inserted across both tables, counting groups and players
     * together. For example, one round with 2 groups of 3 players each gives 2 + 6 = 8. When
     * shouldUpdateFeed reports no change, it fires the no-changes intent and returns 0 without
     * opening the database.
     */
    public static int insertPairingsFromFeed(Context context, String tag, String feedUrl, GolfPairingsResponse response) {
        int retVal = 0;

        boolean needsUpdate = FeedsProviderContract.shouldUpdateFeed(context, tag, feedUrl, "feed_pairings");
        if (!needsUpdate) {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(context, "feed_pairings");
            return retVal;
        }


        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
        SQLiteDatabase database = databaseHelper.getWritableDatabase();

        // Both tables are emptied before the response is checked, so a null response or one with
        // no groups leaves them empty while the downloaded intent still fires.
        database.delete("golf_pairings", null, null);
        database.delete("golf_pairings_players", null, null);

        if (response != null) {
            if (response.round1 != null) {
                if(response.round1 != null) {
                    if(response.round1.group != null && !response.round1.group.isEmpty()) {
                        for (GolfPairingGroupItem item : response.round1.group) {
                            if (item != null) {
                                // This label is the value getGroupRounds and
                                // getPairingGroupItemFromGroup match with "round=?".
                                item.round = "round1";
                                item.day = response.round1.day;
                                item.currentRound = response.currentRound;
                                // insert returns -1 on failure, so only stored rows are counted.
                                // The group's players are inserted even when the group row itself
                                // fails.
                                if (database.insert("golf_pairings", null, item.getContentValues()) >= 0) {
                                    retVal++;
                                }
                                // Each player row is built by the group item's
                                // getGroupPlayersContentValues from that player, not by the player
                                // alone.
                                for (GolfPairingPlayerItem player : item.player) {
                                    if (database.insert("golf_pairings_players", null, item.getGroupPlayersContentValues(player)) >= 0) {
                                        retVal++;
                                    }
                                }

                            }

                        }
                    }
                }
            }
        }

        // Rounds are handled one after another with the same steps. A missing round, or one
        // without groups, adds no rows and does not stop the later rounds.
        if (response != null) {
            if (response.round2 != null) {
                if (response.round2 != null) {
                    if(response.round2.group != null && !response.round2.group.isEmpty()) {
                        for (GolfPairingGroupItem item : response.round2.group) {
                            if (item != null) {
                                item.round = "round2";
                                item.day = response.round2.day;
                                item.currentRound = response.currentRound;
                                if (database.insert("golf_pairings", null, item.getContentValues()) >= 0) {
                                    retVal++;
                                }
                                for (GolfPairingPlayerItem player : item.player) {
                                    if (database.insert("golf_pairings_players", null, item.getGroupPlayersContentValues(player)) >= 0) {
                                        retVal++;
                                    }
                                }

                            }

                        }
                    }
                }
            }
        }

        // Third round, tagged "round3" with its own day value.
        if (response != null) {
            if (response.round3 != null) {
                if (response.round3 != null) {
                    if(response.round3.group != null && !response.round3.group.isEmpty()) {
                        for (GolfPairingGroupItem item : response.round3.group) {
                            if (item != null) {
                                item.round = "round3";
                                item.day = response.round3.day;
                                item.currentRound = response.currentRound;
                                if (database.insert("golf_pairings", null, item.getContentValues()) >= 0) {
                                    retVal++;
                                }
                                for (GolfPairingPlayerItem player : item.player) {
                                    if (database.insert("golf_pairings_players", null, item.getGroupPlayersContentValues(player)) >= 0) {
                                        retVal++;
                                    }
                                }

                            }

                        }
                    }
                }
            }
        }

        // Fourth round, tagged "round4". Its rows are inserted after the other rounds' rows in the
        // same pass.
        if (response != null) {
            if (response.round4 != null) {
                if (response.round4 != null) {
                    if(response.round4.group != null && !response.round4.group.isEmpty()) {
                        for (GolfPairingGroupItem item : response.round4.group) {

                            if (item != null) {
                                item.round = "round4";
                                item.day = response.round4.day;
                                item.currentRound = response.currentRound;
                                if (database.insert("golf_pairings", null, item.getContentValues()) >= 0) {
                                    retVal++;
                                }
                                for (GolfPairingPlayerItem player : item.player) {
                                    if (database.insert("golf_pairings_players", null, item.getGroupPlayersContentValues(player)) >= 0) {
                                        retVal++;
                                    }
                                }

                            }

                        }
                    }
                }
            }
        }


        // Fired after all four rounds are handled, whatever the count, so listeners learn that the
        // tables were rewritten.
        FeedHelper.fireSpecificDownloadedIntent(context, "feed_pairings");


        return retVal;
    }
}
