/*
 * Mirrors the Masters Now feed into two tables, golf_masters_now_promos and
 * golf_masters_now_content, in the DatabaseHelper singleton database. Each table has a query
 * method that logs and swallows errors, and a list reader that maps rows with fromCursor and
 * closes the cursor. insertNewsFromFeed checks the feed hash, replaces both tables, sums the rows
 * written and broadcasts the feed_masters_now intent.
 */
package com.ibm.events.android.core.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.loader.content.CursorLoader;

import com.ibm.events.android.core.adapter.DatabaseHelper;
import com.ibm.events.android.core.feed.FeedHelper;
import com.ibm.events.android.core.feed.json.GolfMastersNowContentItem;
import com.ibm.events.android.core.feed.json.GolfMastersNowPromoItem;
import com.ibm.events.android.core.http.response.GolfMastersNowResponse;
import com.ibm.events.android.core.util.Utils;

import java.util.ArrayList;

public class GolfMastersNowProviderContract extends BaseProviderContract {
	
	private static final String TAG = GolfPlayersProviderContract.class.getSimpleName();
	
	public GolfMastersNowProviderContract() {}
	
	public static ArrayList<GolfMastersNowContentItem> getNewsItems(Context c) {
		ArrayList<GolfMastersNowContentItem> returnNews = new ArrayList<GolfMastersNowContentItem>();
		
		// Reads the content table with no filter or sort. A null cursor after a logged error gives
		// an empty list.
		Cursor cur = getNewsItems(c, null, null, null, null, null, null);
		if (cur != null && !cur.isClosed() && cur.getCount() > 0) {
			while (cur != null && !cur.isClosed() && cur.moveToNext()) {
				returnNews.add(GolfMastersNowContentItem.fromCursor(cur));
			}
		}
		
		if (cur != null && !cur.isClosed()) {
			cur.close();
		}
		
		return returnNews;
	}
	
	public static CursorLoader getNewsItemsLoader(Context c, Uri uri) {
		// Loads through the content resolver for this uri with no sort, unlike
		// getUpdatesItemsLoader, which sorts by _order.
		return new CursorLoader(c, uri, null, null, null, null);
	}
	
	public static ArrayList<GolfMastersNowPromoItem> getPromoItems(Context c) {
		ArrayList<GolfMastersNowPromoItem> returnNews = new ArrayList<GolfMastersNowPromoItem>();
		
		// Reads the promos table the same way getNewsItems reads content.
		Cursor cur = getPromoItems(c, null, null, null, null, null, null);
		if (cur != null && !cur.isClosed() && cur.getCount() > 0) {
			while (cur != null && !cur.isClosed() && cur.moveToNext()) {
				returnNews.add(GolfMastersNowPromoItem.fromCursor(cur));
			}
		}
		
		if (cur != null && !cur.isClosed()) {
			cur.close();
		}
		
		return returnNews;
	}
	
	public static CursorLoader getUpdatesItemsLoader(Context c, Uri uri) {
		return new CursorLoader(c, uri, null, null, null, "_order COLLATE LOCALIZED ASC");
	}
	
	public static int insertNewsFromFeed(Context c, String url, String hash, GolfMastersNowResponse allContent) {
		int rowsInserted = 0;
		
		if (!FeedsProviderContract.shouldUpdateFeed(c, url, hash, "feed_masters_now")) {
			FeedHelper.fireSpecificDownloadedNoChangesIntent(c, "feed_masters_now");
			return rowsInserted;
		}
		
		DatabaseHelper dServ = DatabaseHelper.getInstance(c);
		SQLiteDatabase datab = dServ.getWritableDatabase();
		
		// Both tables are rewritten only when promo items are present. With no promos, the old
		// promos and old content both stay, even if new content arrived.
		if (allContent != null && allContent.promoItems != null && !allContent.promoItems.isEmpty()) {
			datab.delete("golf_masters_now_promos", null, null);
		
			for (GolfMastersNowPromoItem item : allContent.promoItems) {
				if (item != null) {
					long rowId = datab.insert("golf_masters_now_promos", null, item.getContentValues());
					
					// Counts only row ids above 0. Promos and content add to one total, so 3
					// promos and 10 content items return 13.
					if (rowId > 0) {
						rowsInserted++;
					}
				}
			}
			
			// Content is cleared only after the promos are written, inside the same promo check.
			datab.delete("golf_masters_now_content", null, null);
			
			for (GolfMastersNowContentItem item : allContent.contentItems) {
				if (item != null) {
					long rowId = datab.insert("golf_masters_now_content", null, item.getContentValues());
					
					if (rowId > 0) {
						rowsInserted++;
					}
				}
			}
		}
		
		// Fires even when nothing was rewritten.
		FeedHelper.fireSpecificDownloadedIntent(c, "feed_masters_now");
		return rowsInserted;
	}
	
	/**
	 * Public query on the content table. A caught exception is logged and null returned, so
	 * callers must check for null and close the cursor.
	 */
	public static Cursor getNewsItems(Context c, String[] projection, String selection, String[] selectionArgs, String groupBy, String Having, String sortOrder) {
		Cursor cur = null;
		DatabaseHelper dServ = DatabaseHelper.getInstance(c);
		SQLiteDatabase datab = dServ.getReadableDatabase();

		try {
			/* Return Data */
			cur = datab.query("golf_masters_now_content", projection, selection, selectionArgs, groupBy, Having, sortOrder);
		} catch(Exception e) {
			Utils.log(TAG, "exception caught: " + e.getMessage());
		}

 		return cur;
	}
	
	/**
	 * Same behaviour as getNewsItems, but against the promos table.
	 */
	public static Cursor getPromoItems(Context c, String[] projection, String selection, String[] selectionArgs, String groupBy, String Having, String sortOrder) {
		Cursor cur = null;
		DatabaseHelper dServ = DatabaseHelper.getInstance(c);
		SQLiteDatabase datab = dServ.getReadableDatabase();

		try {
			/* Return Data */
			cur = datab.query("golf_masters_now_promos", projection, selection, selectionArgs, groupBy, Having, sortOrder);
		} catch(Exception e) {
			Utils.log(TAG, "exception caught: " + e.getMessage());
		}

 		return cur;
	}

}
