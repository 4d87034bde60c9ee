/*
 * Shows one DrawsItem in a detail fragment on its own screen; DrawsActivity2 opens it when no
 * detail pane is visible beside the list. On first creation the item comes from the launching
 * intent, and after recreation from saved instance state. onSaveInstanceState stores it under the
 * same key, so both paths read it alike. Top bar, home and sponsorship handling and the loading
 * dialog mirror DrawsActivity2.
 */
package com.ibm.events.android.wimbledon;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.scores.DrawsItem;

import java.util.Properties;

public class DrawsDetailActivity extends PersistFragmentActivity
{
	private DrawsItem defaultitem = null;

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
	    boolean ret = false;	    
	    
		if (PersistApplication.canDoActionBar())
	    {
			MenuInflater i = getMenuInflater();
	        i.inflate(R.menu.logo,menu);
	        ret = true;
	    }
	    return ret;
	}
	
	@Override
	protected Dialog onCreateDialog(int id)
	{
	    Dialog dialog;
	    switch(id)
	    {
	    case 0:
	    	ProgressDialog progressDialog = new ProgressDialog(this);
	    	progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	    	progressDialog.setMessage("Loading...");
	    	dialog = progressDialog;
	    	break;
	    default:
	        dialog = null;
	    }
	    return dialog;
	}	
	
	/**
	 * On first launch the item is read from the EXTRA_INTENT bundle under DrawsItem's canonical
	 * class name, as DrawsActivity2 writes it; after recreation it comes from saved state, and the
	 * returned bundle is then null.
	 */
	protected Bundle loadMyParameters(Bundle savedInstanceState)
	{
		Bundle b = null;
		if (savedInstanceState == null)
		{
			b = getIntent().getBundleExtra(Intent.EXTRA_INTENT);
			defaultitem = (DrawsItem)b.getParcelable(DrawsItem.class.getCanonicalName());
		}
		else
		{
			defaultitem = (DrawsItem)savedInstanceState.getParcelable(DrawsItem.class.getCanonicalName());
		}
		return b;
	}
	
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
				
		loadMyParameters(savedInstanceState);
		// A failure in top-bar setup is ignored, so button registration and item loading still
		// run.
		try
		{			
		    ((MyApplication)getApplication()).customizeTopBar(this,getTitleText(),R.layout.draws_detail,0,true);
		    
		}
		catch (Exception e)
		{			
		}
	    
	    if (!PersistApplication.canDoActionBar())
	    {
	    	registerButtonListener(android.R.id.home);
	    }
	    registerButtonListener(R.id.sponsorshipLogo);
	    
	    loadDetailFragmentItem();
	    
	    HomeActivity.initializeSwitcherImageView(this);
	}
	
	public void loadDetailFragmentItem()
	{
		try
		{
			DrawsDetailFragment frag = getDetailFragement();
			// Nothing is loaded when no fragment is found or the item is a null item; an exception
			// here, for example from a missing item, is ignored and leaves the fragment as it was.
			if (frag != null && ! defaultitem.isNullItem())
			{
				frag.loadItem(defaultitem);
			}
		}
		catch (Exception e)
		{
		}		
	}
	
	protected void onRestoreInstanceState(Bundle savedInstanceState)
	{
		// Re-reads the item before the base restore, so defaultitem matches the saved state.
		loadMyParameters(savedInstanceState);
		super.onRestoreInstanceState(savedInstanceState);
	}

	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Written after the base state, under the key loadMyParameters reads back.
		outState.putParcelable(DrawsItem.class.getCanonicalName(), defaultitem);
	}	
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) 
	{	
		super.onConfigurationChanged(newConfig);
	    unBindResources(findViewById(R.id.loadingbackground));
	}
	
	@Override
	public String getTitleText()
	{
		return "DRAWS";
	}

	@Override
	public Properties getFragmentInitInfo(Fragment f)
	{
		// Fragments get no init properties here, unlike the typed ones in DrawsActivity2.
		Properties ret = new Properties();
		return ret;
	}

	@Override
	public void changeCurrentView(int viewid)
	{
	}

	@Override
	public void onButtonClick(int buttonid)
	{
		if (buttonid == android.R.id.home) {
			Intent i = new Intent(this,HomeActivity.class);
			// CLEAR_TOP goes back to an existing HomeActivity and finishes the activities above
			// it.
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		} else if (buttonid == R.id.sponsorshipLogo) {
			MyApplication.showSponsorshipDialog(this);
		}  
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean ret = true;
		if (item.getItemId() == android.R.id.home) {
			Intent i = new Intent(this,HomeActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		} else if (item.getItemId() == R.id.sponsorshipLogo) {
			MyApplication.showSponsorshipDialog(this);
		} else {
			ret = super.onOptionsItemSelected(item);
		}  
	    return ret;	    
	}

	/**
	 * Fragment messages get no response in this activity.
	 */
	@Override
	public void onFragmentMessage(Fragment f, FragmentMessage fm)
	{
	}
	
	public DrawsDetailFragment getDetailFragement()
	{
		return (DrawsDetailFragment)getSupportFragmentManager().findFragmentById(R.id.mydetailfragment);		
	}
	
	@Override
	protected void onResume() 
	{
		super.onResume();
		((MyApplication)getApplication()).cleanCache(this);
	}
}
