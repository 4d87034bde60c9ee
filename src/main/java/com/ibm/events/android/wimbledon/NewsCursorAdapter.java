/*
 * Binds news rows from a cursor into full-bleed list items. Each row is turned into a SimpleItem,
 * its thumbnail is loaded at the list-item dimensions, and the title, abstract, date and time are
 * filled in.
 */
package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;

public class NewsCursorAdapter extends GenericStringsItemCursorAdapter {
    
	/**
	 * Only stored here, from the second constructor.
	 */
	public boolean showdateheader = false;
   
	/**
	 * Thumbnail size in pixels from dimension resources, truncated to int, so 120.5 becomes 120.
	 */
	private int vieww;
    private int viewh;
    
    
    public NewsCursorAdapter(Context context, Cursor c,   int defaultimageresource) {
		super(context,c, defaultimageresource);
		

		Resources r = context.getResources();
		vieww = (int) r.getDimension(R.dimen.baselist_item_width);
		viewh = (int) r.getDimension(R.dimen.baselist_item_height);
		
	}
	
    /**
     * Unlike the first constructor, this one also sets the image loader's loading and error
     * placeholders.
     */
    public NewsCursorAdapter(Context context, Cursor c,   
    		int defaultimageresource, boolean showdateheader) {
		super(context,c, defaultimageresource);
		
		this.showdateheader = showdateheader;
		
		setImageLoaderResources(MySettings.getLoadingPlaceholderResource(context), 
				MySettings.getErrorPlaceholderResource(context));
		
		Resources r = context.getResources();
		vieww = (int) r.getDimension(R.dimen.baselist_item_width);
		viewh = (int) r.getDimension(R.dimen.baselist_item_height);
	}
	
    
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
         // Any failure leaves the recycled view as it was last bound.
         try {

            SimpleItem si = SimpleItem.createInstanceFromCursor(cursor);
            
            ImageView iv = (ImageView) view.findViewById(R.id.listitem_thumb);
            mImageLoader.loadImage(iv, si.getThumb(context, vieww, viewh));
            
            TextView titletext = (TextView) view.findViewById(R.id.listitem_titletext);
            titletext.setText(si.getField(SimpleItem.Fields.title));
            
            String abs = si.getField(SimpleItem.Fields.abstr);
            TextView absTextView = (TextView) view.findViewById(R.id.listitem_abstracttext);
            // An empty abstract collapses its view so it takes no space.
            if(abs.length() > 0) {
            	absTextView.setText(abs);
            	absTextView.setVisibility(View.VISIBLE);
            } else absTextView.setVisibility(View.GONE);
            
            TextView dateTextView = (TextView) view.findViewById(R.id.listitem_datetext);
            dateTextView.setText(si.getField(SimpleItem.Fields.date));
            dateTextView.setVisibility(View.VISIBLE);
            
            TextView timeTextView = (TextView) view.findViewById(R.id.listitem_timetext);
            timeTextView.setText(si.getField(SimpleItem.Fields.time));
            timeTextView.setVisibility(View.VISIBLE);
            
        } catch(Exception e) { }
    }
    
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View v = null;
    	try {
        // The layout passes through MyApplication.overrideResourceSelection; null is returned if
        // inflation throws.
        v = LayoutInflater.from(context).inflate(MyApplication.overrideResourceSelection(R.layout.base_list_item_fullbleed, context), parent, false);
    	} catch (Exception e) { }
        return (v);
    }
}
