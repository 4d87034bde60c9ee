/*
 * Describes one player in a tee-time group. Gson fills the fields that have JSON keys, and
 * fromCursor rebuilds a full item from a per-player row. That row is the one written by
 * GolfPairingGroupItem.getGroupPlayersContentValues, so it carries the group's round, day, number,
 * tee, time and epoch alongside the player's own details.
 */
package com.ibm.events.android.core.feed.json;

import android.database.Cursor;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.util.IStickyRow;

public class GolfPairingPlayerItem implements IStickyRow {

    @SerializedName("id")
    public String id;

    @SerializedName("order")
    public int order;

    @SerializedName("display_name")
    public String name;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("countryCode")
    public String countryCode;

    @SerializedName("country_long")
    public String country;

    /**
     * These flags are boxed Booleans, so Gson leaves a missing key as null, while fromCursor
     * always sets each one to true or false.
     */
    @SerializedName("past_champion")
    public Boolean past_champion;

    @SerializedName("amateur")
    public Boolean amateur;

    @SerializedName("professional")
    public Boolean professional;

    @SerializedName("first_time")
    public Boolean first_time;

    @SerializedName("american")
    public Boolean american;

    @SerializedName("international")
    public Boolean international;

    /**
     * These group fields have no JSON key; fromCursor fills them from the per-player row.
     */
    public String round;
    public String day;
    public String number;
    public String currentRound;
    public String currentGroupScore;
    public String tee;
    public String time;
    public long epoch;

    /**
     * Sets only the id; every other field keeps its default.
     */
    public GolfPairingPlayerItem(final String id) {
        this.id = id;
    }

    public GolfPairingPlayerItem() {
    }

    /**
     * Reads the row at the cursor's current position. A null cursor or one with no rows returns an
     * item whose id is null, order is 0 and flags are all null.
     */
    public static GolfPairingPlayerItem fromCursor(Cursor cursor) {
        GolfPairingPlayerItem item = new GolfPairingPlayerItem();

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

            // Read as an int, to match the int value stored under "player_order".
            item.order = cursor.getInt(
                    cursor.getColumnIndex("player_order"));

            item.name = cursor.getString(
                    cursor.getColumnIndex("display_name"));

            item.id = cursor.getString(
                    cursor.getColumnIndex("id"));

            // A flag is true only when the stored integer is exactly 1, so 0, 2 or any other value
            // gives false. Under SQLite a NULL integer reads as 0, so a null flag saved by the
            // group item reads back as false.
            item.amateur = (cursor.getInt(
                    cursor.getColumnIndex("amateur")) == 1);

            item.professional = (cursor.getInt(
                    cursor.getColumnIndex("professional")) == 1);

            // The column "us" feeds american and "first_masters" feeds first_time, matching the
            // names the group item writes.
            item.american = (cursor.getInt(
                    cursor.getColumnIndex("us")) == 1);

            item.first_time = (cursor.getInt(
                    cursor.getColumnIndex("first_masters")) == 1);

            item.past_champion = (cursor.getInt(
                    cursor.getColumnIndex("past_champion")) == 1);

            item.international = (cursor.getInt(
                    cursor.getColumnIndex("international")) == 1);

            item.country = cursor.getString(
                    cursor.getColumnIndex("country_long"));

            item.countryCode = cursor.getString(
                    cursor.getColumnIndex("countryCode"));

            item.firstName = cursor.getString(
                    cursor.getColumnIndex("first_name"));

            item.lastName = cursor.getString(
                    cursor.getColumnIndex("last_name"));
        }
        return item;
    }
}
