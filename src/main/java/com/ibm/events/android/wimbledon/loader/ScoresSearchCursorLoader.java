package com.ibm.events.android.wimbledon.loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.scores.LeaderboardItem;

import java.util.Locale;
import java.util.Vector;

/**
 * This class loads the cursor and creates a new filterCursor wrapping the base Cursor
 */

public class ScoresSearchCursorLoader extends GenericCursorLoader { 
	public final static String SEARCH_HEADER = "SCH";
	private String searchstring;
	private String dynmsg;
	/**
	 * Null filters make the parent constructor build nothing; rows are built here instead.
	 */
	public static abstract class FilterCursor extends ScoresCursorLoader.FavoritesCursor {
    	private String dynmsg;
		public FilterCursor(Cursor baseset, String filter, String dynmsg) {
			super(baseset, null);
			this.dynmsg=dynmsg;
    	 	// Replaces the parent's list before the rows are filled in.
    	 	items = new Vector<GenericStringsItem>();
    		if (baseset.getCount() >= 1) {
    			baseset.moveToFirst();
    			while (!baseset.isAfterLast()) {
    				@SuppressWarnings("unchecked")
					GenericStringsItem item = GenericStringsItem.createInstanceFromCursor(this.getItemClass(),baseset);
    				// Case-insensitive substring match using Locale.US. filter must be non-null.
    				// An empty filter matches every name.
    				if (item.getField(LeaderboardItem.Fields.mName).toLowerCase(Locale.US).contains(filter.toLowerCase(Locale.US))) {
    					items.add(item);
    				}
    				baseset.moveToNext();
    			};
    			try {
    				// With no matches, the cursor stays empty; no headers are added, even when
    				// there is a message.
    				if (items.size()>0) {
    					// The message goes in at index 0 before SCH does, giving SCH, message,
    					// matches, LDR. For example, 2 matches with a message give 5 items.
    					if(null!=dynmsg && dynmsg.length()>0) {
	    					GenericStringsItem item = (GenericStringsItem)this.getItemClass().newInstance();
	    					item.setField(this.getIdFieldOrdinal(), dynmsg );
	    					items.insertElementAt(item, 0);
    					}
    					GenericStringsItem item = (GenericStringsItem)this.getItemClass().newInstance();
    					item.setField(this.getIdFieldOrdinal(), SEARCH_HEADER );
    					items.insertElementAt(item, 0);
    					item = (GenericStringsItem)this.getItemClass().newInstance();
    					item.setField(this.getIdFieldOrdinal(), LEADER_HEADER );
    					items.add(item);    					
    				}
    			} catch (Exception e) {}
    		};
			
		}
		
	}

	public ScoresSearchCursorLoader(Context context, Uri contenturi, String selection, String sortOrder, String feedName, String searchstring, String dynmsg) {
		super(context, contenturi, selection, sortOrder, feedName);
		this.searchstring=searchstring;
		this.dynmsg=dynmsg;
	}
	 
	/**
	 * Override to read your cursor, and filter
	 * 
	 * after your query your cursor will have a list of leaderboard items;
	 * the items whose name contains the search string are collected into a section
	 * headed by a search header (and the dynamic message, if any), followed by
	 * a header for the full list
	 */
	@Override
	public Cursor loadInBackground() {
		//Background query
		Cursor baseset = super.loadInBackground();
		
		FilterCursor filterCursor =new FilterCursor(baseset, searchstring, this.dynmsg ) {
			
			@Override
			public Class getItemClass() {
				return LeaderboardItem.class;
			}

			@Override
			public int getIdFieldOrdinal() {
				return LeaderboardItem.Fields.mID.ordinal();
			}
		};
		

		// baseset is the only cursor here that is not a FavoritesCursor, so MergeCursorEx uses it
		// for observers and requery.
		ScoresCursorLoader.MergeCursorEx ret = new ScoresCursorLoader.MergeCursorEx(new Cursor[]{filterCursor, baseset});
		return ret;
	};

}
