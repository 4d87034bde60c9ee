/*
 * Reads and replaces the rows of "track_featured_players". A lookup by round turns the first
 * stored row into a TrackFeaturedPlayersItem and copies its holes. The insert first asks
 * FeedsProviderContract whether this url and etag call for an update. If not, it announces a
 * no-change download; otherwise it swaps the table's rows for the response's items and announces a
 * completed download.
 */
package com.ibm.events.android.core.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ibm.events.android.core.adapter.DatabaseHelper;
import com.ibm.events.android.core.feed.FeedHelper;
import com.ibm.events.android.core.feed.json.TrackFeaturedHolesItem;
import com.ibm.events.android.core.feed.json.TrackFeaturedPlayersItem;
import com.ibm.events.android.core.feed.json.TrackFeaturedPlayersResponse;

import java.util.ArrayList;

/**
 * Read and replace helpers for the "track_featured_players" table, one row per round.
 */
public class TrackFeaturedPlayersProviderContract extends BaseProviderContract {

    /**
     * Returns the featured holes of the first row stored for the round, or null when there is none.
     */
    public static ArrayList<TrackFeaturedHolesItem> getFeaturedHolesItemForRound(Context context, String round) {
        SQLiteDatabase database = DatabaseHelper.getInstance(context).getReadableDatabase();
        Cursor cursor = database.query("track_featured_players", null, "round=?",
                new String[]{String.valueOf(round)}, null, null, null);

        ArrayList<TrackFeaturedHolesItem> holes = null;
        if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
            cursor.moveToFirst();
            TrackFeaturedPlayersItem item = TrackFeaturedPlayersItem.Companion.fromCursor(cursor);
            if (item.getHoles() != null) {
                // Copied into a new list, so a caller adding or removing entries does not change
                // the item's own list.
                holes = new ArrayList<TrackFeaturedHolesItem>(item.getHoles());
            }
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return holes;
    }

    public static int insertTrackFeaturedPlayers(Context context, String url, String etag,
                                                 TrackFeaturedPlayersResponse response) {
        if (!FeedsProviderContract.shouldUpdateFeed(context, url, etag, "feed_golf_track_featured_players")) {
            FeedHelper.fireSpecificDownloadedNoChangesIntent(context, "feed_golf_track_featured_players");
            return 0;
        }

        int count = 0;
        SQLiteDatabase database = DatabaseHelper.getInstance(context).getWritableDatabase();
        if (response != null && response.content != null && !response.content.isEmpty()) {
            // The old rows are deleted only when the response has items. An empty or null response
            // keeps the stored rows, yet the downloaded intent below still fires.
            database.delete("track_featured_players", null, null);
            for (TrackFeaturedPlayersItem item : response.content) {
                // insert returns -1 on failure, so only written rows are counted. Three items with
                // one null give a count of two.
                if (item != null && database.insert("track_featured_players", null, item.getContentValues()) >= 0) {
                    count++;
                }
            }
        }

        FeedHelper.fireSpecificDownloadedIntent(context, "feed_golf_track_featured_players");
        return count;
    }
}
