/*
 * Hosts a web page fragment. On first creation it takes the URL, title, item and display options
 * from a Bundle in the launching intent under Intent.EXTRA_INTENT; after recreation it takes them
 * from the saved instance state. onSaveInstanceState writes the same keys back, and the web
 * fragment pulls them through onFragmentMessage with "getInitialURL" and "getItem". The action bar
 * gets a custom title view in a custom font. The back key steps back through page history before
 * leaving, and the home button acts as back.
 */
package com.ibm.events.android.wimbledon.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistFragment;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.PersistWebViewExFragment;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.TypefaceSpan;
import com.ibm.events.android.wimbledon.fragment.GenericWebFragment;
import com.ibm.events.android.wimbledon.fragment.SponsorLogoFragment;
import com.ibm.events.android.wimbledon.utils.Utils;

import java.util.Properties;

public class GenericWebViewActivity extends PersistFragmentActivity {
	/**
	 * Keys shared by the launch bundle and the saved state.
	 */
	public static final String ITEM = "item";
	public static final String URL = "url";
	public static final String TITLE = "title";

	private static final String TAG = GenericWebViewActivity.class.getSimpleName ();

	protected GenericStringsItem item = null;
	protected String url = "";
	protected String title = "";
	/**
	 * Never null after loadMyParameters; empty means no scale was given.
	 */
	protected String initialscale = "";
	/**
	 * Passed to the web fragment only when not null.
	 */
	protected String showprogress = null;
	/**
	 * -1 means the default layout. A subclass can set it before onCreate calls setContentView.
	 */
	protected int layout = -1;
	/**
	 * When true, the fragment is told "exclusive", and reloadWebFragment sets the URL as exclusive
	 * before loading it.
	 */
	protected boolean exclusive = false;
	@Deprecated
	protected boolean shownavicon = false;
	/**
	 * On first creation it reads the launching intent's bundle, which must be present or the first
	 * getParcelable throws. After recreation it reads savedInstanceState. Only the first case
	 * returns the bundle; the second returns null. showprogress stays null when absent, unlike
	 * initialscale.
	 */
	protected Bundle loadMyParameters(Bundle savedInstanceState) {
		Bundle ret = null;
		if (savedInstanceState == null) {
			Bundle b = getIntent().getBundleExtra(Intent.EXTRA_INTENT);
			ret = b;
			item = b.getParcelable(ITEM);
			url = b.getString(URL);
			title = b.getString(TITLE);
			initialscale = b.getString("initialscale");
			if (initialscale == null)
				initialscale = "";
			showprogress = b.getString("showprogress");
			exclusive = b.getBoolean("exclusive");
		}
		else {
			item = savedInstanceState.getParcelable(ITEM);
			url = savedInstanceState.getString(URL);
			title = savedInstanceState.getString(TITLE);
			initialscale = savedInstanceState.getString("initialscale");
			exclusive = savedInstanceState.getBoolean("exclusive");
			if (initialscale == null)
				initialscale = "";
			showprogress = savedInstanceState.getString("showprogress");
		}
		return ret;
	}

