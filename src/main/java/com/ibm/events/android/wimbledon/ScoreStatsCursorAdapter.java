/*
 * Binds score statistic rows to a list. Each row shows a stat name, both players' values and a
 * background chart built from two percentages. A blank cursor gets one placeholder row instead.
 * Every error in binding is swallowed, so a bad row does not stop the list.
 */
package com.ibm.events.android.wimbledon;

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
import com.ibm.events.android.wimbledon.base.DoubleLineChartDrawable;
import com.ibm.events.android.wimbledon.fragment.ScoresDetailFragment;

public class ScoreStatsCursorAdapter extends GenericStringsItemCursorAdapter {

	private int drawablebgcolor = 0;
	
	public ScoreStatsCursorAdapter(Context context, Cursor c,
			int defaultimageresource) {
		super(context, c, defaultimageresource);
		
		// Both branches read the same colour resource; for an Activity it is read through the
		// application context.
		drawablebgcolor = (context instanceof Activity) ? ((Activity)context).getApplicationContext().getResources().getColor(R.color.score_statsitem_bg) : context.getResources().getColor(R.color.score_statsitem_bg);
    }
	
	public static final int FILTER_ALL = 0;
	public static final int FILTER_SHOWCOURTS = 1;
	public static final int FILTER_INVALID = 16;
	
	public static final int MATCH_TYPE_SINGLES = 0;
	public static final int MATCH_TYPE_DOUBLES = 1;
	
	@Override
	public View newView(final Context context, final Cursor cursor, final ViewGroup parent) {

		View v = null;

		try {
			// The layout ID goes through overrideResourceSelection first; if inflation fails, the
			// stack trace is printed and null is returned.
			v = LayoutInflater.from(context).inflate(MyApplication.overrideResourceSelection(R.layout.score_stats_item, context), parent,
					false);
			
		} catch (Exception e) {
			e.printStackTrace();
			// fall through
		}

		return v;
	}
	
	@Override
	@SuppressLint("NewApi")
	public void bindView(View v, Context context, Cursor cursor) {
		try {
			if ( cursor instanceof ScoresDetailFragment.BlankCursor) {
				Drawable d = new ColorDrawable(drawablebgcolor);
				
				// setBackground exists from API 16 on; older devices use setBackgroundDrawable.
				if ( Build.VERSION.SDK_INT >= 16)
					v.setBackground(d); 
				else
					v.setBackgroundDrawable(d);
				
				TextView tv = (TextView)v.findViewById(R.id.scoreitem_stats_name);
				
				tv.setText(R.string.scores_not_stats);
				
				tv = (TextView)v.findViewById(R.id.scoreitem_stats_player1stat);
				tv.setText("");
				
				tv = (TextView)v.findViewById(R.id.scoreitem_stats_player2stat);
				tv.setText("");
				
			} else {
				SimpleItem item = (SimpleItem) SimpleItem.createInstanceFromCursor(SimpleItem.class, cursor);
	
				// A missing percentage defaults to "100"; a non-numeric one throws before any text
				// is set, so the row keeps the recycled view's old content.
				float percent1 = Float.parseFloat(item.getExtra("percent1", "100"));
				float percent2 = Float.parseFloat(item.getExtra("percent2", "100"));
	
				Drawable d = v.getBackground();
				// A recycled row keeps its chart and only gets new percentages, so a new drawable
				// is created only for a fresh view.
				if ( d != null && d instanceof DoubleLineChartDrawable)
					((DoubleLineChartDrawable)d).setPercents(percent1, percent2);
				else {
					// The two overlay colours are white at alpha 63 and 102 out of 255.
					d = new DoubleLineChartDrawable(drawablebgcolor, Color.argb(63, 255, 255, 255), Color.argb(102, 255, 255, 255), percent1, percent2);
					
					if ( Build.VERSION.SDK_INT >= 16)
						v.setBackground(d); 
					else
						v.setBackgroundDrawable(d);
				}
				
				
				TextView tv = (TextView)v.findViewById(R.id.scoreitem_stats_name);
				
				tv.setText(item.getField(SimpleItem.Fields.title));
				
				// media holds both player stats separated by '|'
				String[] s = item.getMedia(context).split("\\|");  
				
				tv = (TextView)v.findViewById(R.id.scoreitem_stats_player1stat);
				tv.setText(s[0]);
				
				tv = (TextView)v.findViewById(R.id.scoreitem_stats_player2stat);
				tv.setText(s[1]);
			}
		} catch (Exception e) {
			// bring nothing down...
		}
	}

}
