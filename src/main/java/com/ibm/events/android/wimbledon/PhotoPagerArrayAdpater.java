/*
 * Feeds a ViewPager with one full-screen photo page per SimpleItem. fromCursor walks a cursor into
 * the adapter's item array and a parallel list of titles, so index n in both refers to the same
 * row. getPageTitle and getItem read those lists by page position. Each page is a PhotoFragment
 * that carries its item and the device dimensions in its arguments and loads the image at that
 * size through an ImageLoader. It also turns a confirmed single tap into an onClick(null) call on
 * its hosting activity.
 */
package com.ibm.events.android.wimbledon;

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
import com.xtremelabs.imageutils.ImageLoader;

import java.util.ArrayList;

public class PhotoPagerArrayAdpater extends PagerArrayAdapter
{
	public static final int LAYOUT_LIST_ITEM = R.layout.photo_pager_item;
	public static final int PHOTO_LOADING_DRAWABLE_RESOURCE = R.drawable.photos_loading;
	public ArrayList<String> photoTitles = null;
	
	/**
	 * Device dimensions measured once in the constructor and handed to every page, so images are
	 * requested at screen size.
	 */
	private Point viewsize;
	

	public PhotoPagerArrayAdpater(FragmentManager fragmentManager, PersistActivity a) 
	{
		super(fragmentManager);
		array = new ArrayList<>();
		viewsize =  SmilParser.getDeviceDims(a);
		photoTitles = new ArrayList<String>();
	}
	
	/**
	 * Returns null instead of throwing if reading any row fails, so callers must check the result.
	 * An empty cursor gives an adapter with no pages, since isAfterLast is true right after
	 * moveToFirst.
	 */
	public static PhotoPagerArrayAdpater fromCursor(FragmentManager fragmentManager,PersistActivity a , Cursor c)
	{
		PhotoPagerArrayAdpater adpater;
		
		try
		{
			adpater = new PhotoPagerArrayAdpater(fragmentManager,a);
			
			c.moveToFirst();
			adpater.photoTitles.clear();
			while(!c.isAfterLast())
			{
				SimpleItem item = SimpleItem.createInstanceFromCursor(c);
				adpater.add(item);
				// The title is added right after its item so both lists stay the same length and
				// aligned by position.
				adpater.photoTitles.add(item.getField(SimpleItem.Fields.title));
				c.moveToNext();
			}
		}catch(Exception e)
		{
			adpater = null;
		}
		
		return adpater;
	}
	
	@Override
	public CharSequence getPageTitle(int position)
	{
		CharSequence sequence = null;
		
		try
		{
			sequence = photoTitles.get(position);
		}catch(ArrayIndexOutOfBoundsException e)
		{
			sequence=null;
		}
		
		return sequence;
	}

	@Override
	public Fragment getItem(int position) {
		return PhotoFragment.newInstance((SimpleItem) array.get(position), viewsize);
	}

	
	/**
	 * Instances of this class are fragments representing a single
	 * object in our collection.
	 */
	public static class PhotoFragment extends PagerArrayAdapter.ViewFragment implements View.OnTouchListener {
		private static String ITEM = "item";
		private static String DEVICE_SIZE = "dsc";
		private GestureDetectorCompat mDetector;
	    protected ImageLoader mImageLoader;
	    private SimpleItem mPhoto;//read from the arguments set by newInstance(...)
	    public Point viewsize;
	    
	    /**
	     * Builds an image loader tied to the given activity or support fragment and applies the
	     * default images. For any other object, mImageLoader is left as it was and no defaults are
	     * set.
	     */
	    private void initializeImageLoader(Object obj,int loadingresource, int errorresource)
		{
			if(obj instanceof Activity)
			{
				mImageLoader = ImageLoader.buildImageLoaderForActivity((Activity) obj);
			}else if(obj instanceof Fragment)
			{
				mImageLoader = ImageLoader.buildImageLoaderForSupportFragment((Fragment) obj);
			}else
			{
				//if Fragment or Activity wasn't passed in
				return;
			}
			
			setImageLoaderResources(loadingresource,errorresource);
		}
	    
	    public void setImageLoaderResources(int loadingresource, int errorresource)
	    {
	    	ImageLoader.Options options = new ImageLoader.Options();
	    	options.placeholderImageResourceId = loadingresource;
			options.unsuccessfulLoadResourceId = errorresource; 
			mImageLoader.setDefaultOptions(options);
	    }
	    
		@SuppressLint("ValidFragment")
		protected static PhotoFragment newInstance(SimpleItem defaultItem, Point viewsize)
		{
			PhotoFragment f = new PhotoFragment();
			// viewsize is set on this instance and also put in the arguments with the item.
			f.viewsize = viewsize;
	        Bundle args = new Bundle();
	        args.putParcelable(ITEM, defaultItem);
	        // Putting the size in the arguments lets a page that the framework recreates through
	        // the no-argument constructor recover it in onCreate, where the field would be null.
	        args.putParcelable(DEVICE_SIZE, viewsize);
	        f.setArguments(args);
			return f;
		}
		
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        mPhoto = getArguments() != null ? (SimpleItem) getArguments().getParcelable(ITEM) : null;
	        if (viewsize == null && getArguments() != null) {
	        	viewsize = (Point) getArguments().getParcelable(DEVICE_SIZE);
	        }
	        
	        initializeImageLoader(this, PhotoPagerArrayAdpater.PHOTO_LOADING_DRAWABLE_RESOURCE, PhotoPagerArrayAdpater.PHOTO_LOADING_DRAWABLE_RESOURCE);
	        mDetector = new GestureDetectorCompat(getActivity(), new MyGestureListener());
	    }

	    @Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
	        // The last two arguments ensure LayoutParams are inflated
	        // properly.
	    	ImageView img=null;
	    	try
	    	{
	    		// If inflation, the loader, the item or the size is missing, the exception is
	    		// swallowed and the returned view may be null or an image with nothing loaded.
	    		img = (ImageView) inflater
	                  .inflate(LAYOUT_LIST_ITEM, container, false);
	    		img.setOnTouchListener(this);
	    		mImageLoader.loadImage(img, mPhoto.getMedia(getActivity(),viewsize.x,viewsize.y));
	    	}catch(Exception e)
	    	{
	    		//show whatever was inflated
	    	}
	    	
	        return img;
	    }

		@Override
		public boolean onTouch(View v, MotionEvent event) 
		{
			//pass the events to the gesture detector
	        //returning true; indicates that the event doesn't still need to be consumed
			mDetector.onTouchEvent(event);
			return true;
		}
		
		/**
		 * onSingleTapConfirmed fires only after the detector has ruled out a double tap. The host
		 * activity must implement View.OnClickListener to receive the tap; otherwise the cast
		 * fails and the tap is dropped.
		 */
		class MyGestureListener extends GestureDetector.SimpleOnGestureListener
		{
		    @Override
		    public boolean onSingleTapConfirmed(MotionEvent evt)
		    {
			   try
			   {
				   ((View.OnClickListener)getActivity()).onClick(null);
			   }catch(Exception e)
			   {
				   //could not get it, maybe they dont' want it
			   }
			   
			   return true;//indicate this event was handled;
		    }
		}
	}
}
