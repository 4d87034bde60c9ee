/*
 * Builds a venue travel screen from settings strings. onCreate clears the application cache, reads
 * the two map titles and calls setContent, which fills in the title, the HTML body, the tablet
 * HTML body and the footer, and labels two tappable captions. A tap on either caption reaches
 * onClick, which forwards the view id to onButtonClick. That method picks the route or property
 * title and image id and wraps them in a GettingThereItem. launchMap then starts
 * GettingThereDetailActivity with that item and records a page view under the item's name.
 */
package com.ibm.events.android.wimbledon.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.wimbledon.GettingThereItem;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.SlideMenuTopActivity;

/**
 * Shows details of getting to the venue
 * 
 *
 */
public class GettingThereActivity extends SlideMenuTopActivity implements View.OnClickListener
{
	/**
	 * Read once in onCreate from settings and used twice: upper-cased as the caption text, and
	 * unchanged as the map name handed to the detail screen. An empty setting gives an empty
	 * caption and an empty name.
	 */
	private String propertyMapTitle;
	private String routeMapTitle;

	// Just place your map resource here
	private int propertyMapImage = 0;
	/**
	 * Like propertyMapImage, this is read by onButtonClick and passed as the image field of
	 * GettingThereItem; the detail screen decodes it as a drawable resource id.
	 */
	private int routeMapImage = 0;
	
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// CLEAN CACHE
		MyApplication app = ((MyApplication)getApplication());
		app.cleanCache(this);		
		
		propertyMapTitle = PersistApplication.getSettingsString(this, "msg_gettingthere_property", "");
		routeMapTitle = PersistApplication.getSettingsString(this, "msg_gettingthere_route", "");
		
		// setContent calls toUpperCase on both map titles, so it must run after they are read
		// above; called with a null title it would throw.
		setContent();
	}
	
	@Override
	protected int getActivityLayoutResource() 
	{
		return R.layout.gettingthere_act;
	}
	
	@SuppressLint("NewApi")
	@Override
	protected void onSaveInstanceState (Bundle outState)
	{
		super.onSaveInstanceState(outState);
	}

	@Override
	public void detailFragmentLoad(GenericStringsItem selectedItem, Fragment fragment)
	{
	}
	
	@SuppressWarnings("deprecation")
	private void setContent()
	{
		// SET THE TEXT
		TextView tv = (TextView)findViewById(R.id.gettingthere_title);
		tv.setText(PersistApplication.getSettingsString(this, "msg_gettingthere_title", ""));
		
		// Render HTML
		tv = (TextView)findViewById(R.id.gettingthere_text);
		String value = PersistApplication.getSettingsString(this, "msg_gettingthere_text", "");
		
		// Html.fromHtml turns markup in the setting into styled text. Its single-argument form is
		// deprecated, which is why setContent suppresses that warning.
		tv.setText(Html.fromHtml(value));
		
		tv = (TextView)findViewById(R.id.gettingthere_tablet_text);
		value = PersistApplication.getSettingsString(this, "msg_gettingthere_tablet_text", "");
		
		tv.setText(Html.fromHtml(value));
		
		tv = (TextView)findViewById(R.id.gettingthere_footer);
		tv.setText(PersistApplication.getSettingsString(this, "msg_gettingthere_footer", ""));
		
		// And then button captions
		tv = (TextView)findViewById(R.id.gettingthere_property);
		// toUpperCase without a locale uses the device's default locale, so the caption's casing
		// can vary with the device language.
		tv.setText(propertyMapTitle.toUpperCase());
		// Both captions share this activity as their listener; onClick tells them apart only by
		// view id.
		tv.setOnClickListener(this);
		
		tv = (TextView)findViewById(R.id.gettingthere_route);
		tv.setText(routeMapTitle.toUpperCase());
		tv.setOnClickListener(this);
	}
	
	private void launchMap(GettingThereItem item)
	{
		Bundle b = new Bundle();
		// The item is stored in a Bundle under its class name, and the Bundle under
		// Intent.EXTRA_INTENT. GettingThereDetailActivity.initDefaultItem reads it back with the
		// same two keys, so both sides must change together.
		b.putParcelable(GettingThereItem.class.getName(), item);		
		
		Intent intent = new Intent(this, GettingThereDetailActivity.class);		
		intent.putExtra(Intent.EXTRA_INTENT, b);
		
		startActivity(intent);
		
		// TRACK MAP VIEW
		MyNamingUtility.trackPageView(this, item.getField(GettingThereItem.Fields.name));
	}

	@Override
	public Class<?> getDetailFragmentClass()
	{
		// Should never be called
		return String.class;
	}

	@Override
	public Class<?> getListFragmentClass()
	{
        // Not used in this case
		return String.class;
	}

	@Override
	public String getTitleText()
	{
		return MyNamingUtility.getActionTitle(this);
	}

	@Override
	public void changeCurrentView(int viewid)
	{
		// Not used
	}

	@Override
	public void onButtonClick(int buttonid)
	{
		// Any id other than the two caption ids matches neither branch and does nothing.
		if (buttonid == R.id.gettingthere_route)
		{
			// Route map
			launchMap(new GettingThereItem(routeMapTitle, routeMapImage));
		}	
		else if (buttonid == R.id.gettingthere_property)
		{
			// Property map
			launchMap(new GettingThereItem(propertyMapTitle, propertyMapImage));
		}	
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
	    boolean handled = true;

	    if (item.getItemId() == R.id.menu_logo) {
	    	MyApplication.showSponsorshipDialog(this);
	    } else {
	    	handled = super.onOptionsItemSelected(item);
	    }

	    return handled;
	}

	@Override
	public void onFragmentMessage(Fragment fragment, PersistFragmentActivity.FragmentMessage message) 
	{
	}
	@Override
	public String getStubName()
	{
		return "stub_gettingthere";
	}

	@Override
	public void onClick(View v)
	{
		this.onButtonClick(v.getId());
	}
}
