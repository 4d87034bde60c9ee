/*
 * Shows one detail line per cursor row. newView inflates the detail row layout, and bindView reads
 * the row as a SimpleItem and puts its title field and its media field into two text views.
 */
package com.ibm.events.android.wimbledon.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.SimpleItem.Fields;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.R;

/**
 * Cursor adapter for the player details view
 */
public class PlayersDetailCursorAdapter extends GenericStringsItemCursorAdapter {

	public PlayersDetailCursorAdapter(Context context, Cursor c) {
		// 0 is passed as the default image resource, and bindView sets no image.
		super(context, c, 0);
	}
	
	/**
	* @see android.widget.CursorAdapter#bindView(android.view.View, android.content.Context, android.database.Cursor)
	*/
	@Override
	public void bindView(View view, Context context, Cursor c) {
		try {
			// The row is read as a plain SimpleItem; field lookups below go by SimpleItem.Fields.
			SimpleItem line = SimpleItem.createInstanceFromCursor(c);
			
			TextView title = (TextView) view.findViewById(R.id.title);
			title.setText(line.getField(Fields.title));
			
			TextView value = (TextView) view.findViewById(R.id.value);
			// The value text comes from the media field, not from a dedicated value field.
			value.setText(line.getField(Fields.media));
			
		} catch (Exception e) {}
	}
	

	
	/**
	* @see android.widget.CursorAdapter#newView(android.content.Context, android.database.Cursor, android.view.ViewGroup)
	*/
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// Stays null if inflation throws, so the list receives null as this row's view.
		View v = null;
		try {
			v = LayoutInflater.from(context).inflate(MyApplication.overrideResourceSelection(R.layout.players_detail_item,context), parent, false);
		} catch (Exception e) {
	
		}
		return v;
	}


}
