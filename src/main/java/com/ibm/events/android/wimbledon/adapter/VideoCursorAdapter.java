/*
 * Binds video list rows from a cursor: each row becomes a SimpleItem whose thumbnail, title, date
 * and time fill the item layout, and the play icon is shown. A static helper sets a view's alpha
 * where the platform supports it.
 */
package com.ibm.events.android.wimbledon.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.utils.Utils;

public class VideoCursorAdapter extends FullBleedCursorAdapter {
	
	public VideoCursorAdapter(Context context, Cursor c, int defaultimageresource) {
		super(context, c, defaultimageresource);
	}
	
	public VideoCursorAdapter(Context context, Cursor c, int defaultimageresource, boolean showdateheader) {
		super(context, c, defaultimageresource, showdateheader);
	}
	
	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		try {
			SimpleItem item = SimpleItem.createInstanceFromCursor(cursor);
			String thumburl = item.getThumb(context);
			
			ImageView thumb = (ImageView)view.findViewById(R.id.listitem_thumb);
			// single column: size the thumbnail to the screen width
			if (parentColumns == 1) {
				// With a single column, vieww and viewh both become the screen width; the cast
				// needs the context to be an Activity, otherwise the outer catch ends binding for
				// this row.
				vieww = viewh = Utils.getScreenWidth((Activity)context);
				thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);  // force it to crop
			}
			
			TextView title = (TextView)view.findViewById(R.id.listitem_titletext);
			TextView date = (TextView)view.findViewById(R.id.listitem_datetext);
			TextView time = (TextView)view.findViewById(R.id.listitem_timetext);
			
			try {
				// Image-load failures are swallowed here so the title, date and time below are
				// still bound.
				mImageLoader.loadImage(thumb, thumburl);
				thumb.requestLayout();
			} catch (Exception e) { }
			
			title.setText(item.getField(SimpleItem.Fields.title));

			String itemTime = item.getField(SimpleItem.Fields.time);
			String itemDate = item.getField(SimpleItem.Fields.date);

			date.setText(itemDate);
			time.setText(itemTime);
			// Date, time and play icon are made visible on each successful bind, whatever their
			// earlier state in a recycled view.
			date.setVisibility(View.VISIBLE);
			time.setVisibility(View.VISIBLE);
			
			View playimg = view.findViewById(R.id.listitem_playvideoimg);
			playimg.setVisibility(View.VISIBLE);
			
			
		} catch (Exception e) { }
	}
	
	@SuppressLint("NewApi")
	public static void setTransparency(View v, float value) {
		try {
			// setAlpha exists from API level 11; on older devices the call is skipped and the view
			// keeps its opacity.
			if (Build.VERSION.SDK_INT >= 11) {
				v.setAlpha(value);
			}
		} catch (Exception e) { }
	}
}
