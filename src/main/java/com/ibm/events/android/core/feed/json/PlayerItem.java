/*
 * Maps one player between three forms: the Gson-parsed feed object, a database row read through a
 * Cursor or written as ContentValues, and a plain Object array built from a cursor row. fromCursor
 * and getContentValues use the same column names. The events_entered list is kept as a JSON string
 * that fromCursor parses back into a list. Fields used but not declared here, such as id, the
 * names, countryCode and countryName, are inherited from BasePlayer and are stored alongside the
 * feed fields.
 */
package com.ibm.events.android.core.feed.json;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class PlayerItem extends BasePlayer {

    /**
     * Feed country value. When it is set, getContentValues stores it in the countryCode column in
     * preference to the inherited countryCode, and fromCursor fills both from that one column.
     */
    @SerializedName("country")
    public String country;
    /**
     * Long country name from the feed, used for the country_long column only when the inherited
     * countryName is empty.
     */
    @SerializedName("country_long")
    public String countryLong;

    @SerializedName("gender")
    public String gender;
    @SerializedName("plays")
    public String plays;
    @SerializedName("turned_pro")
    public String yearWentPro;
    @SerializedName("residence")
    public String residence;
    @SerializedName("height")
    public String height;
    @SerializedName("weight")
    public String weight;
    @SerializedName("bio_image")
    public String bioImage;
    @SerializedName("birth_date")
    public String birthDate;
    @SerializedName("birth_place")
    public String birthPlace;
    @SerializedName("singles_rank")
    public String singlesRank;
    @SerializedName("doubles_rank")
    public String doublesRank;
    @SerializedName("career-prize-money")
    public String careerPrizeMoney;
    /**
     * Stored in the database as one JSON string in the events_entered column, not as separate
     * rows.
     */
    @SerializedName("events_entered")
    public ArrayList<PlayerEventsEntered> eventsEntered;
    @SerializedName("seedValue")
    public String seedValue;
    /**
     * Written through ContentValues as a boolean and read back in fromCursor as an int, which is
     * true only when it equals 1.
     */
    @SerializedName("seed")
    public boolean seed;
    @SerializedName("timeOnCourt")
    public String timeOnCourt;
    @SerializedName("maxServe")
    public String maxServe;
    @SerializedName("featureImage")
    public String featureImage;

    /**
     * Has no column in getContentValues or fromCursor, so it does not survive a database round
     * trip.
     */
    public PlayerStatus playerStatus;


    public PlayerItem() {
    }

    /**
     * Sets only the inherited id; every other field keeps its default.
     */
    public PlayerItem(final String mId) {
        id = mId;
    }


    /**
     * Reads the row at the cursor's current position without moving the cursor, so the caller must
     * position it first. A null or empty cursor yields a bare item with null strings, seed false
     * and no events. Every column read here must be in the query's projection, because
     * getColumnIndex returns -1 for a missing column and reading index -1 fails.
     */
    public static PlayerItem fromCursor(Cursor cursor) {

        PlayerItem item = new PlayerItem();

        if (cursor == null || cursor.getCount() == 0) {
            return item;
        }

        item.id = cursor.getString(cursor.getColumnIndex("id"));
        item.lastName = cursor.getString(cursor.getColumnIndex("last_name"));
        item.firstName = cursor.getString(cursor.getColumnIndex("first_name"));
        item.plays = cursor.getString(cursor.getColumnIndex("plays"));
        item.yearWentPro = cursor.getString(cursor.getColumnIndex("turned_pro"));
        item.residence = cursor.getString(cursor.getColumnIndex("residence"));
        // The countryCode column fills both country and the inherited countryCode, and
        // country_long fills both countryName and countryLong, because getContentValues collapses
        // each pair into one column.
        item.country = cursor.getString(cursor.getColumnIndex("countryCode"));
        item.countryCode = cursor.getString(cursor.getColumnIndex("countryCode"));
        item.countryName = cursor.getString(cursor.getColumnIndex("country_long"));
        item.countryLong = cursor.getString(cursor.getColumnIndex("country_long"));
        item.seed = (cursor.getInt(cursor.getColumnIndex("seed")) == 1);
        item.seedValue = cursor.getString(cursor.getColumnIndex("seedValue"));
        item.bioImage = cursor.getString(cursor.getColumnIndex("bio_image"));
        item.birthDate = cursor.getString(cursor.getColumnIndex("birth_date"));
        item.birthPlace = cursor.getString(cursor.getColumnIndex("birth_place"));
        item.height = cursor.getString(cursor.getColumnIndex("height"));
        item.weight = cursor.getString(cursor.getColumnIndex("weight"));
        item.singlesRank = cursor.getString(cursor.getColumnIndex("singles_rank"));
        item.doublesRank = cursor.getString(cursor.getColumnIndex("doubles_rank"));
        item.careerPrizeMoney = cursor.getString(cursor.getColumnIndex("career_prize_money"));
        item.gender = cursor.getString(cursor.getColumnIndex("gender"));
        item.maxServe = cursor.getString(cursor.getColumnIndex("max_serve"));
        item.timeOnCourt = cursor.getString(cursor.getColumnIndex("time_on_court"));
        item.featureImage = cursor.getString(cursor.getColumnIndex("feature_image"));

        // A null or empty string leaves eventsEntered null. Otherwise the JSON array is parsed
        // back into PlayerEventsEntered objects.
        String events = cursor.getString(cursor.getColumnIndex("events_entered"));
        if (events != null && !events.isEmpty()) {
            item.eventsEntered = (new Gson()).fromJson(events, new TypeToken<ArrayList<PlayerEventsEntered>>() {
            }.getType());
        }
        return item;
    }

    /**
     * Builds insert or update values under the same column names that fromCursor reads.
     */
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("last_name", lastName);
        values.put("first_name", firstName);
        values.put("plays", plays);
        values.put("turned_pro", yearWentPro);
        values.put("residence", residence);
        // Example: if country is set, it is stored even when countryCode is also set. If country
        // is null, countryCode is stored instead.
        if (!TextUtils.isEmpty(country)) {
            values.put("countryCode", country);
        } else {
            values.put("countryCode", countryCode);
        }
        values.put("seed", seed);
        values.put("seedValue", seedValue);
        values.put("bio_image", bioImage);
        values.put("birth_date", birthDate);
        values.put("birth_place", birthPlace);
        values.put("height", height);
        values.put("weight", weight);
        // Here the inherited countryName wins and countryLong is the fallback, the reverse of the
        // country pair above.
        if (!TextUtils.isEmpty(countryName)) {
            values.put("country_long", countryName);
        } else {
            values.put("country_long", countryLong);
        }
        values.put("singles_rank", singlesRank);
        values.put("doubles_rank", doublesRank);
        values.put("career_prize_money", careerPrizeMoney);
        values.put("gender", gender);
        values.put("max_serve", maxServe);
        values.put("time_on_court", timeOnCourt);
        values.put("feature_image", featureImage);

        // Serialized with the Gson instance held by UpdatesItem; fromCursor parses this text back
        // with its own Gson instance.
        values.put("events_entered", UpdatesItem.gson.toJson(eventsEntered));

        return values;
    }

    /**
     * Builds a placeholder row as wide as the cursor, with only the ordering marker and the
     * player's id set; every other slot stays null. The cursor supplies only its column count.
     */
    public Object[] toObjectArray(Cursor cursor, PlayerItem player) {

        // Empty ordering row
        int size = cursor.getColumnCount();
        Object[] rowObjects = new Object[size];

        // Ordering row, strings are -1.
        rowObjects[0] = "-1";

        // Slot 1 carries the id in both overloads, so placeholder rows and copied rows line up by
        // position.
        rowObjects[1] = player.id;

        return rowObjects;

    }

    /**
     * Copies the cursor's current row into slots in a fixed order, with id at slot 1 through
     * events_entered at slot 23, so the target column layout must follow the same order. Every
     * value is copied as a string, including seed. Ordering goes into slot 24 only when
     * getColumnIndex finds it at an index above 0; otherwise that slot stays null.
     */
    public Object[] toObjectArray(Cursor cursor) {

        // Cursor rows
        int size = cursor.getColumnCount();
        Object[] rowObjects = new Object[size];

        // Ordering row, strings are -1.
        rowObjects[0] = "-1";

        rowObjects[1] = cursor.getString(cursor.getColumnIndex("id"));
        rowObjects[2] = cursor.getString(cursor.getColumnIndex("first_name"));
        rowObjects[3] = cursor.getString(cursor.getColumnIndex("last_name"));
        rowObjects[4] = cursor.getString(cursor.getColumnIndex("plays"));
        rowObjects[5] = cursor.getString(cursor.getColumnIndex("turned_pro"));
        rowObjects[6] = cursor.getString(cursor.getColumnIndex("residence"));
        rowObjects[7] = cursor.getString(cursor.getColumnIndex("countryCode"));
        rowObjects[8] = cursor.getString(cursor.getColumnIndex("seed"));
        rowObjects[9] = cursor.getString(cursor.getColumnIndex("seedValue"));
        rowObjects[10] = cursor.getString(cursor.getColumnIndex("bio_image"));
        rowObjects[11] = cursor.getString(cursor.getColumnIndex("birth_date"));
        rowObjects[12] = cursor.getString(cursor.getColumnIndex("birth_place"));
        rowObjects[13] = cursor.getString(cursor.getColumnIndex("height"));
        rowObjects[14] = cursor.getString(cursor.getColumnIndex("weight"));
        rowObjects[15] = cursor.getString(cursor.getColumnIndex("country_long"));
        rowObjects[16] = cursor.getString(cursor.getColumnIndex("singles_rank"));
        rowObjects[17] = cursor.getString(cursor.getColumnIndex("doubles_rank"));
        rowObjects[18] = cursor.getString(cursor.getColumnIndex("career_prize_money"));
        rowObjects[19] = cursor.getString(cursor.getColumnIndex("gender"));
        rowObjects[20] = cursor.getString(cursor.getColumnIndex("max_serve"));
        rowObjects[21] = cursor.getString(cursor.getColumnIndex("time_on_court"));
        rowObjects[22] = cursor.getString(cursor.getColumnIndex("feature_image"));
        rowObjects[23] = cursor.getString(cursor.getColumnIndex("events_entered"));

        // These columns won't always exist
        if (cursor.getColumnIndex("Ordering") > 0)
            rowObjects[24] = cursor.getString(cursor.getColumnIndex("Ordering"));

        return rowObjects;

    }

}
