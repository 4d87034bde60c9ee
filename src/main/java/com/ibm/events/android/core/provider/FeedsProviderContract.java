package com.ibm.events.android.core.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ibm.events.android.core.adapter.DatabaseHelper;
import com.ibm.events.android.core.feed.json.BaseFeed;
import com.ibm.events.android.core.util.Utils;

import java.util.HashMap;

/**
 * Static helpers for the "feeds" table, which keeps one hash and last-update time per feed type
 * and url so a download can be skipped when its hash has not changed.
 */
public class FeedsProviderContract extends BaseProviderContract {
	
	private static final String TAG = "FeedsProviderContract";

	public FeedsProviderContract() {}
	
	/**
	 * True when the feeds table holds at least one row of any type. A null or empty cursor gives
	 * false.
	 */
	public static boolean dataExists(Context c) {
		boolean dataReturned = false;
		
		Cursor cur = getFeedCursor(c, new String[]{"type", "hash"}, null, null, null, null, null);
		if (cur != null && !cur.isClosed() && cur.getCount() > 0) {
			dataReturned = true;
		}
		
		if (cur != null && !cur.isClosed())
		{
			cur.close();
		}
		
		return dataReturned;
	}
	
	public static Cursor getFeedCursor(Context c, String[] projection, String selection, String[] selectionArgs, String groupBy, String having, String sortOrder) {		
		DatabaseHelper dServ = DatabaseHelper.getInstance(c);
		SQLiteDatabase datab = dServ.getReadableDatabase();

		return datab.query("feeds", projection, selection, selectionArgs, groupBy, having, sortOrder);
	}
	
	/**
	 * Returns the hash of the first row whose type matches feedName, or null when there is none.
	 */
	public static String getFeedHash(Context c, String feedName) {
		String returnString = null;
		
		StringBuffer queryBuffer = new StringBuffer();
		queryBuffer.append("type").append("= ?");
		String selection = queryBuffer.toString();
		
		Cursor cursor = getFeedCursor(c, new String[]{"hash"}, selection, new String[]{feedName}, null, null, null);
		
		if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
			// The cursor is closed here once the hash is read. The isClosed check below then stops
			// a second close.
			if (cursor != null && !cursor.isClosed() && cursor.moveToNext()) {
				returnString = cursor.getString(cursor.getColumnIndex("hash"));
				cursor.close();
			}
		}
		
		if (cursor != null && !cursor.isClosed())
		{
			cursor.close();
		}
		
		return returnString;
	}
	
	/**
	 * Only the first matching row is read. Returns null when no row has this type.
	 */
	public static BaseFeed getFeedItemFromType(Context c, String feedType) {
		BaseFeed returnFeed = null;

		Cursor cursor = getFeedCursor(c, null, "type = ?", new String[]{feedType}, null, null, null);

		if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
			cursor.moveToNext();
			returnFeed = BaseFeed.fromCursor(cursor);
		}

		if (cursor != null && !cursor.isClosed())
		{
			cursor.close();
		}
		
		return returnFeed;
	}
	
	/**
	 * Method getFeedsWithHashes
	 * 
	 * This method returns a hashmap of name/values representing the last hash updates of the feeds
	 * 
	 * @param c
	 * @return
	 */
	public static HashMap<String,String> getFeedsWithHashes(Context c) {
		// Type is the key. If two rows share a type, the one the cursor returns last wins.
		Cursor cursor = getFeedCursor(c, new String[]{"type", "hash"}, null, null, null, null, null);
		HashMap<String,String> hashes = new HashMap<String,String>();
		
		if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
			while(cursor != null && !cursor.isClosed() && cursor.moveToNext()) {				
				hashes.put(cursor.getString(cursor.getColumnIndex("type")), cursor.getString(cursor.getColumnIndex("hash")));
			}
		}

		if (cursor != null && !cursor.isClosed())
		{
			cursor.close();
		}

		return hashes;
	}
	
	/**
	 * Method shouldUpdateFeed
	 * 
	 * This method returns true/false whether or not we should update the feed based on the received hash
	 * and the hash stored for the feed in the database.
	 * 
	 * @param c
	 * @return
	 */
	public static boolean shouldUpdateFeed(Context c, String url, String receivedHash, String feedName) {
		String currentHash = getFeedHash(c, feedName);
		boolean shouldReplace;
		
		// "1" forces an update even when the stored hash is also "1".
		if (receivedHash.equals("1")) {
			shouldReplace = true;
			Utils.log(TAG, "hash value is 1; updating feed - " + feedName);
			updateFeedHash(c, url, feedName, receivedHash, currentHash != null);
		} else if (receivedHash.equals(currentHash)) {
			Utils.log(TAG, "returning false; Hash is the same; not updating feed - " + feedName);
			return false;
		} else {
			shouldReplace = true;
			Utils.log(TAG, "hash value different; updating feed - " + feedName);
			updateFeedHash(c, url, feedName, receivedHash, currentHash != null);
		}
		
		return shouldReplace;
	}
	
	/**
	 * Method updateFeedHash
	 * 
	 * This method updates the hash value of the feed 
	 * 
	 * @param c
	 * @param feedName
	 * @param hash
	 */
	public static void updateFeedHash(Context c, String url, String feedName, String hash, boolean hashToUpdate) {
		DatabaseHelper dServ = DatabaseHelper.getInstance(c);
		SQLiteDatabase datab = dServ.getWritableDatabase();
		
		ContentValues values = new ContentValues();
		values.put("hash", hash);
		values.put("last_updated", System.currentTimeMillis());
		
		if (hashToUpdate) {
			datab.update("feeds", values, "type = ? AND url = ?", new String[]{feedName,url});
		} else {
			values.put("type", feedName);
			values.put("url", url);
			datab.insert("feeds", null, values);
		}
	}
}
