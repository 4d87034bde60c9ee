/*
 * Shows radio schedule entries from a cursor, one row per entry with day, start and end times, and
 * periods. The entry flagged current is highlighted in green only while the live flag set by
 * setLiveStatus is true; otherwise the normal time and period colours apply. getView passes the
 * base class a null convertView, so every row is inflated fresh by newView and then filled by
 * bindView.
 */
package com.ibm.events.android.wimbledon.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.RadioScheduleItem;

public class RadioScheduleListCursorAdapter extends GenericStringsItemCursorAdapter {

	/**
	 * =========================================================================
	 * Members
	 * =========================================================================
	 */

	private boolean isLive = false;
	
    /**
     * =========================================================================
     * Lifecycle
     * =========================================================================
     */

	public RadioScheduleListCursorAdapter(
			Context context,
			Cursor c,
			int defaultimageresource
			) {
		super(context, c, defaultimageresource);
		
	}

	/**
	 * =========================================================================
	 * Handlers
	 * =========================================================================
	 */
	
	@Override
	public void bindView(View v, Context context, Cursor cursor) {
		try {
			// Recreate item from Cursor
			GenericStringsItem item = RadioScheduleItem
					.createInstanceFromCursor(RadioScheduleItem.class, cursor);

			// Time fields use textColor, while periods and the dash use subColor. When
			// highlighted, both are the same green.
			boolean isCurrent = item
					.getFieldBool(RadioScheduleItem.Fields.current);
			int textColor;
			int subColor;
			
			if (isCurrent && isLive) {
				textColor = context.getResources().getColor(
						R.color.bright_green);
				subColor = textColor;
			} else {
				textColor = context.getResources().getColor(
						R.color.radio_schedulelistfrag_texttime);
				subColor = context.getResources().getColor(
						R.color.radio_schedulelistfrag_textperiod);
			}

			TextView t = (TextView) v.findViewById(R.id.radio_schedule_date);
			// The day is upper-cased using the device's default locale.
			t.setText(item.getField(RadioScheduleItem.Fields.day).toUpperCase());
			t.setTextColor(textColor);

			t = (TextView) v.findViewById(R.id.radio_schedule_starttime);
			t.setText(item.getField(RadioScheduleItem.Fields.start_time));
			t.setTextColor(textColor);

			t = (TextView) v.findViewById(R.id.radio_schedule_startperiod);
			t.setText(item.getField(RadioScheduleItem.Fields.start_period));
			t.setTextColor(subColor);

			// The dash keeps its text from the layout; only its colour is set.
			t = (TextView) v.findViewById(R.id.radio_schedule_dash);
			t.setTextColor(subColor);

			t = (TextView) v.findViewById(R.id.radio_schedule_endtime);
			t.setText(item.getField(RadioScheduleItem.Fields.end_time));
			t.setTextColor(textColor);

			t = (TextView) v.findViewById(R.id.radio_schedule_endperiod);
			t.setText(item.getField(RadioScheduleItem.Fields.end_period));
			t.setTextColor(subColor);

		} catch (Exception e) {
			// If a field fails, the remaining views keep their inflated state.
			e.printStackTrace();
		}
	}
	
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		final View v;
		final int layoutid = R.layout.radio_schedule_list_item;
		
		try {
			final LayoutInflater inflater = LayoutInflater.from(context);
			v = inflater.inflate(
					MyApplication.overrideResourceSelection(layoutid, context),
					parent, false
			);
			return v;
		} catch (Exception e) {
			// A failed inflation returns null instead of throwing.
			return null;
		}
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Dropping convertView stops the base from reusing recycled rows, so no colour or text
		// carries over from another entry, at the cost of one inflation per row.
		return super.getView(position, null, parent);
	}
	
	/**
	 * =========================================================================
	 * Getters/Setters
	 * =========================================================================
	 */
	
	public void setLiveStatus(boolean liveStatus) {
		// Only rows bound after this call use the new flag; rows already shown keep their colours
		// until they are bound again.
		this.isLive = liveStatus;
	}
}
