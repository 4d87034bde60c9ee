/*
 * Whenever a new list cursor is set and the previous adapter was absent or not a
 * PlayersCursorAdapter, makes the FastFixListView reload its selection index. It also turns on
 * always-visible fast scrolling.
 */
package com.ibm.events.android.wimbledon.base;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.widget.ListAdapter;

import com.ibm.events.android.core.listfrag.ListFragmentHelper;
import com.ibm.events.android.core.view.FastFixListView;
import com.ibm.events.android.wimbledon.adapter.PlayersCursorAdapter;

public abstract class FFListFragmentHelper extends ListFragmentHelper {
	public FFListFragmentHelper(Fragment frag) {
		super(frag);
	}

	@Override
	public void setListViewCursor(Cursor c) {
		// Captured before super replaces the adapter, so the check below sees the previous one.
		ListAdapter old = getListAdapter();
		super.setListViewCursor(c);
		if (old==null || !(old instanceof PlayersCursorAdapter)) {
			forceSelectionIndexReload();
		}
	}
	
	@SuppressLint("NewApi")
	public void forceSelectionIndexReload() {
		try {
			// Any failure is swallowed, including when the list view is not a FastFixListView.
			FastFixListView v = (FastFixListView) getListView();
			v.forceSelectionIndexReload();
			// Always-visible fast scroll needs API 11.
			if (Build.VERSION.SDK_INT >= 11) {
				v.setFastScrollEnabled(true);
				v.setFastScrollAlwaysVisible(true);
			}
		} catch (Exception cce) {
			// the list view may not be available
		}
	}
}
