/*
 * Shows one photo full screen, with its title as caption and its abstract as credit, plus an
 * optional share action. The item comes from the saved instance state or, on first launch, from a
 * Bundle stored under Intent.EXTRA_INTENT in the launching intent. It is read from that Bundle,
 * and saved and restored, under SimpleItem's class name. Each onResume redraws the views from that
 * item through updateItemDisplay and asks the application to clean its cache.
 */
package com.ibm.events.android.wimbledon;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.SimpleItem;
import com.xtremelabs.imageutils.ImageLoader;

public class PhotoSingleDetailActivity extends PersistActivity 
{
	private ImageLoader mImageLoader;
	/**
	 * The photo being shown; null if the intent bundle lacked the key, or an empty SimpleItem if
	 * reading the intent failed.
	 */
	private GenericStringsItem defaultItem;

	@Override
	public String getTitleText() 
	{
		return MyNamingUtility.getActionTitle(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(getActivityLayoutResource());
		if(savedInstanceState!=null)
		{
			defaultItem = savedInstanceState.getParcelable(SimpleItem.class.getName());
		}else
		{
			initDefaultItem();
		}

		// The same drawable serves as the placeholder and as the image after a failed load.
		mImageLoader = ImageLoader.buildImageLoaderForActivity(this);
		ImageLoader.Options options = new ImageLoader.Options();
		options.placeholderImageResourceId = R.drawable.photos_loading;
		options.unsuccessfulLoadResourceId = R.drawable.photos_loading; 
		mImageLoader.setDefaultOptions(options);
		
		getSupportActionBar().setTitle(getTitleText());
	}
	
	protected int getActivityLayoutResource(){return R.layout.photo_single_detail_act;}

	@Override
	public void onButtonClick(int buttonid) {
		
	}

	@Override
	public void changeCurrentView(int viewid) {
		
	}
	
	public void updateItemDisplay(SimpleItem item)
	{
		// Any failure, such as a null item or a missing view, leaves the views as they were.
		try
		{
			if(item==null)
			{
				// Passing null, as onResume does, redraws from the stored item; the cast assumes
				// that item is a SimpleItem.
				item = (SimpleItem) defaultItem;
			}

            ImageView iv = (ImageView) findViewById(R.id.photo_image);
			String imageurl  = item.getMedia(this,iv);
			mImageLoader.loadImage(iv, imageurl);
			((TextView)findViewById(R.id.photo_caption)).setText(item.getField(SimpleItem.Fields.title));
			((TextView)findViewById(R.id.credit)).setText(item.getField(SimpleItem.Fields.abstr));
		}catch(Exception e)
		{
			//if no data was set, can't show anything
		}
		
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) 
	{
		super.onSaveInstanceState(outState);
		outState.putParcelable(SimpleItem.class.getName(),defaultItem);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// The share entry appears only when an item is held, sharing is enabled in settings, and
		// the item's share field is not empty.
		if(defaultItem!=null)
		{
			MenuInflater inflater = getMenuInflater();
			
			if(MySettings.isSharingEnabled(this))
			{
				if(!defaultItem.getField(SimpleItem.Fields.share).isEmpty())
				{
					inflater.inflate(R.menu.share, menu);
				}
			}
		}

		return true;
	}

	@SuppressLint("NewApi")
	public void intinializeMyViewPost(){
		// Raises the bottom bar above its sibling views in drawing order.
		findViewById(R.id.bottombar).bringToFront();
	}
	
	protected void initDefaultItem() 
	{
		try
		{
			// Reads the intent only when no usable item is held yet. A missing extra bundle throws
			// inside the try and yields an empty SimpleItem; a bundle without the key leaves
			// defaultItem null.
			if(defaultItem==null || defaultItem.isNullItem())
			{
				Bundle b= getIntent().getBundleExtra(Intent.EXTRA_INTENT);
				defaultItem=  b.getParcelable(SimpleItem.class.getName());
			}
		}catch(Exception e)
		{
			defaultItem = new SimpleItem();
		}
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean ret=true;
		
		if (item.getItemId() == android.R.id.home) {
	            // app icon in action bar clicked; go up
	        	MyNamingUtility.trackPageView(this,ActionBarDrawerToggle.class,"Up");
	            NavUtils.navigateUpFromSameTask(this);
		} else if (item.getItemId() == R.id.menu_logo) {
				MyApplication.showSponsorshipDialog(this);
		} else if (item.getItemId() == R.id.actionbar_share) {
            	sharePhoto();	
	      	  
		} else {
	        	ret = super.onOptionsItemSelected(item);
		}
		
		return ret;
	}

	@Override
    protected void onResume() 
    {
        super.onResume();
        updateItemDisplay(null);
        ((MyApplication)getApplication()).cleanCache(this);
    }

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) 
	{
		super.onRestoreInstanceState(savedInstanceState);
		defaultItem = savedInstanceState.getParcelable(SimpleItem.class.getName());
	}
	
	private void sharePhoto() 
	{
		  try
		  {
			  // The chooser is built from the item's title and share field; the page view is
			  // tracked only after the chooser has started.
			  startActivity(Intent.createChooser(MySettings.doContentShare(this,defaultItem.getField(SimpleItem.Fields.title),defaultItem.getField(SimpleItem.Fields.share)),null));
			  MyNamingUtility.trackPageView(this, "share:"+defaultItem.getField(SimpleItem.Fields.title));
		  }catch(Exception e)
		  {
			  //if something goes wrong here, it is not instrumental to the operation of the mission
		  }
	}

}
