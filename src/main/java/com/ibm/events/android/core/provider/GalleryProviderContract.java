/*
 * Reads and rewrites the gallery_content SQLite table through the DatabaseHelper singleton. Every
 * reader queries through getGalleryItemsCursor, maps rows with fromCursor and closes the cursor
 * before returning. Callers of getGalleryItemsCursor itself must close the cursor they get.
 * insertGalleriesFromFeed checks the feed hash with FeedsProviderContract, then clears the table,
 * refills it through insertGalleryFromItem and broadcasts a download intent.
 */
package com.ibm.events.android.core.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.loader.content.CursorLoader;

import com.ibm.events.android.core.adapter.DatabaseHelper;
import com.ibm.events.android.core.feed.FeedHelper;
import com.ibm.events.android.core.feed.json.GalleryContentItem;
import com.ibm.events.android.core.feed.json.GalleryItem;
import com.ibm.events.android.core.http.response.GalleriesResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class GalleryProviderContract extends BaseProviderContract {
	
	public GalleryProviderContract() {}
	
	public static GalleryContentItem getGalleryContentItemFromId(Context c, String contentId) {
		GalleryContentItem returnItem = null;
		
		// Matches on content_id and reads only the first row. Returns null when no row matches,
		// and the cursor is closed either way.
		Cursor cursor = getGalleryItemsCursor(c, null, "content_id = ?", new String[]{contentId}, null, null, null);

		if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
			// A fresh cursor sits at position -1, so moveToNext lands on the first row.
			cursor.moveToNext();
			returnItem = GalleryContentItem.fromCursor(cursor);
		}
		
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		
		return returnItem;
	}
	
	public static GalleryItem getGalleryItemFromId(Context c, String id) {
		GalleryItem returnItem = null;

		// Same content_id query as getGalleryContentItemFromId, but the first row is mapped into a
		// GalleryItem.
		Cursor cursor = getGalleryItemsCursor(c, null, "content_id = ?", new String[]{id}, null, null, null);

		if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
			cursor.moveToNext();
			returnItem = GalleryItem.fromCursor(cursor);
		}

		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		return returnItem;
	}
	
	public static ArrayList<GalleryContentItem> getGalleryItems(Context c) {
		ArrayList<GalleryContentItem> items = new ArrayList<GalleryContentItem>();

		Cursor cursor = getGalleryItemsCursor(c, null, null, null, null, null, null);

		if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
			while (cursor != null && !cursor.isClosed() && cursor.moveToNext()) {
				items.add(GalleryContentItem.fromCursor(cursor));
			}
		}

		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		return items;
	}
	
	/**
	 * No exception is caught here, unlike the golf contracts, so query errors reach the caller.
	 */
	public static Cursor getGalleryItemsCursor(Context c, String[] projection, String selection, String[] selectionArgs, String groupBy, String Having, String sortOrder) {
		DatabaseHelper dServ = DatabaseHelper.getInstance(c);
		SQLiteDatabase datab = dServ.getReadableDatabase();
	
		/* Return Data */
		return datab.query("gallery_content", projection, selection, selectionArgs, groupBy, Having, sortOrder);
	}
	
	public static ArrayList<GalleryContentItem> getGalleryItemsForPlayer(Context c, String player) {
		ArrayList<GalleryContentItem> returnNews = new ArrayList<GalleryContentItem>();
		
		// The % wildcards make this a substring match, so "Smith" also matches "Smithson". Results
		// are sorted by _order.
		Cursor cur = getGalleryItemsCursor(c, null, "players like ?", new String[]{"%" + player + "%"}, null, null, "_order COLLATE LOCALIZED ASC");

		if (cur != null && !cur.isClosed() && cur.getCount() > 0) {
			while (cur != null && !cur.isClosed() && cur.moveToNext()) {
				returnNews.add(GalleryContentItem.fromCursor(cur));
			}
		}
		
		if (cur != null && !cur.isClosed()) {
			cur.close();
		}
		
		return returnNews;
	}

	public static ArrayList<GalleryContentItem> getGalleryItemsForPlayers(Context c, HashSet<String> galleries) {
		ArrayList<GalleryContentItem> returnNews = new ArrayList<GalleryContentItem>();

		Iterator<String> itr = galleries.iterator();
		String selection = "";
		ArrayList<String> selectionArgs = new ArrayList<String>();

		while (itr.hasNext()) {
			// Adds one LIKE clause per name. For two names the string becomes "players like ? OR
			// players like ? OR ".
			selection += "players like ? OR ";
			selectionArgs.add("%" + itr.next() + "%");
		}

		// Cutting the last three characters removes the trailing "OR ". Arguments follow the set's
		// iteration order, one per placeholder.
		selection = selection.substring(0, selection.length() - 3);

		Cursor cur = getGalleryItemsCursor(c, null, selection, selectionArgs.toArray(new String[0]), null, null, "_order COLLATE LOCALIZED ASC");

		if (cur != null && !cur.isClosed() && cur.getCount() > 0) {
			while (cur != null && !cur.isClosed() && cur.moveToNext()) {
				returnNews.add(GalleryContentItem.fromCursor(cur));
			}
		}

		if (cur != null && !cur.isClosed()) {
			cur.close();
		}

		return returnNews;
	}

	public static CursorLoader getGalleryItemsLoader(Context context, Uri uri) {
		// Queries through the content resolver for this uri, not through getGalleryItemsCursor.
		return new CursorLoader(context, uri, null, null, null, "_order COLLATE LOCALIZED ASC");
	}
	
	public static int insertGalleriesFromFeed(Context c, String url, String hash, GalleriesResponse galleries) {
		int rowsInserted = 0;
		
		// When the hash shows no change, nothing is written and 0 is returned after the no-changes
		// intent.
		if (!FeedsProviderContract.shouldUpdateFeed(c, url, hash, "feed_photos")) {
			FeedHelper.fireSpecificDownloadedNoChangesIntent(c, "feed_photos");
			return rowsInserted;
		}

		DatabaseHelper dServ = DatabaseHelper.getInstance(c);
		SQLiteDatabase datab = dServ.getWritableDatabase();
		
		// Rows are deleted only when new content exists. An empty or missing response keeps the
		// old galleries but still fires the downloaded intent.
		if (galleries != null && galleries.content != null && !galleries.content.isEmpty()) {
			datab.delete("gallery_content", null, null);
			for (GalleryContentItem item : galleries.content) {
				rowsInserted += insertGalleryFromItem(c, item);
			}
		}
		
		FeedHelper.fireSpecificDownloadedIntent(c, "feed_photos");
		return rowsInserted;
	}
	
	/**
	 * Method insertGalleryFromItem
	 * 
	 * This method inserts a single gallery from an item
	 * 
	 * @param c
	 * @param item
	 * @return
	 */
	public static int insertGalleryFromItem(Context c, GalleryContentItem item) {
		int rowsInserted = 0;
		
		DatabaseHelper dServ = DatabaseHelper.getInstance(c);
		SQLiteDatabase datab = dServ.getWritableDatabase();
		
		if (item != null) {
			// insert returns -1 on failure, so only successful rows count. A null item adds 0.
			long rowId = datab.insert("gallery_content", null, item.getContentValues());

			if (rowId >= 0) {
				rowsInserted++;
			}
		}
		
		return rowsInserted;
	}
}
