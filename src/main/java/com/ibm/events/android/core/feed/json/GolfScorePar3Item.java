/*
 * Holds one player's line on a par-3 scoreboard: name fields, position, holes through, today's
 * score, total and a sort key, all as strings. Gson fills it from JSON, getContentValues and
 * fromCursor move it to and from a database row, and the Parcel constructor and writeToParcel pass
 * it between components. The three paths must list the same nine fields.
 */
package com.ibm.events.android.core.feed.json;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.util.IStickyRow;

public class GolfScorePar3Item implements Parcelable, IStickyRow {

	@SerializedName("id") public String id;
	/**
	 * Three JSON keys differ from their field names: name fills displayName, which is stored in
	 * column display_name; position fills pos; and today fills par, which is stored in column par.
	 */
	@SerializedName("name") public String displayName;
	@SerializedName("last_name") public String lastName;
	@SerializedName("first_name") public String firstName;

	@SerializedName("position") public String pos;
	@SerializedName("thru") public String thru;
	@SerializedName("today") public String par;
	@SerializedName("total") public String total;
	@SerializedName("sort_order") public String sortOrder;
	
	public GolfScorePar3Item() {
	}
	
	/**
	 * Sets only the id; the other eight fields stay null.
	 */
	public GolfScorePar3Item(String id) {
		this.id = id;
	}

	public ContentValues getContentValues() {

		ContentValues cv = new ContentValues();

		cv.put("id", id);
		cv.put("display_name", displayName);
		cv.put("last_name", lastName);
		cv.put("first_name", firstName);
		cv.put("pos", pos);
		cv.put("thru", thru);
		cv.put("par", par);
		cv.put("total", total);
		cv.put("sort_order", sortOrder);

		return cv;
	}

	/**
	 * Reads the row the cursor already points at, looking each column up by name. A null or empty
	 * cursor gives an item whose fields are all null, so callers cannot tell an empty cursor from
	 * a row of nulls.
	 */
	public static GolfScorePar3Item fromCursor(Cursor c) {
		
		GolfScorePar3Item item = new GolfScorePar3Item();
		
		if(c != null && c.getCount() != 0) {
			
			item.id = c.getString(c.getColumnIndex("id"));
			item.displayName = c.getString(c.getColumnIndex("display_name"));
			item.firstName = c.getString(c.getColumnIndex("first_name"));
			item.lastName = c.getString(c.getColumnIndex("last_name"));
			
			item.pos = c.getString(c.getColumnIndex("pos"));
			item.thru = c.getString(c.getColumnIndex("thru"));
			item.par = c.getString(c.getColumnIndex("par"));
			item.total = c.getString(c.getColumnIndex("total"));
			item.sortOrder = c.getString(c.getColumnIndex("sort_order"));
		}
		
		return item;
	}

	// Parcelable

	public GolfScorePar3Item(Parcel parcel) {
		// Read order must match writeToParcel exactly: id, displayName, lastName, firstName, then
		// pos, thru, par, total and sortOrder.
		id = parcel.readString();
		displayName = parcel.readString();
		lastName = parcel.readString();
		firstName = parcel.readString();
		pos = parcel.readString();
		thru = parcel.readString();
		par = parcel.readString();
		total = parcel.readString();
		sortOrder = parcel.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(displayName);
		dest.writeString(lastName);
		dest.writeString(firstName);
		dest.writeString(pos);
		dest.writeString(thru);
		dest.writeString(par);
		dest.writeString(total);
		dest.writeString(sortOrder);
	}

	/**
	 * Lets Android rebuild single items and arrays of them from a Parcel through the Parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<GolfScorePar3Item> CREATOR = new Parcelable.Creator<GolfScorePar3Item>() {
		@Override
		public GolfScorePar3Item createFromParcel(Parcel parcel) {
			return new GolfScorePar3Item(parcel);
		}

		@Override
		public GolfScorePar3Item[] newArray(int size) {
			return new GolfScorePar3Item[size];
		}
	};
}
