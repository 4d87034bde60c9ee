/*
 * Adds three custom query routes to the generic feed provider: distinct player countries, rows
 * selected by a trailing path segment, and a raw query for cards. Everything else falls back to
 * the inherited query. onCreate installs the storage helper that every route uses.
 */
package com.ibm.events.android.wimbledon;

import android.database.Cursor;
import android.net.Uri;

import com.ibm.events.android.core.feed.GenericContentProvider;
import com.ibm.events.android.core.players.TennisPlayerItem;

import java.util.List;

public class MyContentProvider extends GenericContentProvider {

	public static final String AUTHORITY = "com.ibm.events.android.wimbledon.DataContentProvider";
	public static final Uri   CONTENT_URI    = Uri.parse("content://" + AUTHORITY + "/ibm");
	public static final String SELECT_DISTINCT_COUNTRIES = "DISTINCT_COUNTRIES"; 
	public static final String SELECTION_COMPLETED_MATCH_DAY = "TennisTournamentDayItem.getItemFeedName()"; 
	
	private static final int COMPLETED_MATCH_DAY = 2;
	private static final int DISTINCT_COUNTRIES = 1;
	private static final int CARDS = 3;
	private static final int DEFAULT = 0;

	public MyContentProvider() {
		super();
	}

	static {
	    // Registers on the matcher inherited from GenericContentProvider; in the wildcard routes,
	    // the trailing segment is what the helper is given to read.
	    sUriMatcher.addURI(AUTHORITY, "ibm", DEFAULT);
	    sUriMatcher.addURI(AUTHORITY, "ibm/" + SELECT_DISTINCT_COUNTRIES + "/*", DISTINCT_COUNTRIES);
	    sUriMatcher.addURI(AUTHORITY, "ibm/" + SELECTION_COMPLETED_MATCH_DAY + "/*", COMPLETED_MATCH_DAY);
	    sUriMatcher.addURI(AUTHORITY, "ibm/feed_cards_composite", CARDS);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
	    // Query the database based on the incoming URI type
		Cursor c=null;
		switch (sUriMatcher.match(uri)) {
	    case DISTINCT_COUNTRIES:
	        // Reads the player country code and name columns, whose names join the item class name
	        // and the field name with an underscore.
	        c=mHelper.getAll(true, new String[] {TennisPlayerItem.class.getSimpleName()+"_"+TennisPlayerItem.Fields.mCountry.name(),TennisPlayerItem.class.getSimpleName()+"_"+TennisPlayerItem.Fields.mCountryName.name()}, selection, selectionArgs, sortOrder, uri.getLastPathSegment());
	        if (c != null) {
	            // Lets the cursor be refreshed when changes are notified for this URI.
	            c.setNotificationUri(getContext().getContentResolver(), uri);
	        }
	        break;
	    case COMPLETED_MATCH_DAY:
	    {
	    	List<String> path=uri.getPathSegments();
	        c=mHelper.getAll(selection, selectionArgs, sortOrder, path.get(path.size()-1));
	        if (c != null) {
	            c.setNotificationUri(getContext().getContentResolver(), uri);
	        }
	        break;
	    }
	    case CARDS:
	        // The selection string goes to the helper's rawQuery as it is, with no arguments;
	        // projection and sort order are not used.
	        c=mHelper.rawQuery(selection, null);
	        if (c != null) {
	            c.setNotificationUri(getContext().getContentResolver(), uri);
	        }
	        break;
	    default:
	        // Otherwise do the default query
	        c=super.query(uri, projection, selection, selectionArgs, sortOrder);
	    }
	    return c;
	};
	
	@Override
	public boolean onCreate() {
		mHelper = new MyFeedStorageHelper(this.getContext());
		return true;
	}

}
