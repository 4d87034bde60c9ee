package com.ibm.events.android.core.feed;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Abstract class that handles creating a content provider for a list of uri's 
 */
public abstract class GenericContentProvider extends ContentProvider {	

	public static final String TABLE_NAME = "table_name";
	public static final String CREATE_TABLE = "create_table";
	public static final String DELETE_TABLE = "delete_table";
	public static final String FIELD = "field";
	public static final String COUNT = "count";
	/**
	 * This matcher is static, so every subclass in the process shares one instance.
	 */
	protected static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

	protected BaseFeedStorageHelper mHelper;

	/**
	 * Abstract method for creating the database ready for using the provider
	 * @return
	 */
	@Override
	public abstract boolean onCreate();


	/**
	 * Delete rows from the uri.
	 * @param uri The content Uri of the feed table, defined in the application AndroidManifest.xml file.
	 * @param selection A filter to declare which rows to delete.
	 * @param selectionArgs The selection arguments.
	 * @return The number of deleted rows.
	 * @throws IllegalArgumentException if the Uri contains no table name
	 */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int count = -1;
		// The table is the last path segment, so a Uri ending in /feeds targets table "feeds".
		// Exceptions from the delete propagate, and no change notification is sent.
		if (uri.getLastPathSegment()==null) {
			throw new IllegalArgumentException("Uri must contain table name " + uri);
		}
		count = mHelper.getDb().delete(uri.getLastPathSegment(), selection, selectionArgs);
		return count;
	}

	/**
	 * Returns a MIME type corresponding to the passed Uri (currently the table name).
	 * @param uri The content Uri of a particular feed table (in the Uri Segment).
	 * @return
	 */
	@Override
	public String getType(Uri uri) {
		// Returns the table name, not a real MIME type.
		return uri.getLastPathSegment();
	}

	/**
	 * Inserts a row.
	 * @param uri The content Uri of the feed.
	 * @param values ContentValues containing the data.
	 * @return An Uri with the inserted ID.
	 * @throws SQLException if the row could not be inserted
	 */
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		long rowId = -1;
		Uri ret = null;

		try {
			if (uri.getLastPathSegment()==null) {
				throw new IllegalArgumentException("Uri must contain table name " + uri);
			}

			if(uri.getLastPathSegment().equals(CREATE_TABLE)) {
				throw new UnsupportedOperationException("Cannot create table through Content Provider anymore");	
			}
			rowId = mHelper.getDb().insert(uri.getLastPathSegment(), null, values );
			// Only a positive row id counts as success. Every failure, including the missing-table
			// and create_table refusals above, ends as the SQLException below.
			if (rowId > 0) { ret = ContentUris.withAppendedId(uri, rowId); }
		} catch (Exception ex) { ;}
		if (ret==null) { throw new SQLException("Failed to insert row into " + uri);}

		return ret;
	}

	/**
	 * Inserts several rows in a single transaction.
	 * @param uri The content Uri of the feed.
	 * @param values ContentValues containing the data.
	 * @return The number of rows processed.
	 */
	@Override
	public int bulkInsert(Uri uri, ContentValues[] values) {
		int rows=0;
		// getDb is outside the try, so a failure to open the database propagates to the caller.
		SQLiteDatabase db = mHelper.getDb();
		try{
			String tableName = uri.getLastPathSegment();
			if (tableName==null) {
				throw new IllegalArgumentException("Uri must contain table name " + uri);
			}
			// The create_table check runs inside the transaction. Throwing skips
			// setTransactionSuccessful, so endTransaction rolls back any rows.
			db.beginTransaction();
			if(uri.getLastPathSegment().equals(CREATE_TABLE)) {
				throw new UnsupportedOperationException("Cannot create table through Content Provider anymore");	
			}
			for(int i=0;i<values.length;i++){
				final long row_id = db.insert(tableName, null, values[i]);
				if(row_id<0){ }
				// The count includes rows whose insert returned -1. If an exception aborts the
				// loop, the count so far is returned although the transaction was rolled back.
				rows++; 
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			;
		} finally {
			db.endTransaction();
		}
		// Observers are notified even when the batch failed.
		getContext().getContentResolver().notifyChange(uri, null);
		return rows;
	}

	/**
	 * Applies several content provider (database) operations as a single batch.
	 * @param operations- ArrayList of ContentProviderOperations
	 */
	@Override
	public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
		ContentProviderResult[] result = super.applyBatch(operations);
		if (!operations.isEmpty()) {
			// Only the first operation's Uri is notified, once. Observers of other Uris in the
			// batch are not told.
			getContext().getContentResolver().notifyChange(operations.get(0).getUri(), null);
		}
		return result;
	}

	/**
	 * Return a list of all rows, URI to return may include an id to access a particular row 
	 * @param uri The full Uri for the query, <code>e.g.</code> the feed name. 
	 * @return Returns a cursor &amp; null means no results could be found.
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		Cursor c = null;
		// projection is ignored, so every column is returned. The notification Uri lets this
		// cursor see notifyChange calls from bulkInsert and applyBatch.
		c = mHelper.getAll(selection, selectionArgs, sortOrder, uri.getLastPathSegment());
		if (null!=c) c.setNotificationUri(getContext().getContentResolver(), uri);
		return c;
	}

	/**
	 * Changes the data in all rows of a table that match the query.
	 * @param uri The content Uri of the feed table (in the Uri Segment). 
	 * @param values ContentValues containing the data.
	 * @param selection A filter to declare which rows to return.
	 * @param selectionArgs The selection arguments.
	 * @return The number of updated rows or <code>0</code> if errors occur.
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		int count = 0;
		String tablename = uri.getLastPathSegment();
		try {
			// Any failure returns 0, and no change notification is sent.
			count = mHelper.getDb().update(tablename,values, selection, selectionArgs);
		} catch(Exception e) {
			;
		}
		return count;
	}
}
