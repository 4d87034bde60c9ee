package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ibm.events.android.core.GenericStringsItemAdapter;
import com.ibm.events.android.core.scores.SummaryStatsItem;

/**
 * Renders SummaryStatsItem rows. A row whose shortname is "header" uses the header layout and has
 * no legend.
 */
public class StatsListArrayAdapter extends GenericStringsItemAdapter {

	public StatsListArrayAdapter(Context context, int viewResourceId) {
		super(context, viewResourceId);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// assume that the view returned is the view we created
		// earlier
		View v = convertView;

		// Any failure, such as a null shortname, is logged and the row view is returned, with an
		// empty line item row inflated if none exists yet.
		try {
			// here we assume the item returned is a SummaryStatsItem
			SummaryStatsItem item = (SummaryStatsItem) getItem(position);

			String shortname = item.getField(SummaryStatsItem.Fields.shortname);
			int resource = 0;
			// A new row is inflated on every call, so a recycled row of the other kind is never
			// reused.
			if (!shortname.equals("header")) {
				resource = R.layout.stats_list_item;
				resource = MyApplication.overrideResourceSelection(resource, getContext());
				v = LayoutInflater.from(getContext()).inflate(resource, parent, false);
				((TextView) v.findViewById(R.id.stats_legend)).setText(shortname); // for line item
			} else {
				resource = R.layout.stats_list_header_item;
				resource = MyApplication.overrideResourceSelection(resource, getContext());
				v = LayoutInflater.from(getContext()).inflate(resource, parent, false);
			}

			((TextView) v.findViewById(R.id.stats_team1)).setText(item.getField(SummaryStatsItem.Fields.team1stat));
			((TextView) v.findViewById(R.id.stats_team2)).setText(item.getField(SummaryStatsItem.Fields.team2stat));

		} catch (Exception e) {
			Log.w("StatsListArrayAdapter", "Unable to render stats row " + position, e);
			if (v == null) {
				int resource = MyApplication.overrideResourceSelection(R.layout.stats_list_item, getContext());
				v = LayoutInflater.from(getContext()).inflate(resource, parent, false);
			}
		}

		return v;

	}

}
