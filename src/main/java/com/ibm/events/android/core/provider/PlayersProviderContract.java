/*
 * Queries the "players" table of the shared DatabaseHelper database. The general cursor query is
 * the base. The lookup by id, the full list and the ids by country each open a cursor through it,
 * turn its rows into PlayerItem objects or id strings, and close it before returning.
 */
package com.ibm.events.android.core.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ibm.events.android.core.adapter.DatabaseHelper;
import com.ibm.events.android.core.feed.json.PlayerItem;

import java.util.ArrayList;

/**
 * Read helpers for the "players" table.
 */
public class PlayersProviderContract extends BaseProviderContract {

    /**
     * The caller must close the returned cursor.
     */
    public static Cursor getPlayerItemsCursor(Context context, String[] projection, String where,
                                              String[] whereArgs, String groupBy, String having, String orderBy) {
        SQLiteDatabase database = DatabaseHelper.getInstance(context).getReadableDatabase();
        return database.query("players", projection, where, whereArgs, groupBy, having, orderBy);
    }

    /**
     * Cursor over the rows with this player id; the caller must close it.
     */
    public static Cursor getPlayerCursorById(Context context, String playerId) {
        // String.valueOf turns a null id into the text "null", so the query then matches only rows
        // whose id is that text.
        return getPlayerItemsCursor(context, null, "id=?", new String[]{String.valueOf(playerId)}, null, null, null);
    }

    /**
     * Returns the first player with this id, or null when there is none.
     */
    public static PlayerItem getPlayerItemFromId(Context context, String playerId) {
        PlayerItem player = null;
        Cursor cursor = getPlayerCursorById(context, playerId);
        // An empty or already closed cursor leaves the result null.
        if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
            // Only the first matching row is read, even if several rows share the id.
            cursor.moveToFirst();
            player = PlayerItem.fromCursor(cursor);
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return player;
    }

    public static ArrayList<PlayerItem> getPlayerItems(Context context) {
        ArrayList<PlayerItem> players = new ArrayList<PlayerItem>();
        Cursor cursor = getPlayerItemsCursor(context, null, null, null, null, null, null);
        if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
            // A fresh cursor sits before its first row, so the first moveToNext lands on row one.
            // The loop stops when moveToNext returns false past the last row.
            while (!cursor.isClosed() && cursor.moveToNext()) {
                players.add(PlayerItem.fromCursor(cursor));
            }
        }
        // The list is already filled, so closing the cursor here frees it without affecting the
        // result.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return players;
    }

    /**
     * Ids of the players of one country; empty, never null, when the country has none.
     */
    public static ArrayList<String> getPlayerIdsFromCountries(Context context, String countryCode) {
        ArrayList<String> ids = new ArrayList<String>();
        // Only the id column is selected, so getString(0) below reads the id.
        Cursor cursor = getPlayerItemsCursor(context, new String[]{"id"}, "countryCode=?",
                new String[]{String.valueOf(countryCode)}, null, null, null);
        if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
            while (!cursor.isClosed() && cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return ids;
    }
}
