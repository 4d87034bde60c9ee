package com.ibm.events.android.wimbledon.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.database.Cursor;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.video.SmilParser;
import com.ibm.events.android.core.widget.PagerArrayAdapter;
import com.ibm.events.android.wimbledon.R;
import com.xtremelabs.imageutils.ImageLoader;

import java.util.ArrayList;

/**
 * Utility adapter for a list of SimpleItem objects displayed in a pager
 * Fragment object provides the image loading
 */
public class PhotoPagerArrayAdpater extends PagerArrayAdapter {
		
	// resources
	public static final int LAYOUT_LIST_ITEM = R.layout.photo_pager_item, PHOTO_LOADING_DRAWABLE_RESOURCE = R.drawable.photos_loading;
	
	// per-page photo titles list - need to have access to these independent of from the fragment; these are used for the pager title values
	public ArrayList<String> photoTitles = null;
	
	// device dims passed to each page
	private Point viewsize;
	
	/* -------------------- */
	
	public PhotoPagerArrayAdpater(FragmentManager fragmentManager, PersistActivity activity) {
		super(fragmentManager);
		array = new ArrayList<>();
		// Device dimensions are read once and shared by every page.
		viewsize = SmilParser.getDeviceDims(activity);
		photoTitles = new ArrayList<String>();
	}
	
	/**
	 * Return a PhotoPagerArrayAdpater object initialized with the data from the cursor object
	 * @param fragmentManager
	 * @param activity
	 * @param c
	 * @return
	 */
	public static PhotoPagerArrayAdpater fromCursor(FragmentManager fragmentManager, PersistActivity activity, Cursor c) {
		// Returns null if any row fails, never a partly filled adapter.
		PhotoPagerArrayAdpater adpater = null;
		try {
			adpater = new PhotoPagerArrayAdpater(fragmentManager, activity);
			// With an empty cursor isAfterLast is true at once, so the adapter comes back empty
			// rather than null.
			c.moveToFirst();
			adpater.photoTitles.clear();
			while (!c.isAfterLast()) {
				SimpleItem item = (SimpleItem)SimpleItem.createInstanceFromCursor(c);
				adpater.add(item);
				// Titles stay index-aligned with array, and getPageTitle depends on that.
				adpater.photoTitles.add(item.getField(SimpleItem.Fields.title));
				c.moveToNext();
			}
		} catch (Exception ex) {
			adpater = null;
		}
		return adpater;
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		CharSequence ret = null;
		// A position out of range gives a null title.
		try { ret = photoTitles.get(position); } catch (IndexOutOfBoundsException ex) {}
		return ret;
	}
	
	@Override
	public Fragment getItem(int position) {
		// A new fragment is made for every call. viewsize is passed as a field and also in the
		// arguments bundle, so a fragment the system restores gets it back with the item.
		return PhotoFragment.newInstance((SimpleItem) array.get(position), viewsize);
	}
	
	// Fragment class that acts as the Page View
	public static class PhotoFragment extends PagerArrayAdapter.ViewFragment implements View.OnTouchListener {

		private static String 
			// {item} bundle key name, parcelable SimpleItem
			ITEM = "item",
			// {dsc} bundle key name for the device size (point object)
			DEVICE_SIZE = "dsc";
		
		// simple item representation of the photo
		private SimpleItem mPhoto;
		// view dims passed in by adapter
		public Point viewsize;
	    // Detector for touch events
	    private GestureDetectorCompat mDetector;
	    // image loader for the photo
		protected ImageLoader mImageLoader;
		
	      /**
	       * Initialize the ImageLoader to show the image in the specific ImageView
	       */
		private void initializeImageLoader(Object obj, int loadingresource, int errorresource) {
	    	// Any other object leaves mImageLoader unset and skips the placeholder options.
	    	if(obj instanceof Activity) {
	    		mImageLoader = ImageLoader.buildImageLoaderForActivity((Activity) obj);
	    	} else if (obj instanceof Fragment) {
	    		mImageLoader = ImageLoader.buildImageLoaderForSupportFragment((Fragment) obj);
	    	} else {
	    		return;
	    	}
	    	setImageLoaderResources(loadingresource, errorresource);
		}

		/**
		 * mImageLoader must already be built, or this throws.
		 */
		public void setImageLoaderResources(int loadingresource, int errorresource) {
			ImageLoader.Options options = new ImageLoader.Options();
			options.placeholderImageResourceId = loadingresource;
			options.unsuccessfulLoadResourceId = errorresource;
			mImageLoader.setDefaultOptions(options);
		}
		
		@SuppressLint("ValidFragment")
		protected static PhotoFragment newInstance(SimpleItem photo, Point viewsize) {
	    	PhotoFragment f = new PhotoFragment();
	    	f.viewsize = viewsize;
	        Bundle args = new Bundle();
	        args.putParcelable(ITEM, photo);
	        args.putParcelable(DEVICE_SIZE, viewsize);
	        f.setArguments(args);
	        return f;
	    }
	    
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        mPhoto = (getArguments() != null ? 
	        		(SimpleItem) getArguments().getParcelable(ITEM) : 
	        			null);
	        if (viewsize == null && getArguments() != null) {
	        	viewsize = (Point) getArguments().getParcelable(DEVICE_SIZE);
	        }
	    	// The loading drawable also serves as the error image.
	    	initializeImageLoader(this,PHOTO_LOADING_DRAWABLE_RESOURCE,PHOTO_LOADING_DRAWABLE_RESOURCE);
	    	mDetector = new GestureDetectorCompat(getActivity(), new MyGestureListener());
	    }
	    
	    /**
	     * Inflate the image view and load the photo into it
	     */
	    @Override
	    public View onCreateView(LayoutInflater inflater,
	    		ViewGroup container,
				Bundle savedInstanceState) {
	        ImageView img = null;
	        try {
		        // The layout's root view must be an ImageView, or the cast throws and null is
		        // returned.
		        img = (ImageView) inflater.inflate(LAYOUT_LIST_ITEM, container, false);
		        img.setOnTouchListener(this);
	        	mImageLoader.loadImage(img,mPhoto.getMedia(getActivity(), viewsize.x, viewsize.y));
	        } catch(Exception ex) {}
	        return img;
	    }

		@Override
		public boolean onTouch(View v, MotionEvent event) { 
			// Returning true consumes every event, including the down event, so the detector sees
			// the whole gesture.
			mDetector.onTouchEvent(event);
	        return true;
	    }
		
		class MyGestureListener extends GestureDetector.SimpleOnGestureListener { 
			
			@Override
			public boolean onSingleTapConfirmed(MotionEvent evt) {
				try {
					((View.OnClickListener)getActivity()).onClick(null);
				} catch(Exception ex) {}
				return true;
			}
			
		}

	}

}
