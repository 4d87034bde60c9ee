/*
 * A CursorAdapter base for GenericStringsItem rows that also owns an ImageLoader bound to an
 * Activity or support Fragment. It looks rows up by matching column 0 against an id, then rebuilds
 * them as items with GenericStringsItem.createInstanceFromCursor. Lookups move the adapter's own
 * cursor, so its earlier position is lost. The lookup methods return -1 or null instead of
 * throwing.
 */
package com.ibm.events.android.core.widget;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.widget.CursorAdapter;

import com.ibm.events.android.core.GenericStringsItem;
import com.xtremelabs.imageutils.ImageLoader;

public abstract class GenericStringsItemCursorAdapter extends CursorAdapter {
	// initialize the image loader if needed
	protected ImageLoader mImageLoader;
	public ImageLoader.Options mImageLoaderOptions;
	
	public void destroyImageLoader() {
		// Any failure is ignored, including a loader that was never built.
		try {mImageLoader.destroy();} catch (Exception e) {}
	}
	
	private void initializeImageLoader(Object context, int defaultimageresource, int errorimageresource) {
		if (context instanceof Activity) {
			mImageLoader = ImageLoader.buildImageLoaderForActivity((Activity)context);
		}
		else if (context instanceof Fragment) {
			mImageLoader = ImageLoader.buildImageLoaderForSupportFragment((Fragment)context);	
		}
		else return;
		setImageLoaderResources(defaultimageresource,errorimageresource);
	}
	
	public void setImageLoaderResources(int defaultimageresource, int errorimageresource) {
		ImageLoader.Options options = new ImageLoader.Options();
		options.placeholderImageResourceId = defaultimageresource;
		options.unsuccessfulLoadResourceId = errorimageresource;
		this.mImageLoaderOptions=options;
		// The options become the loader's defaults for later requests and are kept for
		// getImageLoaderOptions.
		this.mImageLoader.setDefaultOptions(options);
	}
	
	public void setImageLoaderOptions(ImageLoader.Options options) {
		this.mImageLoaderOptions = options;
		this.mImageLoader.setDefaultOptions(options);
	}
	
	public ImageLoader.Options getImageLoaderOptions() {return mImageLoaderOptions;}
	
	public GenericStringsItemCursorAdapter(Context context, Cursor c, int defaultimageresource) {
		// false turns off auto-requery on the cursor.
		super(context, c, false);
		// One resource serves as both the placeholder and the error image.
		initializeImageLoader(context, defaultimageresource, defaultimageresource);
	}
	
	public int getPositionForID(String itemid) {
		int ret=-1;
		try {
			Cursor c = this.getCursor();
			// Scans from the first row and stops at the first match. It gives -1 if nothing
			// matches or on any error, such as a null cursor or a null id.
			c.moveToFirst();
			while (!c.isAfterLast()) {
				if (itemid.equals(c.getString(0))) {ret=c.getPosition(); break;}
				c.moveToNext();
			}
		}
		catch (Exception e) {
		}
		return ret;
	}
	
	public GenericStringsItem getGenericStringsItem(Class itemclass,int position) {
		GenericStringsItem item = null;
		try {
			Cursor c = getCursor();
			// Positions the shared cursor and builds an item of itemclass from that row. Any
			// exception gives null.
			c.moveToPosition(position);
			item=GenericStringsItem.createInstanceFromCursor(itemclass, c);
		}
		catch (Exception e) {
		}
		return item;
	}
	
	public GenericStringsItem findItemById(Class itemclass,String id) {
		GenericStringsItem item = null;
		try {
			// A -1 from a missed lookup is passed on unchanged.
			int position = getPositionForID(id);
			item=getGenericStringsItem(itemclass, position);
		}
		catch (Exception e) {
		}
		return item;
	}
}
