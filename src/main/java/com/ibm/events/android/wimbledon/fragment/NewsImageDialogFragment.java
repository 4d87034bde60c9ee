/*
 * Shows one item's image in a frameless dialog. newInstance puts the item into the fragment's
 * arguments. onCreate reads it back and builds an image loader tied to this fragment's lifecycle.
 * onCreateView then loads the item's media URL into the image view, falling back to its thumbnail.
 * Closing the dialog records a tracking event.
 */
package com.ibm.events.android.wimbledon.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.xtremelabs.imageutils.ImageLoader;

public class NewsImageDialogFragment extends DialogFragment {

	/**
	 * The argument key is the simple class name, "SimpleItem".
	 */
	public final static String MEDIAITEM = SimpleItem.class.getSimpleName();
	
	protected ImageLoader mImageLoader;
	private SimpleItem mItem = null;
	
	private void initializeImageLoader(Object wrapper, int defaultbackground, int errorimage) 
	{
		// The loader is tied to whichever lifecycle owner is passed; any other type returns early,
		// leaving mImageLoader null and its options unset.
		if (wrapper instanceof Activity)
		{
		  mImageLoader = ImageLoader.buildImageLoaderForActivity((Activity) wrapper);
		}
		else if (wrapper instanceof Fragment)
		{
		  mImageLoader = ImageLoader.buildImageLoaderForSupportFragment((Fragment) wrapper);
		}
		else return;
	
		setImageLoaderResources(defaultbackground, errorimage);
	}
	
	
	public void setImageLoaderResources(int loadingresource, int errorresource) {
		ImageLoader.Options o = new ImageLoader.Options();
		   o.placeholderImageResourceId = loadingresource;
		   o.unsuccessfulLoadResourceId = errorresource;
		// Requires mImageLoader to be built already, or this throws a NullPointerException.
		mImageLoader.setDefaultOptions(o);
	}
	
	
	/**
     * Create a new instance of NewsImageDialogFragment, passing the item
     * to show as an argument.
     * 
     * Returns the created dialog.
     */
    public static NewsImageDialogFragment newInstance(SimpleItem item) 
    {
        Bundle b = new Bundle();
        b.putParcelable(MEDIAITEM, item);
        NewsImageDialogFragment temp = new NewsImageDialogFragment();
        temp.setArguments(b);
        return temp;
    }

    
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ThemeCustomDialog);
        mItem = (SimpleItem) getArguments().getParcelable(MEDIAITEM);
        
        // The same drawable is used both while loading and when loading fails.
        initializeImageLoader(this, R.drawable.photos_loading, R.drawable.photos_loading);
    }

    
    @SuppressWarnings("deprecation")
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) 
    {	
    	View v = inflater.inflate(R.layout.news_detail_imagedialog, container);
    	try
    	{
			String url = mItem.getMedia(getActivity());
			// A null or empty media URL falls back to the thumbnail; any exception leaves the
			// image view empty but still returns the layout.
			if (url == null || url.length() < 1) url = mItem.getThumb(getActivity());
			ImageView iv = (ImageView) v.findViewById(R.id.image);
			mImageLoader.loadImage(iv, url);
    	} catch (Exception ex) {};
        return v;
    }


	@Override
	public void onDismiss (DialogInterface dialog) 
	{
		super.onDismiss(dialog);
		// Recorded after the default dismiss handling has run.
		MyNamingUtility.trackPageView(this, "Photo", "Close");
	}
	  
    
}
