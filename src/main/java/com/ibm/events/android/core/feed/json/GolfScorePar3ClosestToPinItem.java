/*
 * Holds one closest-to-the-pin entry for a par-3 hole: a player's names, the hole, the distance
 * and a sort key, all kept as strings. The same six fields move three ways: from JSON through
 * Gson, to and from a database row through getContentValues and fromCursor, and between components
 * as a Parcel. Any new field has to be added to all three paths so they stay consistent.
 */
package com.ibm.events.android.core.feed.json;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ibm.events.android.core.util.IStickyRow;

public class GolfScorePar3ClosestToPinItem implements Parcelable, IStickyRow {

	@SerializedName("id") public String id;
	@SerializedName("full_name") public String fullName;
	@SerializedName("last_name") public String lastName;
	@SerializedName("hole") public String hole;
	@SerializedName("distance") public String distance;
	@SerializedName("sort_order") public String sortOrder;

	public GolfScorePar3ClosestToPinItem() {
	}

	/**
	 * Sets only the id; every other field stays null.
	 */
	public GolfScorePar3ClosestToPinItem(String id) {
		this.id = id;
	}
	
	public ContentValues getContentValues() {
		
		ContentValues cv = new ContentValues();
		
		cv.put("id", id);
		cv.put("full_name", fullName);
		cv.put("last_name", lastName);
		cv.put("hole", hole);
		cv.put("distance", distance);
		cv.put("sort_order", sortOrder);
		
		return cv;
	}
	
	/**
	 * Columns are looked up by name, so reading them in a different order from getContentValues is
	 * harmless. The cursor must already sit on a row, and a null or empty cursor gives an item
	 * whose fields are all null.
	 */
	public static GolfScorePar3ClosestToPinItem fromCursor(Cursor c) {
		
		GolfScorePar3ClosestToPinItem item = new GolfScorePar3ClosestToPinItem();
		
		if(c != null && c.getCount() != 0) {
			
			item.id = c.getString(c.getColumnIndex("id"));
			item.hole = c.getString(c.getColumnIndex("hole"));
			item.distance = c.getString(c.getColumnIndex("distance"));
			item.fullName = c.getString(c.getColumnIndex("full_name"));
			item.lastName = c.getString(c.getColumnIndex("last_name"));
			item.sortOrder = c.getString(c.getColumnIndex("sort_order"));
		}
		
		return item;
	}
	
	/**
	 * Debug text only; distance is printed under the label inches, and every pair ends with a
	 * space, the last one included.
	 */
	@Override
	public String toString() {
		
		StringBuffer sb = new StringBuffer();
		
		sb.append("id=" + id).append(" ");
		sb.append("hole=" + hole).append(" ");
		sb.append("inches=" + distance).append(" ");
		sb.append("fullName=" + fullName).append(" ");
		sb.append("lastName=" + lastName).append(" ");
		sb.append("sortOrder=" + sortOrder).append(" ");
		
		return sb.toString();
	}

	// Parcelable

	public GolfScorePar3ClosestToPinItem(Parcel parcel) {
		// Fields are read in exactly the order writeToParcel writes them, so adding or reordering
		// a field means changing both methods the same way.
		id = parcel.readString();
		fullName = parcel.readString();
		lastName = parcel.readString();
		hole = parcel.readString();
		distance = parcel.readString();
		sortOrder = parcel.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(fullName);
		dest.writeString(lastName);
		dest.writeString(hole);
		dest.writeString(distance);
		dest.writeString(sortOrder);
	}

	/**
	 * Lets Android rebuild single items and arrays of them from a Parcel through the Parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<GolfScorePar3ClosestToPinItem> CREATOR = new Parcelable.Creator<GolfScorePar3ClosestToPinItem>() {
		@Override
		public GolfScorePar3ClosestToPinItem createFromParcel(Parcel parcel) {
			return new GolfScorePar3ClosestToPinItem(parcel);
		}

		@Override
		public GolfScorePar3ClosestToPinItem[] newArray(int size) {
			return new GolfScorePar3ClosestToPinItem[size];
		}
	};

}
