/*
 * Holds one tournament day and its matches, converting between JSON, a database row and
 * ContentValues. The events list and the match list are each kept as JSON text in one column and
 * parsed back with Gson on read. fromCursor also handles a merged cursor whose placeholder row
 * carries only a message.
 */
package com.ibm.events.android.core.feed.json;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MergeCursor;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class EventDayItem {

	/**
	 * JSON "daySortOrder" lands in this field and is stored in the "_order" column.
	 */
	@SerializedName("daySortOrder")
	public int order;
	@SerializedName("tournDay")
	public int tournDay;
	@SerializedName("displayDay")
	public String displayDay;
	@SerializedName("events")
	public ArrayList<String> events;
	@SerializedName("quals")
	public boolean quals = false;
	@SerializedName("matches")
	public List<MatchItem> matchItems;
	@SerializedName("message")
	public String message;
	@SerializedName("messageShort")
	public String messageShort;
	@SerializedName("url")
	public String url;

	public static EventDayItem fromCursor(Cursor cursor) {
		EventDayItem item = new EventDayItem();
		if (cursor != null && cursor.getCount() != 0) {
			// Placeholder row of a merged cursor: only the message is set.
			if ((cursor instanceof MergeCursor) && cursor.getInt(cursor.getColumnIndex("_id")) == -1) {
				item.message = cursor.getString(cursor.getColumnIndex("message"));
			} else {				
				item.order = cursor.getInt(cursor.getColumnIndex("_order"));
				item.message = cursor.getString(cursor.getColumnIndex("message"));
				item.messageShort = cursor.getString(cursor.getColumnIndex("messageShort"));
				item.tournDay = cursor.getInt(cursor.getColumnIndex("tournDay"));
				item.displayDay = cursor.getString(cursor.getColumnIndex("displayDay"));
	
				// Null or empty text leaves events null, so a day saved with an empty list reads
				// back as null, not as an empty list.
				String events = cursor.getString(cursor.getColumnIndex("events"));
				if (events != null && !events.isEmpty()) {
					Gson gson = new Gson();
					// The anonymous TypeToken subclass keeps the generic element type, so Gson
					// builds a list of String rather than of raw objects.
					item.events = gson.fromJson(events, new TypeToken<ArrayList<String>>() {
					}.getType());
				}
	
				// quals goes in as a boolean, which SQLite keeps as 1 or 0, so the comparison with
				// 1 restores it.
				item.quals = cursor.getInt(cursor.getColumnIndex("quals")) == 1;			
				String matchesData = cursor.getString(cursor.getColumnIndex("matches"));
				if (matchesData != null && !matchesData.isEmpty()) {
					Gson gson = new Gson();
					// Parsed into MatchItem objects; as with events, missing or empty text leaves
					// matchItems null.
					item.matchItems = gson.fromJson(matchesData, new TypeToken<ArrayList<MatchItem>>() {
					}.getType());
				}
				item.url = cursor.getString(cursor.getColumnIndex("url"));
			}
		}
		return item;
	}

	public ContentValues getContentValues() {
		ContentValues values = new ContentValues();
		values.put("_order", order);
		values.put("message", message);
		values.put("messageShort", messageShort);
		values.put("tournDay", tournDay);
		values.put("displayDay", displayDay);

		// events is put only when non-null and non-empty, so an empty list adds no "events" key at
		// all; the same holds for matches below.
		if (events != null && !events.isEmpty()) {
			Gson gson = new Gson();
			values.put("events", gson.toJson(events));
		}
		values.put("quals", quals);

		if (matchItems != null && !matchItems.isEmpty()) {
			Gson gson = new Gson();
			values.put("matches", gson.toJson(matchItems));
		}
		values.put("url", url);
		return values;
	}

}
