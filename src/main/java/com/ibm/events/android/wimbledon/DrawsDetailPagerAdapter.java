/*
 * Builds one DrawsDetailFragment page per row of a cursor, giving each page the row's first column
 * as its "getNavFilter" argument together with the shared event item. Filter strings can be passed
 * in place of a cursor and are wrapped in a one-column cursor. Page titles come from the same
 * single column through FilterStringItem.
 */
package com.ibm.events.android.wimbledon;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.widget.GenericStringsItemCursorPagerAdapter;

public class DrawsDetailPagerAdapter extends
		GenericStringsItemCursorPagerAdapter {

	public SimpleItem eventitem;

	public DrawsDetailPagerAdapter(FragmentManager fm, Cursor cursor,
			SimpleItem item) {
		super(fm, DrawsDetailFragment.class, new String[] {}, cursor);
		eventitem = item;
	}

	public DrawsDetailPagerAdapter(FragmentManager fm, String[] filters,
			SimpleItem item) {
		super(fm, DrawsDetailFragment.class, new String[] {},
				createCursorFromFilters(filters));
		eventitem = item;
	}

	/**
	 * Builds one column with an empty name and one row per filter, in array order, so row
	 * positions line up with page positions.
	 */
	private static Cursor createCursorFromFilters(String[] filters) {
		String COL_NAME = "";
		MatrixCursor mc = new MatrixCursor(new String[] { COL_NAME });
		for (String filter : filters) {
			mc.addRow(new String[] { filter });
		}
		return mc;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment item = null;
		try {
			item = super.getItem(position);
			Bundle args = new Bundle();
			// Reads column 0 from the row the cursor currently points at, which becomes the page's
			// round selection.
			args.putString("getNavFilter", getCursor()
					.getString(0));
			args.putParcelable(eventitem.getClass().getName(), eventitem);
			item.setArguments(args);
		} catch (Exception e) {
			e.printStackTrace();
			item = null;
		}
		return item;
	}

	@Override
	public Class getItemClass() {
		return FilterStringItem.class;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return getItem(FilterStringItem.class, position).getField(0);
	}

	private static class FilterStringItem extends GenericStringsItem {

		public FilterStringItem() {
			super();
		}

		@Override
		public int getFieldCount() {
			// One field, matching the single column of the filters cursor.
			return 1;
		}

	}

}
