/*
 * Stores one hash string per feed name in a SQLite table through the base storage helper, so a
 * caller can compare a feed's new hash with the last one kept. getFeedHash reads the stored value
 * or returns the caller's default, and setFeedHash updates the row or inserts one when none
 * matched.
 */
package com.ibm.events.android.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ibm.events.android.core.feed.BaseFeedStorageHelper;
import com.ibm.events.android.core.feed.FeedHashItem;

/**
 * Keeps the last hash seen for each feed name in the feed_hashes table, so a feed whose hash has
 * not changed need not be read again.
 */
public class FeedHashStorageHelper extends BaseFeedStorageHelper {

	private static final String TABLE = "feed_hashes";
	/**
	 * Column names join the item class's simple name and the field name with an underscore, for
	 * example FeedHashItem_feedname.
	 */
	private static final String COL_NAME = FeedHashItem.class.getSimpleName() + "_" + FeedHashItem.Fields.feedname.name();
	private static final String COL_HASH = FeedHashItem.class.getSimpleName() + "_" + FeedHashItem.Fields.hash.name();

	public FeedHashStorageHelper(Context context) {
		super(context, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createTable(db, FeedHashItem.class, FeedHashItem.Fields.values(), TABLE);
	}

	@Override
	public void dropAllTables(SQLiteDatabase db) {
		db.execSQL("DROP TABLE IF EXISTS " + TABLE);
	}

	public synchronized String getFeedHash(String feedname, String defaultval) {
		Cursor c = getReadableDatabase().query(TABLE, new String[]{COL_HASH}, COL_NAME + " = ?",
				new String[]{feedname}, null, null, null);
		try {
			// Only the first matching row is read; when no row matches, the default comes back.
			return c.moveToFirst() ? c.getString(0) : defaultval;
		} finally {
			c.close();
		}
	}

	public synchronized void setFeedHash(String feedname, String hash) {
		ContentValues values = new ContentValues();
		values.put(COL_NAME, feedname);
		values.put(COL_HASH, hash);
		SQLiteDatabase db = getWritableDatabase();
		// update returns the number of rows changed, and zero means the feed has no row yet, so
		// one is inserted. Because both methods are synchronized, two writers on the same helper
		// can't both see zero and insert twice.
		if (db.update(TABLE, values, COL_NAME + " = ?", new String[]{feedname}) == 0) {
			db.insert(TABLE, null, values);
		}
	}
}
