/*
 * Maps one match record between three forms: Gson-annotated JSON fields, a database row read
 * through a Cursor, and ContentValues for writing that row back. JSON keys and column names differ
 * (for example JSON "order" is column "_order"), so setupBaseMatchItem and getContentValues must
 * name the same columns for a stored item to read back intact. The nested score object is kept as
 * JSON text in a single "scores" column and parsed with Gson on read. fromCursor is the entry
 * point for reads and delegates the column copy to setupBaseMatchItem.
 */
package com.ibm.events.android.core.feed.json;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class BaseMatchItem {

	@SerializedName("match_id")
	public String id;
	@SerializedName("eventName")
	public String eventName;
	@SerializedName("shortEventName")
	public String shortEventName;
	@SerializedName("eventCode")
	public String eventCode;
	@SerializedName("courtName")
	public String courtName;
	@SerializedName("shortCourtName")
	public String shortCourtName;
	@SerializedName("courtId")
	public String courtId;

	@SerializedName("roundName")
	public String roundName;
	@SerializedName("roundNameShort")
	public String roundNameShort;
	@SerializedName("roundCode")
	public String roundCode;

	@SerializedName("duration")
	public String duration;
	@SerializedName("statsLevel")
	public String statsLevel;

	/**
	 * Single-letter values defined for comparison with statsLevel; their use is not in this class.
	 */
	public static final String STATS_LEVEL_KEYS = "K";
	public static final String STATS_LEVEL_BASE = "S";
	public static final String STATS_LEVEL_NONE = "N";
	public static final String STATS_LEVEL_HISTORY = "H";

	@SerializedName("status")
	public String status;
	@SerializedName("statusCode")
	public String statusCode;
	@SerializedName("epoch")
	public long epoch;

	@SerializedName("order")
	public int order;

	@SerializedName("conjunction")
	public String conjunction;
	@SerializedName("notBefore")
	public String notBefore;
	@SerializedName("comment")
	public String comment;

	@SerializedName("shortScore")
	public String shortScore;
	@SerializedName("scores")
	public TennisScoreItem scores;

	public int eventDay;

	// Tennis
	@SerializedName("winner")
	public String winner;
	@SerializedName("server")
	public String server;
	@SerializedName("last_serve_speed")
	public String last_serve_speed;

	/**
	 * Starts scores as an empty TennisScoreItem, so an item read from an empty cursor or a row
	 * with no scores text still has a non-null scores object.
	 */
	public BaseMatchItem() {
		this.scores = new TennisScoreItem();
	}

	/**
	 * Copies every field, but scores is the same object reference, so changing the copy's scores
	 * also changes the source's.
	 */
	public BaseMatchItem(BaseMatchItem item) {
		this.id = item.id;
		this.eventName = item.eventName;
		this.shortEventName = item.shortEventName;
		this.eventCode = item.eventCode;
		this.courtName = item.courtName;
		this.shortCourtName = item.shortCourtName;
		this.courtId = item.courtId;
		this.roundName = item.roundName;
		this.roundNameShort = item.roundNameShort;
		this.roundCode = item.roundCode;
		this.duration = item.duration;
		this.statsLevel = item.statsLevel;
		this.status = item.status;
		this.statusCode = item.statusCode;
		this.epoch = item.epoch;
		this.order = item.order;
		this.conjunction = item.conjunction;
		this.notBefore = item.notBefore;
		this.comment = item.comment;
		this.shortScore = item.shortScore;
		this.scores = item.scores;	
		this.eventDay = item.eventDay;
		this.winner = item.winner;
		this.server = item.server;
		this.last_serve_speed = item.last_serve_speed;
	}

	/**
	 * Reads the cursor's current row without moving it, so the caller must position the cursor
	 * first; a null or empty cursor yields a default item with only the empty scores set.
	 */
	public static BaseMatchItem fromCursor(Cursor cursor) {
		BaseMatchItem item = new BaseMatchItem();
		if (cursor != null && cursor.getCount() != 0) {
			item = BaseMatchItem.setupBaseMatchItem(cursor, item);
		}
		return item;
	}

	/**
	 * Fills the given item in place and returns that same instance, so a caller can pass a
	 * subclass instance and keep its type.
	 */
	public static BaseMatchItem setupBaseMatchItem(Cursor cursor, BaseMatchItem item) {
		item.id = cursor.getString(cursor.getColumnIndex("match_id"));
		item.eventDay = cursor.getInt(cursor.getColumnIndex("event_day"));
		item.eventName = cursor.getString(cursor.getColumnIndex("event_name"));
		item.shortEventName = cursor.getString(cursor.getColumnIndex("short_event_name"));
		item.eventCode = cursor.getString(cursor.getColumnIndex("event_code"));
		item.courtName = cursor.getString(cursor.getColumnIndex("court_name"));
		item.shortCourtName = cursor.getString(cursor.getColumnIndex("short_court_name"));
		item.courtId = cursor.getString(cursor.getColumnIndex("court_id"));
		item.roundName = cursor.getString(cursor.getColumnIndex("round_name"));
		item.roundNameShort = cursor.getString(cursor.getColumnIndex("round_name_short"));
		item.roundCode = cursor.getString(cursor.getColumnIndex("round_code"));
		item.duration = cursor.getString(cursor.getColumnIndex("duration"));
		item.statsLevel = cursor.getString(cursor.getColumnIndex("stats_level"));
		item.status = cursor.getString(cursor.getColumnIndex("status"));
		item.epoch = cursor.getLong(cursor.getColumnIndex("epoch"));
		item.statusCode = cursor.getString(cursor.getColumnIndex("status_code"));
		item.order = cursor.getInt(cursor.getColumnIndex("_order"));
		item.conjunction = cursor.getString(cursor.getColumnIndex("conjunction"));
		item.notBefore = cursor.getString(cursor.getColumnIndex("not_before"));
		item.comment = cursor.getString(cursor.getColumnIndex("comment"));
		item.shortScore = cursor.getString(cursor.getColumnIndex("short_score"));
		item.winner = cursor.getString(cursor.getColumnIndex("winner"));
		item.server = cursor.getString(cursor.getColumnIndex("server"));
		item.last_serve_speed = cursor.getString(cursor.getColumnIndex("last_serve_speed"));

		// Null or empty text keeps whatever scores the item already had; otherwise Gson builds a
		// new TennisScoreItem from the stored JSON.
		String scores = cursor.getString(cursor.getColumnIndex("scores"));
		if (scores != null && !scores.isEmpty()) {
			Gson gson = new Gson();
			item.scores = gson.fromJson(scores, TennisScoreItem.class);
		}

		return item;
	}

    /**
     * Column names here must match those read in setupBaseMatchItem; a column renamed in only one
     * place drops that field on the round trip.
     */
    public ContentValues getContentValues() {
        Gson gson = new Gson();

        ContentValues values = new ContentValues();
        values.put("match_id", id);
        values.put("event_name", eventName);
        values.put("short_event_name", shortEventName);
        values.put("event_code", eventCode);
        values.put("court_name", courtName);
        values.put("short_court_name", shortCourtName);
        values.put("court_id", courtId);
        values.put("round_name", roundName);
        values.put("round_name_short", roundNameShort);
        values.put("round_code", roundCode);
        values.put("duration", duration);
        values.put("stats_level", statsLevel);
        values.put("status", status);
        values.put("status_code", statusCode);
        values.put("epoch", epoch);
        values.put("_order", order);
        values.put("conjunction", conjunction);
        values.put("not_before", notBefore);
        values.put("comment", comment);
        values.put("short_score", shortScore);
        // A null scores is written as the JSON text null, which setupBaseMatchItem parses back to
        // null rather than keeping the default object.
        values.put("scores", gson.toJson(scores));
        values.put("event_day", eventDay);
        values.put("winner", winner);
        values.put("server", server);
        values.put("last_serve_speed", last_serve_speed);

        return values;
    }

	/**
	 * String.format uses the default locale here; the annotation silences the lint warning for
	 * that, and only a subset of fields is printed.
	 */
	@SuppressLint("DefaultLocale")
	@Override
	public String toString() {
		return String
				.format("MatchItem id=%s, eventDay=%d, eventName=%s, shortEventName=%s, eventCode=%s, courtName=%s, shortCourtName=%s, courtId=%s, roundName=%s, roundCode=%s, duration=%s, statsLevel=%s, status=%s",
						id, eventDay, eventName, shortEventName, eventCode, courtName, shortCourtName, courtId, roundName, roundCode,
						duration, statsLevel, status);
	}

}
