/*
 * Shows one map image full screen in a TouchImageView, with the item's name as the action bar
 * title. The GettingThereItem comes from saved state after a restart, or otherwise from the launch
 * Bundle under Intent.EXTRA_INTENT keyed by its class name. The item is saved again in
 * onSaveInstanceState, and the image is decoded in onResume from a resource id held in the item.
 */
package com.ibm.events.android.wimbledon;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;

import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.view.TouchImageView;

public class GettingThereDetailActivity extends PersistActivity {
	private boolean isTablet = false;
	GettingThereItem defaultitem; 

	@Override
	public String getTitleText() {
		// Returns "" when no item was loaded.
		return defaultitem==null?"":defaultitem.getField(GettingThereItem.Fields.name);
		}
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		setContentView(getActivityLayoutResource());
		
		isTablet = getResources().getBoolean(R.bool.istablet);
		
		if (savedInstanceState!=null) {
			defaultitem = (GettingThereItem)savedInstanceState.getParcelable(GettingThereItem.class.getName());
		} else {
            initDefaultItem();
       }
		
		// The title is set only after defaultitem has been loaded by one of the two branches
		// above.
		getSupportActionBar().setTitle(getTitleText());
        
        initializeMyViewPost();

		
	}
	
	protected int getActivityLayoutResource()
	{
		return R.layout.gettingthere_map_act;
		}
	
	@SuppressLint("NewApi")
	public void initializeMyViewPost() {
	}

	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{	
		boolean ret = false;
	     if (item.getItemId() == android.R.id.home) {
	            // Up navigates to the parent activity declared for this one, and the page view is
	            // tracked as "Up".
	            NavUtils.navigateUpFromSameTask(this);
		        MyNamingUtility.trackPageView(this,ActionBarDrawerToggle.class,"Up");
	            ret = true;
	     } else if (item.getItemId() == R.id.menu_logo) { MyApplication.showSponsorshipDialog(this);ret = true;
	     } else { 
	    	ret = super.onOptionsItemSelected(item);
	     }
		return ret;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
        updateDisplay();
	}
	
	 /**
	  * Any failure while reading the launch Bundle is caught and leaves defaultitem as null.
	  */
	 protected void initDefaultItem()
	 {
		 try {
			 Bundle b = getIntent().getBundleExtra(Intent.EXTRA_INTENT);
			 defaultitem = (GettingThereItem)b.getParcelable(GettingThereItem.class.getName());
		 }catch (Exception e) {}
	 }
	

	 
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	    
	    outState.putParcelable(GettingThereItem.class.getName(), defaultitem);
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
	    super.onRestoreInstanceState(savedInstanceState);
	    
	    // Runs after onCreate and before onResume, so updateDisplay sees the restored item.
	    defaultitem = (GettingThereItem)savedInstanceState.getParcelable(GettingThereItem.class.getName());
	  }
	
	 
	@Override
	public void changeCurrentView(int viewid) {
	}

	@Override
	public void onButtonClick(int buttonid) {
	}
	
	/**
	 * The image field is read by its ordinal as a drawable resource id and decoded into a Bitmap
	 * on each resume.
	 */
	public void updateDisplay()
	{
		((TouchImageView)findViewById(R.id.gettingthere_map)).setImageBitmap(
				BitmapFactory.decodeResource(this.getResources(), 
						defaultitem.getFieldInt(GettingThereItem.Fields.image.ordinal())));
	}
	
	
}
