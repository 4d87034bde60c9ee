/*
 * Replaces stored completed-match rows through a content resolver, one day at a time.
 * createDynamicTable asks the provider to create a table whose columns are the item class name
 * joined to each field name. updateRecords deletes the day's rows and then bulk-inserts the new
 * set. The methods that touch the resolver are synchronized on the instance.
 */
package com.ibm.events.android.core.scores;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.ibm.events.android.core.GenericProviderContract;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.feed.BaseFeedStorageHelper;

import java.util.Properties;
import java.util.Vector;

public class CompletedMatchProviderContract extends GenericProviderContract {
	protected CompletedMatchProviderContract(ContentResolver cr, Uri cu,
			String name, Class itemclass, Enum[] fields, int version) {
		super(cr, cu, name, itemclass, fields, version);
	}
	
	public static synchronized CompletedMatchProviderContract newInstance(ContentResolver cr, Uri cu,
					 String name, Class itemclass, Enum[] fields, int version) {
		// A version of 0 becomes 1, and any other value passes through unchanged.
		if (version == 0) version = 1;
		return new CompletedMatchProviderContract(cr, cu, name, itemclass, fields, version);
	}
	
	public static synchronized CompletedMatchProviderContract newInstance(ContentResolver cr, Uri cu,
			 String name, Class itemclass, Enum[] fields) {
		return new CompletedMatchProviderContract(cr, cu, name, itemclass, fields, 15);
	}

	@Override
	public Uri insertRecord(GenericStringsItem item, String version) {
		return super.insertRecord(item, version);
	}

	protected synchronized void createDynamicTable() {
		// For an item class Foo with fields {a, b}, this yields field0=Foo_a, field1=Foo_b and
		// count=2.
		String colPrepend = mItemclass.getSimpleName() + "_";
		ContentValues cv = new ContentValues();
		Enum e;
		int ix=0;
		for (int i = 0, len = mFields.length; i < len; i++, ix+=1) {
			e = mFields[i];
			cv.put("field" + ix, colPrepend + e.name()); 
		}
		cv.put("count", ix);
		cv.put("table_name", mFeedname);
		// The table is created by an insert on the path feedname/create_table, which carries the
		// column list and the table name as values.
		mContentResolver.insert(mContentUri.buildUpon().appendPath(mFeedname).appendPath("create_table").build(), cv);
	}
	
 @Override
 public synchronized void updateRecords(Context context, Vector<GenericStringsItem> items,
			Properties prop) throws BaseFeedStorageHelper.DetailedErrorMessageExceptionBase {
	 boolean deleted = false;
	 try {
		 // delete all records for the day of the first item, then insert.
		 
		 String day = items.get(0).getField(TennisScoreItem.Fields.day);
		 // Only the first item's day is deleted, so all items passed in should share it. An empty
		 // vector throws at get(0) before this delete, and nothing changes.
		 mContentResolver.delete(mContentUri.buildUpon().appendPath(mFeedname).build(), TennisScoreItem.class.getSimpleName() + "_" + TennisScoreItem.Fields.day.name() + "= ?", new String[] {day});
		 deleted = true;
		 
		 // now bulkinsert the new records.
		 ContentValues[] cvset = new ContentValues[items.size()];
		 for (int i = 1, len = items.size()+1; i < len; i++) {
			GenericStringsItem item = items.get(i-1);
			ContentValues cv = new ContentValues();
			 String colPrepend = mItemclass.getSimpleName() + "_";
			 for (int ix = 0, jx = mFields.length; ix < jx; ix++) {
				 String value = item.getField(ix);
				 
				 // Null or empty values are stored as a single space.
				 if (value == null || "".equals(value)) {
				 value = " ";
				 }
				 cv.put(colPrepend + mFields[ix].name(), value);				 
			 }
			 cvset[i-1] = cv;
		 }
		 // A failure after the delete is rethrown to the caller.
		 mContentResolver.bulkInsert(mContentUri, cvset);
	 }
	 catch (Exception e) {
		 // A failure before the delete is swallowed and the old rows stay. After the delete the
		 // rows may already be gone, so the error is rethrown.
		 if (deleted) {
			 throw new RuntimeException(e);
		 }
	 }
	}

}
