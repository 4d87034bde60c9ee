/*
 * Stores and reads the golf_course table through the DatabaseHelper singleton.
 * getCourseItemsCursor is the one query path, and the list and single-item readers map rows with
 * GolfCourseItem.fromCursor and close the cursor. insertCourseFromFeed replaces the whole table
 * only when FeedsProviderContract.shouldUpdateFeed allows it, then broadcasts the feed_course
 * intent.
 */
package com.ibm.events.android.core.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.loader.content.CursorLoader;

import com.ibm.events.android.core.adapter.DatabaseHelper;
import com.ibm.events.android.core.feed.FeedHelper;
import com.ibm.events.android.core.feed.json.GolfCourseItem;
import com.ibm.events.android.core.http.response.GolfCourseResponse;
import com.ibm.events.android.core.util.Utils;

import java.util.ArrayList;

public class GolfCourseProviderContract extends BaseProviderContract {
	
	private static final String TAG = "GolfCourseProviderContract";

	public GolfCourseProviderContract() {}
	
	public static ArrayList<GolfCourseItem> getCourseItems(Context c) {
		ArrayList<GolfCourseItem> items = new ArrayList<GolfCourseItem>();
		
		Cursor cursor = getCourseItemsCursor(c, null, null, null, null, null, null);

		if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
			while (cursor != null && !cursor.isClosed() && cursor.moveToNext()) {
				items.add(GolfCourseItem.fromCursor(cursor));
			}
		}

		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		return items;
	}
	
	/**
	 * Query exceptions are logged and swallowed, so callers get null instead of an error and must
	 * check for it.
	 */
	public static Cursor getCourseItemsCursor(Context c, String[] projection, String selection, String[] selectionArgs, String groupBy, String Having, String sortOrder) {
		DatabaseHelper dServ = DatabaseHelper.getInstance(c);
		SQLiteDatabase datab = dServ.getReadableDatabase();
		Cursor cur = null;
		
		try {
			/* Return Data */
			cur = datab.query("golf_course", projection, selection, selectionArgs, groupBy, Having, sortOrder);
		} catch(Exception e) { 
			Utils.log(TAG, "exception caught: " + e.getMessage());
		}
		
		return cur;
	}
	
	public static CursorLoader getCourseLoader(Context c, Uri uri) {
		return new CursorLoader(c, uri, null, null, null, null);
	}
	
	public static GolfCourseItem getGolfCourseItemFromHoleNumber(Context c, String holeNumber) {
		GolfCourseItem returnItem = null;

		// The hole number is matched against the name column. Only the first matching row is read,
		// and null comes back when none matches.
		Cursor cursor = getCourseItemsCursor(c, null, "name = ?", new String[]{holeNumber}, null, null, null);

		if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
			cursor.moveToNext();
			returnItem = GolfCourseItem.fromCursor(cursor);
		}

		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		return returnItem;
	}
	
	public static int insertCourseFromFeed(Context c, String url, String hash, GolfCourseResponse news) {
		int rowsInserted = 0;
		
		if (!FeedsProviderContract.shouldUpdateFeed(c, url, hash, "feed_course")) {
			FeedHelper.fireSpecificDownloadedNoChangesIntent(c, "feed_course");
			return rowsInserted;
		}
		
		DatabaseHelper dServ = DatabaseHelper.getInstance(c);
		SQLiteDatabase datab = dServ.getWritableDatabase();
		
		// Unlike the gallery feed, a non-null but empty data list still clears the table and
		// leaves it empty.
		if (news != null && news.data != null) {			
			datab.delete("golf_course", null, null);
		
			for (GolfCourseItem item : news.data) {
				if (item != null) {
					// Null items are skipped, and a failed insert (-1) is not counted.
					long rowId = datab.insert("golf_course", null, item.getContentValues());

					if (rowId >= 0) {
						rowsInserted++;
					}
				}
			}
		}
		
		// Fires after any non-skipped update, even when news or its data was null and nothing was
		// written.
		FeedHelper.fireSpecificDownloadedIntent(c, "feed_course");
		return rowsInserted;
	}
}
