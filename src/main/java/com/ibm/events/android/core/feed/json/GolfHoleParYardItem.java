/*
 * Holds the round, hole, par and yardage strings read from the current row of a cursor; a null or
 * empty cursor gives an item with all four fields null.
 */
package com.ibm.events.android.core.feed.json;

import android.database.Cursor;

public class GolfHoleParYardItem {

	public String round;
	public String hole;
	public String par;
	public String yard;

	public static GolfHoleParYardItem fromCursor(Cursor cursor) {
		GolfHoleParYardItem item = new GolfHoleParYardItem();
		if (cursor != null && cursor.getCount() != 0) {
			item.round = cursor.getString(cursor.getColumnIndex("round"));
			item.hole = cursor.getString(cursor.getColumnIndex("hole"));
			item.par = cursor.getString(cursor.getColumnIndex("par"));	
			item.yard= cursor.getString(cursor.getColumnIndex("yard"));	
		}
		return item;
	}

}
