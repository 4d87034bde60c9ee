package com.ibm.events.android.core.widget;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ibm.events.android.core.GenericStringsItem;

public abstract class GenericStringsItemCursorPagerAdapter<F extends Fragment> extends FragmentStatePagerAdapter {
	private final Class<F> fragmentClass;
	private final String[] projection;
	private Cursor cursor;

	public GenericStringsItemCursorPagerAdapter(FragmentManager fm, Class<F> fragmentClass, String[] projection, Cursor cursor) {
		super(fm);
		this.fragmentClass = fragmentClass;
		this.projection = projection;
		this.cursor = cursor;
	}

	@Override
	public F getItem(int position) {
		F fragment = null;
		if (cursor!=null) {
			// The projection is read by column index, so its order must match the cursor's column
			// order.
			cursor.moveToPosition(position);
			try {
				fragment = getNewFragmentInstance(position);
			} catch (Exception ex) {
				// The default factory needs a public no-argument constructor on the fragment class;
				// failure is rethrown unchecked.
				throw new RuntimeException(ex);
			}
			Bundle args = new Bundle();
			// bundle up all of the data in the cursor that matches the
			// columns in the projection provided
			for (int i = 0; i < projection.length; i++) {
				args.putString(projection[i], cursor.getString(i));
			}
	
			fragment.setArguments(args);
		}

		// Null only when there is no cursor, and then getCount is 0.
		return fragment;
	}

	// Subclasses may override this to provide a new instance of the fragment.
	protected F getNewFragmentInstance(int position) throws InstantiationException, IllegalAccessException {
		return fragmentClass.newInstance();
	}
	
	public GenericStringsItem getItem(Class itemclass,int position) {
		GenericStringsItem item = null;
		try {
			if (cursor!=null) {
				cursor.moveToPosition(position);
				item=GenericStringsItem.createInstanceFromCursor(itemclass, cursor);
			}
		}
		catch (Exception e) {
		}
		return item;
	}
	
	public abstract Class getItemClass();
	
	public GenericStringsItem getDataItem(int position) {return getItem(getItemClass(),position);}
	
	/**
	 * Matches column 0. Moves the shared cursor, leaving it on the match or after the last row. A
	 * null cursor gives -1.
	 */
	public int getPositionForID(String itemid) {
		int ret=-1;
		try {
			Cursor c = getCursor();
			c.moveToFirst();
			while (!c.isAfterLast()) {
				if (itemid.equals(c.getString(0))) {ret=c.getPosition(); break;}
				c.moveToNext();
			}
		}
		catch (Exception e) {
		}
		return ret;
	}

	@Override
	public int getCount() {
		return cursor == null ? 0 : cursor.getCount();
	}

	public void swapCursor(Cursor c) {
		// Notifies only when the cursor actually changes. The previous cursor is not closed here.
		if (cursor != c) {
			cursor = c;
			notifyDataSetChanged();
		}
	}

	public Cursor getCursor() {
		return cursor;
	}
	
	// forces fragments to be recreated when notifyDataSetChanged() is called
	@Override public int getItemPosition(Object item) {
		return FragmentStatePagerAdapter.POSITION_NONE;
	}
}
