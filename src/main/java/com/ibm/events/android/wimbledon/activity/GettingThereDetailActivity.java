/*
 * Shows one map chosen on the getting-there screen. onCreate takes the GettingThereItem from saved
 * state or, on a first launch, from the launching intent's bundle, then sets the action bar title
 * from the item's name. onResume decodes the item's image resource into a zoomable TouchImageView.
 * onSaveInstanceState and onRestoreInstanceState keep the item under its class name when the
 * activity is recreated.
 */
package com.ibm.events.android.wimbledon.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;

import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.view.TouchImageView;
import com.ibm.events.android.wimbledon.GettingThereItem;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;

/**
 * Shows a single getting-there map
 * 
 *
 */
public class GettingThereDetailActivity extends  PersistActivity 
{
	GettingThereItem defaultitem;
	private boolean isTablet = false;
	
	public GettingThereDetailActivity()
	{
	}

	@Override
	public String getTitleText() 
	{
		// Returns an empty title while no item is loaded, for example when the intent carried no
		// bundle.
		return defaultitem == null ? "" : defaultitem.getField(GettingThereItem.Fields.name);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		setContentView(getActivityLayoutResource());
		
		isTablet = getResources().getBoolean(R.bool.istablet);
		
		// savedInstanceState is non-null only on recreation; in that case the item saved by
		// onSaveInstanceState takes the place of the intent extra.
		if (savedInstanceState != null) 
		{
			defaultitem = savedInstanceState.getParcelable(GettingThereItem.class.getName());
		}		
		else
		{
			initDefaultItem();
		}
		
		// This runs after defaultitem is chosen, so getTitleText returns the map name here rather
		// than an empty string.
		getSupportActionBar().setTitle(getTitleText());

		initializeMyViewPost();
	}
	
	protected int getActivityLayoutResource()
	{
		return R.layout.gettingthere_map_act;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
	    boolean handled = true;

	    // Up button ?
	    if (item.getItemId() == android.R.id.home) 
		{
			// Goes to this activity's declared parent in the same task, then records an "Up" page
			// view.
			NavUtils.navigateUpFromSameTask(this);			
			
			MyNamingUtility.trackPageView(this, ActionBarDrawerToggle.class, "Up");
		}
	    else if (item.getItemId() == R.id.menu_logo) {
	    	MyApplication.showSponsorshipDialog(this);
	    }
	    else {
	    	handled = super.onOptionsItemSelected(item);
	    }

	    return handled;
	}
	@Override
	protected void onResume() 
	{
		super.onResume();
		
		updateDisplay();
	}
	
	protected void initDefaultItem()
	{
        // Any failure reading the extra, such as a missing bundle making b null, is swallowed and
        // leaves defaultitem null.
        try
        {
            Intent intent = getIntent();
            Bundle b = intent.getBundleExtra(Intent.EXTRA_INTENT);
            defaultitem = b.getParcelable(GettingThereItem.class.getName());
        }
        catch(Exception e)
        {
        }
	}
	
	@Override
	protected void onSaveInstanceState(Bundle bundle)
	{
        super.onSaveInstanceState(bundle);
        bundle.putParcelable(GettingThereItem.class.getName(), defaultitem);
	}
    
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) 
    {
        super.onRestoreInstanceState(savedInstanceState);
        
		defaultitem = savedInstanceState.getParcelable(GettingThereItem.class.getName());
    }
	
	@SuppressLint("NewApi")
	public void initializeMyViewPost()
	{
	}
	
	@Override
	public void changeCurrentView(int viewid)
	{
	}

	public void updateDisplay()
	{
		// Decode the map itself
		TouchImageView tiv = (TouchImageView)findViewById(R.id.gettingthere_map);
		
		// The image resource id is read by the ordinal of the image field. Because this runs from
		// onResume, the bitmap is decoded again each time the screen comes back to the foreground.
		Bitmap bm = BitmapFactory.decodeResource(getResources(), defaultitem.getFieldInt(GettingThereItem.Fields.image.ordinal()));

		tiv.setImageBitmap(bm);	
	}
	
	@Override
	public void onButtonClick(int buttonid)
	{
	}
}
