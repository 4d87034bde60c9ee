/*
 * Describes one tee-time group and its players, filled by Gson from JSON and stored in one of two
 * row shapes. getContentValues makes one row per group, keeping the whole player list as JSON
 * text, and fromCursor reads that row back. getGroupPlayersContentValues instead makes one row per
 * player and copies the group's round, day, number, tee, time and epoch beside that player's
 * fields. That lets GolfPairingPlayerItem.fromCursor rebuild a player from its row alone.
 */
package com.ibm.events.android.core.feed.json;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.ibm.events.android.core.util.IStickyRow;

import java.util.ArrayList;

public class GolfPairingGroupItem implements IStickyRow {

    @SerializedName("number")
    public String number;

    @SerializedName("epoch")
    public long epoch;

    @SerializedName("time")
    public String time;

    /**
     * These four fields have no JSON key, so Gson matches them by field name; otherwise they come
     * from the database or from calling code.
     */
    public String day;
    public String round;
    public String currentRound;
    public String groupLocation;

    @SerializedName("tee")
    public String tee;

    @SerializedName("player")
    public ArrayList<GolfPairingPlayerItem> player;

    /**
     * Set by the one-argument constructor; neither fromCursor nor either ContentValues method
     * reads or writes it.
     */
    public String id;

    private static Gson gson = new Gson();

    public GolfPairingGroupItem(final String id) {
        this.id = id;
    }

    public GolfPairingGroupItem() {
    }

    /**
     * Reads the group-shaped row at the cursor's current position; a null cursor or one with no
     * rows returns an empty item.
     */
    public static GolfPairingGroupItem fromCursor(Cursor cursor) {
        GolfPairingGroupItem item = new GolfPairingGroupItem();

        if (cursor != null && cursor.getCount() != 0) {

            item.round = cursor.getString(
                    cursor.getColumnIndex("round"));

            item.day = cursor.getString(
                    cursor.getColumnIndex("day"));

            item.number = cursor.getString(
                    cursor.getColumnIndex("group_number"));

            item.currentRound = cursor.getString(
                    cursor.getColumnIndex("current_round"));

            item.tee = cursor.getString(
                    cursor.getColumnIndex("tee"));

            item.time = cursor.getString(
                    cursor.getColumnIndex("time"));

            item.epoch = cursor.getLong(
                    cursor.getColumnIndex("epoch"));

            String json = cursor.getString(
                    cursor.getColumnIndex("player"));

            // Null or empty text leaves player null. For a group saved without a player list, Gson
            // wrote the text "null", which also parses back to null.
            if (json != null && !json.isEmpty()) {
                item.player = gson.fromJson(
                        json,
                        new TypeToken<ArrayList<GolfPairingPlayerItem>>() {
                        }.getType());
            }
        }
        return item;
    }

    public ContentValues getContentValues() {
        ContentValues cv = new ContentValues();

        cv.put("round", round);
        cv.put("day", day);
        cv.put("group_number", number);
        cv.put("current_round", currentRound);
        cv.put("tee", tee);
        cv.put("time", time);
        cv.put("epoch", epoch);
        cv.put("player", gson.toJson(player));

        return cv;
    }

    /**
     * These column names must match the ones GolfPairingPlayerItem.fromCursor reads; for example,
     * first_time is stored as "first_masters" and american as "us". The Boolean fields are stored
     * as given, so a null flag becomes a null column.
     */
    public ContentValues getGroupPlayersContentValues(GolfPairingPlayerItem playerItem) {
        ContentValues cv = new ContentValues();

        cv.put("round", round);
        cv.put("day", day);
        cv.put("group_number", number);
        cv.put("current_round", currentRound);
        cv.put("tee", tee);
        cv.put("time", time);
        cv.put("epoch", epoch);
        cv.put("player_order", playerItem.order);
        cv.put("display_name", playerItem.name);
        cv.put("id", playerItem.id);
        cv.put("first_name", playerItem.firstName);
        cv.put("last_name", playerItem.lastName);
        cv.put("countryCode", playerItem.countryCode);
        cv.put("country_long", playerItem.country);
        cv.put("past_champion", playerItem.past_champion);
        cv.put("amateur", playerItem.amateur);
        cv.put("professional", playerItem.professional);
        cv.put("first_masters", playerItem.first_time);
        cv.put("us", playerItem.american);
        cv.put("international", playerItem.international);

        return cv;
    }
}
