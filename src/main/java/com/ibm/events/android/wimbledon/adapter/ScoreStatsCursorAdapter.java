/*
 * Binds rows of match statistics to list items. Each item shows a stat name and two player values
 * over a background drawn as a two-bar chart from the row's percentages. newView inflates the item
 * layout and bindView fills it. A blank cursor from the scores detail fragment instead yields a
 * "no stats" row with a plain background. Exceptions in both methods are caught, so newView
 * returns null if inflation fails.
 */
package com.ibm.events.android.wimbledon.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.DoubleLineChartDrawable;
import com.ibm.events.android.wimbledon.fragment.ScoresDetailFragment;

public class ScoreStatsCursorAdapter extends GenericStringsItemCursorAdapter {

	public static final int MATCH_TYPE_SINGLES = 0;
	public static final int MATCH_TYPE_DOUBLES = 1;
	/**
	 * Read once in the constructor and shared by the blank-row background and the chart's base
	 * colour.
	 */
	private int drawablebgcolor=0;

	public static final int FILTER_ALL = 0;
	public static final int FILTER_SHOWCOURTS = 1<<0;
	public static final int FILTER_INVALID = 1<<4;

	public ScoreStatsCursorAdapter(Context context, Cursor c,
			int defaultimageresource) {
		super(context, c, defaultimageresource);

		// For an Activity, the application context is used to read the colour resource.
		Context cn = (context instanceof Activity)?((Activity)context).getApplicationContext():context;
		drawablebgcolor = cn.getResources().getColor(R.color.score_statsitem_bg);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		View v=null;
		try {
			LayoutInflater inflater = LayoutInflater.from(context);
			v = inflater.inflate(MyApplication.overrideResourceSelection(R.layout.score_stats_item, context), parent, false);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return v;
	}
	
	
	@SuppressLint("NewApi")
	@Override
	public void bindView(View v, Context context, Cursor cursor) {
		try {
			if (cursor instanceof ScoresDetailFragment.BlankCursor) {
				Drawable d = new ColorDrawable(drawablebgcolor);
				// setBackground exists only from API 16, so older versions use the older setter;
				// this is why SuppressLint is present.
				if (Build.VERSION.SDK_INT >= 16) v.setBackground(d); else v.setBackgroundDrawable(d);
				TextView tv = (TextView) v.findViewById(R.id.scoreitem_stats_name);
				tv.setText(R.string.scores_not_stats);
				tv = (TextView) v.findViewById(R.id.scoreitem_stats_player1stat);
				// Clears values that a recycled view may still show from an earlier row.
				tv.setText("");
				tv = (TextView) v.findViewById(R.id.scoreitem_stats_player2stat);
				tv.setText("");
			} else {
				SimpleItem o = (SimpleItem) SimpleItem.createInstanceFromCursor(SimpleItem.class, cursor);
				// A missing percentage defaults to "100". A non-numeric value throws and is caught
				// at the end, so the rest of the row is not bound.
				float percent1 = Float.parseFloat(o.getExtra("percent1", "100"));
				float percent2 = Float.parseFloat(o.getExtra("percent2", "100"));

				// reuse the existing chart background when possible
				Drawable bgDrawable=v.getBackground();
				// A recycled view keeps its chart, so only the percents are updated instead of
				// allocating a new drawable.
				if (bgDrawable!=null && bgDrawable instanceof DoubleLineChartDrawable) {
					((DoubleLineChartDrawable)bgDrawable).setPercents(percent1, percent2);
				} else {
					// The two extra colours are translucent white, with alpha 63 and 102 out of
					// 255.
					bgDrawable = new DoubleLineChartDrawable(drawablebgcolor, Color.argb(63,0xFF,0xFF,0xFF), Color.argb(102,0xFF,0xFF,0xFF), percent1, percent2);

					if (Build.VERSION.SDK_INT >= 16) v.setBackground(bgDrawable); else v.setBackgroundDrawable(bgDrawable);
				}


				TextView statnametv = (TextView) v.findViewById(R.id.scoreitem_stats_name);
				statnametv.setText(o.getField(SimpleItem.Fields.title));
				
					// media holds both players' values separated by '|'
					String sRightVal = o.getMedia(context);
					// For example, "6|4" gives "6" to player 1 and "4" to player 2. A value
					// without '|' throws at s[1], and the empty catch handles it.
					String s[] = sRightVal.split("\\|");
					TextView tv = (TextView) v.findViewById(R.id.scoreitem_stats_player1stat);
					tv.setText(s[0]);
					tv = (TextView) v.findViewById(R.id.scoreitem_stats_player2stat);
					tv.setText(s[1]);
				
			}
		}	catch (Exception e) {
		}

	}

}
