/*
 * Binds one photo gallery row from the cursor: the thumbnail, the album title, a photo count line,
 * and the date and time. It sizes the thumbnail the same way the news adapter does, becoming a
 * screen-width square in single-column mode. Any exception stops binding at that step and leaves
 * the rest of the row unchanged.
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

public class PhotoGalleryCursorAdapter extends FullBleedCursorAdapter {

	public PhotoGalleryCursorAdapter(Context context, Cursor c,
			int defaultimageresource) {
		super(context, c, defaultimageresource);
	}
	
	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		try {
			// create item from cursor row
			SimpleItem item = SimpleItem.createInstanceFromCursor(cursor);
			
			// image thumb url
			String thumburl = item.getThumb(context, vieww, viewh);
			ImageView thumb = (ImageView) view.findViewById(R.id.listitem_thumb);
			// With one column, both sizes become the screen width, and CENTER_CROP fills the view
			// with the image.
			if(parentColumns==1) {
				vieww = viewh = Utils.getScreenWidth((Activity) context);
				thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
			}
			mImageLoader.loadImage(thumb,thumburl);
			thumb.requestLayout();
			
			// Album/Gallery Title
			TextView tv = (TextView)view.findViewById(R.id.listitem_titletext);
			tv.setText(item.getField(SimpleItem.Fields.title));
			
			// Photos Count
			TextView tv1 = (TextView)view.findViewById(R.id.listitem_counttext);
			// A count extra of "24" shows "24 PHOTOS". If the extra is missing, the default gives
			// "0 PHOTOS".
			tv1.setText(item.getExtra("count","0")+" PHOTOS");
			tv1.setVisibility(View.VISIBLE);
			
			// date text
			TextView tv2 = (TextView)view.findViewById(R.id.listitem_datetext);
			String schedule_str = item.getField(SimpleItem.Fields.date);
			tv2.setText(schedule_str);
			// Visibility is set explicitly so recycled rows always show the date and time.
			tv2.setVisibility(View.VISIBLE);
					
			TextView tv3 = (TextView)view.findViewById(R.id.listitem_timetext);
			String uploaded_str = item.getField(SimpleItem.Fields.time);
			tv3.setText(uploaded_str);
			tv3.setVisibility(View.VISIBLE);
			
		} catch(Exception ex) {}
	}

}
