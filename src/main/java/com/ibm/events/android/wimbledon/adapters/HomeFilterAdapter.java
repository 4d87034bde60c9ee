/*
 * Deprecated list adapter for rows in the home filter dialog, showing each FilterItem's text. The
 * row at selectedIndex, which is fixed when the adapter is built, gets a green background with
 * white text, and every other row gets a transparent background with very dark grey text.
 */
package com.ibm.events.android.wimbledon.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ibm.events.android.wimbledon.R;

import java.util.List;

@Deprecated
public class HomeFilterAdapter extends ArrayAdapter<FilterItem> {

	/**
	 * Final, so showing a different selection requires building a new adapter.
	 */
	private final int selectedIndex;
	private final List<FilterItem> items;

	public HomeFilterAdapter(Context context, int resource, List<FilterItem> objects, int selectedIndex) {
		super(context, resource, objects);
		this.selectedIndex = selectedIndex;
		// The same list reference that is passed to super is kept, so getView reads items from it
		// directly.
		this.items = objects;
	}

	@NonNull
	@Override
	public View getView(int position, View convertView, @NonNull ViewGroup parent) {

		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_home_filter_item, parent, false);
		}

		// Lookup view for data population
		TextView title = (TextView) convertView.findViewById(R.id.filter_title);

		// An item is read at the given position; a position outside the list throws
		// IndexOutOfBoundsException.
		FilterItem item = items.get(position);
		// Populate the data into the template view using the data object
		title.setText(item.getText());

		// Both branches set the background and text colour, so a recycled row that was highlighted
		// does not keep its green background.
		if (position == selectedIndex) {
			title.setBackgroundColor(convertView.getResources().getColor(R.color.wim_green));
			title.setTextColor(convertView.getResources().getColor(R.color.white));
		} else {
			title.setBackgroundColor(convertView.getResources().getColor(R.color.transparent));
			title.setTextColor(convertView.getResources().getColor(R.color.wim_grey_very_dark));
		}

		// Return the completed view to render on screen
		return convertView;
	}

}
