/*
 * Looks up players in the app's content provider, under the feed_players path, by their
 * SimpleItem_id. getPlayerById returns one column of the first match and closes its cursor.
 * getPlayerCursorById returns the open cursor, positioned on the first row, for the caller to read
 * and close.
 */
package com.ibm.events.android.wimbledon.players;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.util.Log;

import com.ibm.events.android.core.GenericProviderContract;
import com.ibm.events.android.wimbledon.MyContentProvider;

public class PlayersProviderContract extends GenericProviderContract {

	protected PlayersProviderContract(ContentResolver resolver, Uri uri,
			String feedname, Class itemclass, Enum[] fields, int batchSize) {
		super(resolver, uri, feedname, itemclass, fields, batchSize);
	}

	public static String getPlayerById(Context context, String playerid) {
		String result = null;
		Cursor cursor = null;
		try {
			ContentResolver resolver = context.getContentResolver();

			final Uri.Builder mBuilder = MyContentProvider.CONTENT_URI
					.buildUpon();

			mBuilder.appendPath("feed_players");
			final Uri mContentUri = mBuilder.build();
			final String mFieldName = "SimpleItem_id";
			// sqlEscapeString quotes the id and doubles any embedded quotes, so O'Neil becomes
			// 'O''Neil'; a null id becomes the text 'null'.
			final String mSelection = mFieldName + " = "
					+ DatabaseUtils.sqlEscapeString(String.valueOf(playerid));
			final String[] mProjection = new String[] { "SimpleItem_id",
					"SimpleItem_title", };

			cursor = resolver.query(mContentUri, mProjection,
					mSelection, null, null);
			cursor.moveToFirst();
			// Column 0 is SimpleItem_id in the projection. When no row matches, this read throws
			// and null is returned.
			result = cursor.getString(0);
		} catch (Exception x) {
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return result;
	}

	public static Cursor getPlayerCursorById(Context context, String playerid) {
		Log.d(PlayersProviderContract.class.getSimpleName(),
				"checking for player id " + playerid);

		Cursor cursor = null;
		try {
			ContentResolver resolver = context.getContentResolver();

			final Uri.Builder mBuilder = MyContentProvider.CONTENT_URI
					.buildUpon();

			mBuilder.appendPath("feed_players");
			final Uri mContentUri = mBuilder.build();
			final String mFieldName = "SimpleItem_id";
			final String mSelection = mFieldName + " = "
					+ DatabaseUtils.sqlEscapeString(String.valueOf(playerid));
			final String[] mProjection = new String[] { "SimpleItem_id",
					"SimpleItem_title", "SimpleItem_media" };

			cursor = resolver.query(mContentUri, mProjection, mSelection, null,
					null);
			// An empty result still returns an open cursor with no rows. Only a thrown error, such
			// as a null query result, gives null. The caller must close the cursor.
			cursor.moveToFirst();
		} catch (Exception x) {
			cursor = null;
		}
		return cursor;
	}

}
