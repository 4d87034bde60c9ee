/*
 * Binds one news row from the cursor. It builds a SimpleItem from the current row, loads a
 * thumbnail sized from the inherited vieww and viewh fields, then fills the title, abstract, date
 * and time views. When the parent has one column, the thumbnail is requested as a square as wide
 * as the screen.
 */
package com.ibm.events.android.wimbledon.adapter;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.utils.Utils;

/**
 * Extended adapter for news items, with special full-width photos
 */
public class NewsCursorAdapter extends FullBleedCursorAdapter {

	/**
	 * Init: default image resource
	 */
	public NewsCursorAdapter(Context context,
			Cursor c, 
			int defaultimageresource) {
		super(context, c, defaultimageresource);
	}
	
	public NewsCursorAdapter(Context context, 
			Cursor c,
			int defaultimageresource,
			boolean showDateHeader) {
		super(context, c, defaultimageresource, showDateHeader);
	}

	@Override
	public void bindView(View v, Context context, Cursor cursor) {
		try {
			SimpleItem item = SimpleItem.createInstanceFromCursor(cursor);
			
			// Image url
			ImageView thumbnail = (ImageView) v.findViewById(R.id.listitem_thumb);
			// With a single column, both sizes become the screen width. For example, a
			// 1080-pixel-wide screen requests a 1080×1080 image, and CENTER_CROP fills the view
			// with it. The new values stay in the shared fields and apply to every later row.
			if(parentColumns==1) {
				vieww = viewh = Utils.getScreenWidth((Activity) context);
				thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
			}
			// The image is loaded after the size is settled, so the thumbnail URL reflects the
			// final width and height.
			mImageLoader.loadImage(thumbnail, item.getThumb(context, vieww, viewh));
			// The layout pass is requested so the new scale type takes effect on a recycled row.
			thumbnail.requestLayout();

			// Subject title
			TextView tv = (TextView)v.findViewById(R.id.listitem_titletext);
			tv.setText(item.getField(SimpleItem.Fields.title));
			
			String s = item.getField(SimpleItem.Fields.abstr);
			TextView tv1 = (TextView)v.findViewById(R.id.listitem_abstracttext);
			// An empty abstract is hidden so the row leaves no blank gap. VISIBLE is set again
			// otherwise, because a recycled row may have been hidden earlier.
			if(s.length()>0) {
			 	// has content, show it
				tv1.setText(s);
				tv1.setVisibility(View.VISIBLE);
			} else {
				tv1.setVisibility(View.GONE);
			}

			TextView tv2 = (TextView)v.findViewById(R.id.listitem_datetext);
			tv2.setText(item.getField(SimpleItem.Fields.date));
			// Date and time are made visible on every bind, whatever state the recycled view was
			// in.
			tv2.setVisibility(View.VISIBLE);
			
			TextView tv3 = (TextView)v.findViewById(R.id.listitem_timetext);
			tv3.setText(item.getField(SimpleItem.Fields.time));
			tv3.setVisibility(View.VISIBLE);
	
		} catch(Exception ex) {}
	}

}
