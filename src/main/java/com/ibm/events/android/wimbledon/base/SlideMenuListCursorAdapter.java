/*
 * Cursor adapter for the slide-out menu that builds each row from a SlideMenuButtonItem read from
 * the current cursor row. newView does all the work through item.getView, and bindView is empty.
 * getView passes a null convertView, so every row is inflated again instead of being recycled.
 */
package com.ibm.events.android.wimbledon.base;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;

public class SlideMenuListCursorAdapter extends GenericStringsItemCursorAdapter {

	public SlideMenuListCursorAdapter(Context context, Cursor c,
			int defaultimageresource) {
		super(context, c, defaultimageresource);
	}
	
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		MenuListView view = null;
		try {
			SlideMenuButtonItem item = (SlideMenuButtonItem) 
					SlideMenuButtonItem.createInstanceFromCursor(SlideMenuButtonItem.class, cursor);
			// Returns null when reading the item or inflating its view fails.
			view = item.getView(context, parent);
		}
		catch (Exception e) {
			
		}
		
		return view;
	}
	
	public void bindView(View v, Context context, Cursor cursor) {
		
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A null convertView forces newView every time, since bindView fills nothing in.
		return super.getView(position, null, parent);
	}
	
	/**
	 * Unlike SlideMenuListCursor, the match is case-sensitive; it returns the adapter position, or
	 * -1 when no row matches.
	 */
	public int getPositionForClass(Class activity) {
		int i;
		String classname = activity.getCanonicalName();
		for (i = 0; i < this.getCount(); i++) {
			SlideMenuButtonItem item = (SlideMenuButtonItem) this.getGenericStringsItem(SlideMenuButtonItem.class, i);
			if (item.getField(SlideMenuButtonItem.Fields.activityclass).equals(classname)) {
				return i;
			}
		}
		return -1;
	}
	
}
