package com.ibm.events.android.wimbledon.base;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.PersistFragment;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.wimbledon.MyContentProvider;

/**
 * Loads the navigation cursor for getFeedName() and posts UPDATE_NAV_CURSOR when it arrives.
 */
public abstract class BaseNavFrag extends PersistFragment {
	public static final String UPDATE_NAV_CURSOR = "update nav cursor";

	private Cursor cursor = null;


	// override if where clause needed
	public String getWhereClause() {
		return "";
	}

	@Override
	public void initiateCursorLoader(String feedname) {
		firstload = true;

		Bundle b = new Bundle();
		// The default is an empty where clause. restartLoader drops any earlier load for the same
		// id, so a changed clause takes effect.
		b.putString("where", getWhereClause());
		
		// provide custom where for this fragment and init loader using the feed name and hash code
		getLoaderManager().restartLoader(getFeedName().hashCode(), b, this);
	}
	
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// The loader id is the feed name's hashCode; any other id gets null.
		super.onCreateLoader(id, args);
		// always defaults to the generic cursor for this case
		return (id == getFeedName().hashCode()) ? new GenericCursorLoader(getActivity(), 
				MyContentProvider.CONTENT_URI, args.getString("where"), null, getFeedName()) : null;
	}
	
	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		// The cursor is stored before the message is sent, so receivers can read it through
		// getNavCursor().
		cursor = data;
		
		// send a message so the UI can update
		PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage(BaseNavFrag.UPDATE_NAV_CURSOR);
		fm.sendMessage(this);
	}

	public Cursor getNavCursor() {
		return cursor;
	}

	public abstract String getFeedName();

	
	@Override
	public void onButtonClick(int buttonid) { }
}