	@Override
	public void trackFramgentResume(Fragment f) {
	}
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Parameters load before the layout and title because the title view reads title.
		loadMyParameters(savedInstanceState);
		setContentView(getActivityLayoutResource());
		updateActionBarTitle();
		addExtraFragments(this);
		// Drawer setup follows setContentView, after the layout is in place.
		if (this instanceof TopLevelWebViewActivity){
			((TopLevelWebViewActivity)this).initializeNavDrawer();
		}
	}
		
	public void updateActionBarTitle() {
			Utils.log(TAG, "updateActionBarTitle() fired");
						
			try{
						// Any failure here, such as a missing action bar or title view, is caught
						// and logged.
						CharSequence title = getCustomFontActionbarTitle(this,this.getTitleText(), "Gotham-Book.otf");
						getSupportActionBar().setDisplayShowCustomEnabled(true);
						
						ActionBar.LayoutParams params = new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
						params.setMargins(0, 0, 0, 0);
						
						View mActionBarTitleView = LayoutInflater.from(this).inflate(R.layout.actionbar_title, null);
						getSupportActionBar().setCustomView(mActionBarTitleView, params);
						
						TextView titleView = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.action_bar_title);
						titleView.setText(title);
						
						ImageView mLogoView = (ImageView) getSupportActionBar().getCustomView().findViewById(R.id.actionBarLogo);
						
				        mLogoView.setOnClickListener( new View.OnClickListener() {					
							public void onClick(View v) {
								// The logo toggles the drawer only in TopLevelWebViewActivity;
								// elsewhere tapping it does nothing.
								if (GenericWebViewActivity.this instanceof TopLevelWebViewActivity){ 
									TopLevelWebViewActivity mActivity = (TopLevelWebViewActivity)GenericWebViewActivity.this;
								    mActivity.getDrawerToggle().toggleDrawer();
								}
							}
						});	
				   
					}
					catch (Exception e){
						Utils.log(TAG, "exception caught=" + e.getMessage());
					}
								
		}
	
	public void addExtraFragments (PersistActivity activity) {
		SponsorLogoFragment.attachNew(activity);
	}
	
	protected int getActivityLayoutResource() {
		return layout == -1 ? R.layout.genericweb_act : layout;
	}
	
	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);

		// Only non-empty values are saved, so loadMyParameters gets null for the rest and turns a
		// missing initialscale back into an empty string.
		if (item != null && !item.isNullItem())
			outState.putParcelable(ITEM, item);
		if (url != null && !url.equals(""))
			outState.putString(URL, url);
		if (title != null && !title.equals(""))
			outState.putString(TITLE, title);
		if (initialscale != null && !initialscale.equals(""))
			outState.putString("initialscale", initialscale);
		if (showprogress != null && !showprogress.equals(""))
			outState.putString("showprogress", showprogress);
		outState.putBoolean("exclusive", exclusive);
	}

	/*
	 * implementations from PersistFragmentActivity
	 */

	@Override
	public String getTitleText() {
		return title;
	}

	@Override
	public Properties getFragmentInitInfo(Fragment f) {
		// The type is the fragment's own type for a PersistFragment and "web" for a
		// PersistWebViewExFragment; for any other fragment the Properties are empty.
		Properties ret = new Properties();
		if (f instanceof PersistFragment)
			ret.setProperty("type",
					((PersistFragment) f).getFragType());
		else if (f instanceof PersistWebViewExFragment)
			ret.setProperty("type", "web");
		return ret;
	}

	@Override
	public void changeCurrentView(int viewid) {
	}
	
	@Override
	public void onButtonClick(final int buttonid) {
	}
	
	
	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		boolean processed = true;
		switch (item.getItemId()) {
		// Home behaves like back.
		case android.R.id.home:
			onBackPressed();
			break;
		default:
			processed = super.onOptionsItemSelected(item);
			break;
		}
		return processed;
	}
	
	
	@Override
	public void onFragmentMessage(final Fragment f, FragmentMessage fm) {
		// Only web fragments are answered. Messages from other fragments are ignored and not
		// passed to the superclass.
		if (f instanceof PersistWebViewExFragment) {
			if (fm.message.equals("getInitialURL")) {
				fm.response = url;
				// initialscale is non-null after loadMyParameters, so this property is always set,
				// possibly to an empty string.
				if (this.initialscale != null)
					fm.setProperty("initialscale", initialscale);
				if (exclusive) 
					fm.setProperty("exclusive", "true");
				else
					fm.setProperty("exclusive", "false");
				if (showprogress != null) {
					fm.setProperty("showprogress", showprogress);
				}
			} else if (fm.message.equals("getItem")) {
				fm.item = item;
			}
		}
	}
	
	public void reloadWebFragment() {
		try {
			// A missing fragment makes these calls throw; the exception is swallowed and nothing
			// loads.
			GenericWebFragment frag = getDetailFragement();
			if (exclusive)
				frag.setExclusiveURL(url);
			frag.loadUrl(url);
		} catch (Exception e) {
		}
	}

	public GenericWebFragment getDetailFragement() {
		return ((GenericWebFragment) getSupportFragmentManager().findFragmentById(R.id.mywebfragment));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		((MyApplication)this.getApplication()).cleanCache(this);
	}
	
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		boolean result = true;
		GenericWebFragment f = this.getDetailFragement();
		// The web view consumes back while it has history; otherwise the default handling runs.
		if (keyCode == KeyEvent.KEYCODE_BACK && (f != null && f.canGoBack()))
			f.goBack();
		else
			result = super.onKeyDown(keyCode, event);
		return result;
	}
	
	public static CharSequence getCustomFontActionbarTitle(Context c, String title , String fontname){
        
		SpannableString s = new SpannableString(title);
        
   		  // One span covers the whole text. SPAN_EXCLUSIVE_EXCLUSIVE stops text inserted at either
   		  // end from taking the font.
   		  s.setSpan(new TypefaceSpan(c, fontname), 0,
   						s.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		  
		return s;
	}

}
