/*
 * Keeps per-round par and yardage values in golf_hole_par_yard, one row per round and hole index.
 * insertHoleParYard clears the table and writes the parallel GolfScorePars and GolfScoreYardages
 * lists. getHoleParYard reads every row back as a GolfHoleParYardItem. getParData and getYardData
 * then regroup those rows into four round lists by their round string.
 */
package com.ibm.events.android.core.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ibm.events.android.core.adapter.DatabaseHelper;
import com.ibm.events.android.core.feed.json.GolfHoleParYardItem;
import com.ibm.events.android.core.feed.json.GolfScorePars;
import com.ibm.events.android.core.feed.json.GolfScoreYardages;
import com.ibm.events.android.core.util.Utils;

import java.util.ArrayList;

public class GolfHoleParYardContract extends BaseProviderContract {

	private static final String TAG = GolfScoresProviderContract.class.getSimpleName();
	
	public GolfHoleParYardContract() {}
	
	public static ArrayList<GolfHoleParYardItem> getHoleParYard(Context c) {
		ArrayList<GolfHoleParYardItem> returnInfo = new ArrayList<GolfHoleParYardItem>();
				
		// Uses the private query overload. A null cursor from a failed query yields an empty list.
		Cursor cursor = getHoleParYard(c, null, null, null, null, null, null);

		if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
			while (cursor != null && !cursor.isClosed() && cursor.moveToNext()) {
				returnInfo.add(GolfHoleParYardItem.fromCursor(cursor));
			}
		}

		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		return returnInfo;
	}
	
	public static GolfScorePars getParData(Context c) {
		GolfScorePars pars = new GolfScorePars();
		
		// Rows are appended in cursor order, with no sort, so list positions follow the table's
		// row order.
		for (GolfHoleParYardItem item : getHoleParYard(c)) {
			// Only rounds "1" to "4" are kept. A row with any other round string is dropped.
			switch (item.round) {
				case "1":
					pars.round1.add(item.par);
					break;
				case "2":
					pars.round2.add(item.par);
					break;
				case "3":
					pars.round3.add(item.par);
					break;
				case "4":
					pars.round4.add(item.par);
					break;
			}
		}
		
		return pars;
	}
	
	public static GolfScoreYardages getYardData(Context c) {
		GolfScoreYardages yards = new GolfScoreYardages();
		
		for (GolfHoleParYardItem item : getHoleParYard(c)) {
			switch (item.round) {
			case "1":
				yards.round1.add(item.yard);
				break;
			case "2":
				yards.round2.add(item.yard);
				break;
			case "3":
				yards.round3.add(item.yard);
				break;
			case "4":
				yards.round4.add(item.yard);
				break;
			}
		}
		
		return yards;
	}
	
	/**
	 * Works on a database handle the caller supplies instead of opening one from a Context.
	 */
	public static void insertHoleParYard(SQLiteDatabase db, GolfScorePars pars, GolfScoreYardages yards) {
		// The table is emptied before the null checks, so null pars or yards leave it empty.
		db.delete("golf_hole_par_yard", null, null);
		
		if (pars != null && yards != null) {
			if (yards.round1 != null && pars.round1 != null) {
				// The par list sets the row count, and hole index i starts at 0. Missing yardages
				// are written as null: 18 pars and 17 yardages give row 17 a null yard. Extra
				// yardages are ignored.
				for (int i = 0, ceiling = pars.round1.size();i < ceiling;i++) {
					db.insert("golf_hole_par_yard", null, GolfScorePars.getContentValues("1", i, i < yards.round1.size() ? yards.round1.get(i) : null, i < pars.round1.size() ? pars.round1.get(i) : null));
				}
			}
			
			if (yards.round2 != null && pars.round2 != null) {
				for (int i = 0, ceiling = pars.round2.size();i < ceiling;i++) {
					db.insert("golf_hole_par_yard", null, GolfScorePars.getContentValues("2", i, i < yards.round2.size() ? yards.round2.get(i) : null, i < pars.round2.size() ? pars.round2.get(i) : null));
				}
			}
			
			if (yards.round3 != null && pars.round3 != null) {
				for (int i = 0, ceiling = pars.round3.size();i < ceiling;i++) {
					db.insert("golf_hole_par_yard", null, GolfScorePars.getContentValues("3", i, i < yards.round3.size() ? yards.round3.get(i) : null, i < pars.round3.size() ? pars.round3.get(i) : null));
				}
			}
			
			if (yards.round4 != null && pars.round4 != null) {
				for (int i = 0, ceiling = pars.round4.size();i < ceiling;i++) {
					db.insert("golf_hole_par_yard", null, GolfScorePars.getContentValues("4", i, i < yards.round4.size() ? yards.round4.get(i) : null, i < pars.round4.size() ? pars.round4.get(i) : null));
				}
			}
		}
	}
	
	/**
	 * Query errors are logged and become a null cursor.
	 */
	private static Cursor getHoleParYard(Context c, String[] projection, String selection, String[] selectionArgs, String groupBy, String Having, String sortOrder) {
		Cursor cur = null;
		DatabaseHelper dServ = DatabaseHelper.getInstance(c);
		SQLiteDatabase datab = dServ.getReadableDatabase();

		try {
			/* Return Data */
			cur = datab.query("golf_hole_par_yard", projection, selection, selectionArgs, groupBy, Having, sortOrder);
		} catch(Exception e) {
			Utils.log(TAG, "exception caught: " + e.getMessage());
		}

 		return cur;
	}
}
