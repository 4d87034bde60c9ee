/*
 * Hosts the draws list and, on layouts that include one, a detail fragment beside it, passing
 * selections between them through onFragmentMessage. The selected DrawsItem lives in defaultitem.
 * It is restored from shared preferences in onCreate and replaced when the list reports a click or
 * its first item. It is handed to the detail fragment on request and written back to preferences
 * in onPause. When no detail fragment is visible, a click opens DrawsDetailActivity with the item
 * in a bundle instead.
 */
package com.ibm.events.android.wimbledon;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Checkable;

import com.ibm.events.android.core.DownloaderTask;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.scores.DrawsItem;

import java.util.Properties;

public class DrawsActivity2 extends PersistFragmentActivity
{	
	public static final String ID_DEFAULTARTICLE = "id_defaultarticle";
	public static final String URL_DEFAULTARTICLE = "url_defaultarticle";
	public static final String TITLE_DEFAULTARTICLE = "title_defaultarticle";
	
	protected DrawsItem defaultitem = null;

	@Override
	public String getTitleText()
	{
		return "Draws";
	}
	
	public void initiateDelayedDownload(DownloaderTask task)
	{
	}

	public void initiateDownloaderTask(String feedname)
	{
	}

	protected void onCreate(Bundle savedInstanceState)
	{
		// Assigned before super.onCreate so the feed name is already set while the base class
		// initialises.
		feedurl = "feed_draws";  		
		super.onCreate(savedInstanceState);

	    initDefaultItem();
	    ((MyApplication)getApplication()).customizeTopBar(this,getTitleText(),R.layout.draws,R.layout.actionbar_text,true);
	    
	    if (!PersistApplication.canDoActionBar())
	    {
	    	// Without an action bar, home is registered as a plain button and handled in
	    	// onButtonClick rather than in onOptionsItemSelected.
	    	registerButtonListener(android.R.id.home);
	    }
	    registerButtonListener(R.id.sponsorshipLogo);
	    
	    HomeActivity.initializeSwitcherImageView(this);		
	}
	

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
	    // Id 0 gives a spinning "Loading..." progress dialog; any other id gives null.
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

	@Override
	public Properties getFragmentInitInfo(Fragment f)
	{
		Properties ret = new Properties();
		// Fragments learn their role from "type", either "list" or "detail"; any other fragment
		// gets empty Properties.
		if (f instanceof DrawsListFragment)
		{
			ret.setProperty("type","list");
		}
		else if (f instanceof DrawsDetailFragment)
		{
			ret.setProperty("type","detail");
		}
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
			// it, rather than stacking a new home screen.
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
	
	@Override
	public void onFragmentMessage(Fragment f, FragmentMessage fm)
	{
		DrawsDetailFragment frag = getDetailFragement();
		
		if (f instanceof DrawsListFragment)
		{
			if (fm.message.equals("onItemClick"))
			{
				defaultitem = (DrawsItem)fm.item;
				// A visible detail fragment means both panes are on screen, so the item loads in
				// place; otherwise it is sent to DrawsDetailActivity.
				if (frag != null && frag.isVisible())
				{
					frag.loadItem((DrawsItem)defaultitem);
				}
				else
				{
					Bundle b = new Bundle();
					// The item goes under DrawsItem's canonical class name inside the EXTRA_INTENT
					// bundle, the same keys DrawsDetailActivity.loadMyParameters reads.
					b.putParcelable(DrawsItem.class.getCanonicalName(),defaultitem);
					Intent intent = new Intent(this,DrawsDetailActivity.class);
					intent.putExtra(Intent.EXTRA_INTENT,b);
					startActivity(intent);						
				}		
			}
			else if (fm.message.equals("setSelectionFromActivity"))
			{
				DrawsItem temp = (DrawsItem)fm.item;						
				// A restored selection wins: the list's first item is adopted only when the saved
				// item is a null item.
				if (defaultitem.isNullItem() && temp != null && ! temp.isNullItem()) defaultitem = temp;
				// Re-dispatching as "firstArticleComplete" reuses that branch to load the detail
				// pane. The message object is changed in place, so the caller sees the new message
				// text along with the response.
				fm.message = "firstArticleComplete";
				onFragmentMessage(f,fm);
				// The response carries the chosen id back to the list, and the Checkable property
				// is set to "1" only when a detail fragment exists.
				fm.response = defaultitem.getField(DrawsItem.Fields.id);
				if (frag != null) fm.setProperty(Checkable.class.getCanonicalName(),"1");
			}
			else if (fm.message.equals("firstArticleComplete") && frag != null && ! defaultitem.isNullItem())
			{
				frag.loadItem((DrawsItem)defaultitem);							
			}
		}
		else if (f instanceof DrawsDetailFragment)
		{
			if (fm.message.equals("getDrawsItem"))
			{
				fm.item = defaultitem;
			}
		}
	}
	
	public DrawsDetailFragment getDetailFragement()
	{
		return (DrawsDetailFragment)getSupportFragmentManager().findFragmentById(R.id.mydetailfragment);		
	}
	
	protected void initDefaultItem()
	{
		// Preferences are named after the runtime class, so a subclass keeps its own saved
		// selection; missing keys give "" for id, url and title.
		SharedPreferences sp = getSharedPreferences(DrawsActivity2.this.getClass().getCanonicalName(),
				Context.MODE_MULTI_PROCESS);
		defaultitem = new DrawsItem(sp.getString(ID_DEFAULTARTICLE,""));
		defaultitem.setField(DrawsItem.Fields.url,sp.getString(URL_DEFAULTARTICLE,""));
		defaultitem.setField(DrawsItem.Fields.title,sp.getString(TITLE_DEFAULTARTICLE,""));
	}
	
	@Override
	protected void onResume() 
	{
		super.onResume();
		((MyApplication)getApplication()).cleanCache(this);
	}

	@Override
	protected void onPause() 
	{
		// Saved before super.onPause, so the selection is stored every time the activity leaves
		// the foreground; commit writes synchronously.
		saveSelectedItem();
		super.onPause();
	}

	@Override
	protected void onStop() 
	{
		super.onStop();
	    unBindResources(findViewById(R.id.mylistfragment));
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) 
	{	
		super.onConfigurationChanged(newConfig);
	    unBindResources(findViewById(R.id.loadingbackground));
	}
	
	protected void saveSelectedItem()
	{
		try
		{
			SharedPreferences sp = getSharedPreferences(DrawsActivity2.this.getClass().getCanonicalName(),
										   				Context.MODE_MULTI_PROCESS);
			SharedPreferences.Editor e = sp.edit();
			e.putString(ID_DEFAULTARTICLE,defaultitem.getField(DrawsItem.Fields.id));
			e.putString(URL_DEFAULTARTICLE,defaultitem.getField(DrawsItem.Fields.url));
			e.putString(TITLE_DEFAULTARTICLE,defaultitem.getField(DrawsItem.Fields.title));
			e.commit();
		}
		catch (Exception e)
		{
		}
	}	
	
}
