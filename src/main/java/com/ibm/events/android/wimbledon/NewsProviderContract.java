/*
 * Looks up one news article by id in the content provider's feed_news path and returns a cursor
 * over its id, title and media columns, moved to its first row, or null on any failure.
 */
package com.ibm.events.android.wimbledon;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;

import com.ibm.events.android.core.GenericProviderContract;

public class NewsProviderContract extends GenericProviderContract {

	protected NewsProviderContract(ContentResolver pResolver, Uri pBaseUri, String pFeedName, Class pOClass, Enum[] pFields, final int chunkSize) {
		super(pResolver, pBaseUri, pFeedName, pOClass, pFields, chunkSize);
	}
	
	public static Cursor getNewsArticleCursorById(Context context, String articleId) {
		Cursor cursor = null;
		try {
	    	ContentResolver resolver = context.getContentResolver();
	    	Uri contentUri;
	    	
	    	Uri.Builder mBuilder = MyContentProvider.CONTENT_URI.buildUpon();
			mBuilder.appendPath("feed_news");
			contentUri = mBuilder.build();
			String mFieldName = "SimpleItem_id";
			// sqlEscapeString quotes the id so that it is compared as a string literal, and
			// String.valueOf turns a null id into the text "null".
			String mSelection = mFieldName + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(articleId));
			String[] mProjection = { "SimpleItem_id", "SimpleItem_title", "SimpleItem_media" };
			
	    	cursor = resolver.query(contentUri, mProjection, mSelection, null, null);			
		
	    	// An empty result still returns a cursor with no rows, so callers must check getCount
	    	// before reading; a null cursor from the query throws here and ends in the catch.
	    	cursor.moveToFirst();
		} catch (Exception e) {
			cursor = null;
		}
		
		return cursor;
	}

}
