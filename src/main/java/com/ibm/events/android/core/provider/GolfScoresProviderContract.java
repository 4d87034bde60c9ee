package com.ibm.events.android.core.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ibm.events.android.core.adapter.DatabaseHelper;
import com.ibm.events.android.core.feed.json.GolfScorePlayer;

import java.util.ArrayList;

/**
 * Read helpers for the "golf_scores" table.
 */
public class GolfScoresProviderContract extends BaseProviderContract {

    /**
     * The caller must close the returned cursor.
     */
    public static Cursor getScoreItemsCursor(Context context, String[] columns, String selection, String[] selectionArgs,
                                             String groupBy, String having, String sortOrder) {
        SQLiteDatabase database = DatabaseHelper.getInstance(context).getReadableDatabase();
        return database.query("golf_scores", columns, selection, selectionArgs, groupBy, having, sortOrder);
    }

    public static ArrayList<GolfScorePlayer> getScoreItems(Context context) {
        return readPlayers(getScoreItemsCursor(context, null, null, null, null, null, null));
    }

    /**
     * Returns the first score row of this player, or null when there is none.
     */
    public static GolfScorePlayer getScoreItemFromPlayerId(Context context, String id) {
        ArrayList<GolfScorePlayer> players = readPlayers(getScoreItemsCursor(context, null, "id=?",
                new String[]{String.valueOf(id)}, null, null, null));
        return players.isEmpty() ? null : players.get(0);
    }

    /**
     * Players whose last shot was on the hole; roundAndHole reads "round|hole", as the feed's
     * lastHoleWithShot does.
     */
    public static ArrayList<GolfScorePlayer> getPlayersOnHole(Context context, String roundAndHole) {
        return readPlayers(getScoreItemsCursor(context, null, "last_hole_with_shot=?",
                new String[]{String.valueOf(roundAndHole)}, null, null, null));
    }

    /**
     * Ids of the players sharing first place ("1" or tied "T1").
     */
    public static ArrayList<String> getLeaders(Context context) {
        ArrayList<String> leaders = new ArrayList<String>();
        for (GolfScorePlayer player : readPlayers(getScoreItemsCursor(context, null, "pos=? OR pos=?",
                new String[]{"1", "T1"}, null, null, null))) {
            leaders.add(player.id);
        }
        return leaders;
    }

    private static ArrayList<GolfScorePlayer> readPlayers(Cursor cursor) {
        ArrayList<GolfScorePlayer> players = new ArrayList<GolfScorePlayer>();
        if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
            while (!cursor.isClosed() && cursor.moveToNext()) {
                players.add(GolfScorePlayer.fromCursor(cursor));
            }
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return players;
    }
}
