/*
 * Builds a "getting there" screen from settings strings: a title, HTML body texts, a footer and
 * two tappable map labels. Tapping a label goes from onClick to onButtonClick to launchMap.
 * launchMap packs a GettingThereItem into a Bundle under Intent.EXTRA_INTENT, starts
 * GettingThereDetailActivity and records a page view.
 */
package com.ibm.events.android.wimbledon;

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
import com.ibm.events.android.wimbledon.base.SlideMenuTopActivity;

public class GettingThereActivity extends SlideMenuTopActivity implements  View.OnClickListener {
	private int propertyMapImage = 0;
	private int routeMapImage = 0;
	private String propertyMapTitle, routeMapTitle;
	
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		MyApplication mApp = (MyApplication) getApplication();
		// The settings are read after super.onCreate, and setContent runs last because it looks up
		// views in the layout.
		mApp.cleanCache(this);
		propertyMapTitle = PersistApplication.getSettingsString(this,"msg_gettingthere_property", "");
		routeMapTitle = PersistApplication.getSettingsString(this,"msg_gettingthere_route","");
		
		setContent();

	}
	
	@Override
	protected int getActivityLayoutResource()
	{
		return R.layout.gettingthere_act;
		}
	@SuppressLint("NewApi")
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
		}
	
 	@Override
 	public void detailFragmentLoad(GenericStringsItem item, Fragment f) {
	}
	
	
	private void setContent() {
		
		TextView jtv = (TextView) findViewById(R.id.gettingthere_title); 
		jtv.setText(PersistApplication.getSettingsString(this,"msg_gettingthere_title", ""));
		
		TextView tv = (TextView) findViewById(R.id.gettingthere_text);
		// Both body texts are parsed as HTML, while the title and footer are shown as plain text.
		tv.setText(Html.fromHtml(PersistApplication.getSettingsString(this,"msg_gettingthere_text", "")));
		
		TextView tv1 = (TextView) findViewById(R.id.gettingthere_tablet_text);
		tv1.setText(Html.fromHtml(PersistApplication.getSettingsString(this,"msg_gettingthere_tablet_text", "")));
		
		TextView tv2 = (TextView) findViewById(R.id.gettingthere_footer);
		tv2.setText(PersistApplication.getSettingsString(this,"msg_gettingthere_footer", ""));
		
		TextView tv3 = (TextView) findViewById(R.id.gettingthere_property);
		// The map titles come from settings and are shown in upper case. The original case is kept
		// for the item passed to the detail screen.
		tv3.setText(propertyMapTitle.toUpperCase());
		tv3.setOnClickListener(this); 
		
		TextView tv4 = (TextView) findViewById(R.id.gettingthere_route);
		tv4.setText(routeMapTitle.toUpperCase());
		tv4.setOnClickListener(this);  
		  
	}
	
	private void launchMap(GettingThereItem item) {
		Bundle b = new Bundle();
		// The key is the class name, which is the same key GettingThereDetailActivity uses to read
		// the item back.
		b.putParcelable(GettingThereItem.class.getName(), item);
		
		Intent intent = new Intent(this, GettingThereDetailActivity.class);
		intent.putExtra(Intent.EXTRA_INTENT, b);
		
		startActivity(intent);
		// The page view is tracked with the item's name field, that is, the map title.
		MyNamingUtility.trackPageView(this, item.getField(GettingThereItem.Fields.name));
	}

	@Override
    public Class<?> getDetailFragmentClass()
    {
		// String.class serves as the detail and list fragment class.
		return String.class;
    }

	@Override
	public Class<?> getListFragmentClass()
	{
		return String.class;
	}
	
	
	 @Override
	 public String getTitleText()
    {
		return MyNamingUtility.getActionTitle(this);
    }

	@Override
	public void changeCurrentView(int viewid) {
	}

	@Override
	public void onButtonClick(int buttonid) {
		// Each label's view id picks its pair of title and image id. An id that matches neither
		// label does nothing.
		if (buttonid == R.id.gettingthere_route) { launchMap(new GettingThereItem(routeMapTitle,routeMapImage));
		} else if (buttonid == R.id.gettingthere_property) { launchMap(new GettingThereItem(propertyMapTitle,propertyMapImage));
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{	
		boolean ret = false;
		// menu_logo opens the sponsorship dialog. Every other item goes to the superclass.
		if (item.getItemId() == R.id.menu_logo) { MyApplication.showSponsorshipDialog(this);ret = true;
		} else { ret = super.onOptionsItemSelected(item);
		}
		return ret;
	}

	@Override
	public void onFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {
	}	

	@Override
	public String getStubName() {
		return "stub_gettingthere";
	}

	@Override
	public void onClick(View v) {
		// Routes clicks through onButtonClick, so both map labels share one dispatch by view id.
		onButtonClick(v.getId());
		
	}
}
