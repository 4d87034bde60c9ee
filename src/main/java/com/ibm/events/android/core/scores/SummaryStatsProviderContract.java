/*
 * Stores summary-stat items through a ContentResolver and fills each row's last column with the
 * match id given when the contract was built. insertRecord writes a single item under the content
 * URI plus the feed name. updateRecords first deletes the rows stored for this match, then
 * bulk-inserts the new batch, so the stored stats stay tied to one match. Column names are the
 * item class's simple name, then "_", then the field name.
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

public class SummaryStatsProviderContract extends GenericProviderContract {

	/**
	 * Match id written into the last column of every row, and used as the key for deleting old
	 * rows.
	 */
	String mMatchid;

	protected SummaryStatsProviderContract(ContentResolver content_resolver,
			Uri content_uri, String feedname, Class itemclass, Enum[] fields,
			int batchsize, String matchid) {
		super(content_resolver, content_uri, feedname, itemclass, fields,
				batchsize);
		mMatchid = matchid;
	}

	public static synchronized SummaryStatsProviderContract newInstance(
			ContentResolver content_resolver, Uri content_uri, String feedname,
			Class itemclass, Enum[] fields, int batchsize, String matchid) {
		// A batch size of zero becomes 1.
		if (batchsize == 0) {
			batchsize = 1;
		}
		return new SummaryStatsProviderContract(content_resolver, content_uri,
				feedname, itemclass, fields, batchsize, matchid);
	}

	public static synchronized SummaryStatsProviderContract newInstance(
			ContentResolver content_resolver, Uri content_uri, String feedname,
			Class itemclass, Enum[] fields, String matchid) {
		// This overload uses a batch size of 15.
		return new SummaryStatsProviderContract(content_resolver, content_uri,
				feedname, itemclass, fields, 15, matchid);
	}

	@Override
	public Uri insertRecord(GenericStringsItem item, String view_id) {
		if (view_id == null) {
			// With no view id given, the current record count is used instead.
			view_id = Integer.toString(getCount());
		}

		ContentValues contentvalue = new ContentValues();
		// Prefix for column names, for example "SummaryStatsItem_" + "team1stat".
		String classname = mItemclass.getSimpleName() + "_";

		// the last field is always filled with the match id
		for (int i = 0; i < mFields.length - 1; i++) {
			String value = item.getField(i);
			// Null or empty values are stored as a single space, so no column is left empty.
			if ((value == null) || ("".equals(value))) {
				value = " ";
			}
			contentvalue.put(classname + mFields[i].name(), value);
		}
		contentvalue.put(classname + mFields[mFields.length - 1].name(),
				mMatchid);
		// Single inserts go to the content URI with the feed name added as a path segment.
		final Uri final_content_uri = mContentUri.buildUpon()
				.appendPath(mFeedname).build();
		return mContentResolver.insert(final_content_uri, contentvalue);
	}

	@Override
	public synchronized void updateRecords(
			Context context,
			Vector<GenericStringsItem> items,
			Properties all_preferences)
			throws BaseFeedStorageHelper.DetailedErrorMessageExceptionBase {
		// The delete and the bulk insert run inside one synchronized call, so two updates can't
		// interleave their delete and insert steps.
		try {
			// remove the stats already stored for this match
			mContentResolver
					.delete(
							mContentUri.buildUpon().appendPath(mFeedname)
									.build(),
							SummaryStatsItem.class.getSimpleName()
									+ "_"
									+ SummaryStatsItem.Fields.matchid
									+ "= ?",
							new String[] { mMatchid });

			ContentValues[] contentvalues = new ContentValues[items.size()];

			// The counter runs from 1 to size, and i - 1 indexes both the items and the values
			// array.
			for (int i = 1; (i < items.size() + 1); i++) {

				GenericStringsItem item = items.get(i - 1);
				ContentValues contentvalue = new ContentValues();

				String classname = mItemclass.getSimpleName() + "_";

				// This loop also copies the item's own last field, but that value is replaced by
				// mMatchid just below.
				for (int j = 0; j < mFields.length; j++) {

					String value = item.getField(j);

					if ((value == null) || "".equals(value)) {
						value = " ";
					}
					contentvalue.put(classname + mFields[j].name(), value);
				}
				contentvalue.put(classname + mFields[mFields.length - 1].name(),
						mMatchid);

				contentvalues[i - 1] = contentvalue;
			}

			mContentResolver.bulkInsert(mContentUri, contentvalues);

		} catch (Exception e) {
			// errors are ignored
		}
	}

}
