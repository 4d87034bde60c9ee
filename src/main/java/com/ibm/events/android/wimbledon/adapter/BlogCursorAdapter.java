/*
 * Binds each blog cursor row to the full-bleed list item from the parent class. It rebuilds a
 * SimpleItem from the cursor, loads its thumbnail through the inherited image loader and shows its
 * title.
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

public class BlogCursorAdapter extends FullBleedCursorAdapter{

	public BlogCursorAdapter(Context context, Cursor c, int defaultimageresource) {
		super(context, c, defaultimageresource);
	}
	public BlogCursorAdapter(Context context, Cursor c, int defaultimageresource, boolean showdateheader) {
		super(context, c, defaultimageresource, showdateheader);
	}

	/**
	 * Any exception during binding is swallowed, so a failing row keeps whatever the view showed
	 * before.
	 */
	public void bindView(View v, Context context, Cursor cursor) {
		try{
			SimpleItem item = (SimpleItem)SimpleItem.createInstanceFromCursor(cursor);
			
			ImageView thumbnail = (ImageView)v.findViewById(R.id.listitem_thumb);
			//In one column mode calculate a scale thumbnail image size
			if(parentColumns==1){				
				// Both inherited sizes become the screen width, so single-column rows ask for a
				// square thumbnail, and the new size stays for every later row. The cast requires
				// the context to be an Activity; otherwise the exception ends binding for this
				// row.
				viewh = vieww = ((int)Utils.getScreenWidth((Activity)context));
				thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
			}
			// Requests the thumbnail at vieww by viewh: the dimension-resource sizes unless
			// single-column mode has overwritten them.
			mImageLoader.loadImage(thumbnail, item.getThumb(context, vieww, viewh));			
			thumbnail.requestLayout();
			TextView tv = (TextView)v.findViewById(R.id.listitem_titletext);
			tv.setText(item.getField(SimpleItem.Fields.title));
		}catch(Exception e){
			
		}
	}
}
