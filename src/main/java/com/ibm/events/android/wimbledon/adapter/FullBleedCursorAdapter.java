/*
 * Base for list adapters that inflate the full-bleed list item. It keeps the thumbnail width and
 * height read from dimension resources, which subclasses may overwrite, along with a column count
 * and a date-header flag. Only the four-argument constructor sets the image loader's placeholder
 * resources.
 */
package com.ibm.events.android.wimbledon.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MySettings;
import com.ibm.events.android.wimbledon.R;

public abstract class FullBleedCursorAdapter extends GenericStringsItemCursorAdapter{
	/**
	 * Thumbnail size in pixels, with getDimension's value truncated by the cast. BlogCursorAdapter
	 * replaces both values with the screen width in single-column mode.
	 */
	public int vieww, viewh;
	/**
	 * Defaults to 1; BlogCursorAdapter treats 1 as single-column mode.
	 */
	public int parentColumns = 1;
	public boolean showdateheader = false;
	
	public FullBleedCursorAdapter(Context context, Cursor c, int defaultimageresource) {
		super(context, c, defaultimageresource);
		Resources res = context.getResources();
		vieww = (int) res.getDimension(R.dimen.baselist_item_width);
		viewh = (int) res.getDimension(R.dimen.baselist_item_height);
	}
	public FullBleedCursorAdapter(Context context, Cursor c, int defaultimageresource, boolean showdateheader) {
		this(context, c, defaultimageresource);
		this.showdateheader = showdateheader;
		this.setImageLoaderResources(MySettings.getLoadingPlaceholderResource(context), MySettings.getErrorPlaceholderResource(context));
	}

	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		View v = null;
		try{
			// Inflation errors are swallowed, in which case null is returned.
			v = LayoutInflater.from(context).inflate(MyApplication.overrideResourceSelection(R.layout.base_list_item_fullbleed, context), parent, false);
		}catch(Exception e){
			
		}

		return v;
	}
	
}
