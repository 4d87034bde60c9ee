/*
 * Shows a web page in a fragment, with an action-bar title set in a custom font and a sponsor logo
 * fragment added below it. The URL, title, item and display options are read in loadMyParameters,
 * either from a Bundle under Intent.EXTRA_INTENT or from saved state. onSaveInstanceState writes
 * them back, and the web fragment pulls them through onFragmentMessage. The hardware back key
 * steps through the web history before it leaves the activity.
 */
package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.MenuItem;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistFragment;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.PersistWebViewExFragment;
import com.ibm.events.android.wimbledon.base.TypefaceSpan;

import java.util.Properties;
import com.ibm.events.android.wimbledon.fragment.GenericWebFragment;
import com.ibm.events.android.wimbledon.fragment.SponsorLogoFragment;
import com.ibm.events.android.wimbledon.activity.TopLevelWebViewActivity;

public class GenericWebViewActivity extends PersistFragmentActivity {
	final static public String ITEM="item";
	final static public String URL="url";
	final static public String TITLE="title";
	protected GenericStringsItem item = null;	
	protected String url = "", title = "", initialscale="";
	protected String showprogress=null;
	protected int layout = -1;
	protected boolean exclusive = false;

	@Deprecated protected boolean shownavicon = false;
	
    /**
     * Reads from the launch Bundle on a fresh start and from saved state after a restart, and
     * returns the launch Bundle only in the first case. In the second case it returns null. A
     * missing initialscale becomes "" so later code can treat it as a string.
     */
    protected Bundle loadMyParameters(Bundle savedInstanceState)
    {
		Bundle b = null;
        if (savedInstanceState == null) {
            b = getIntent().getBundleExtra(Intent.EXTRA_INTENT);
			item = b.getParcelable(ITEM);
			url = b.getString(URL);
			title = b.getString(TITLE);
			initialscale = b.getString("initialscale");
			if (initialscale==null) initialscale = "";
			showprogress = b.getString("showprogress");
			exclusive = b.getBoolean("exclusive");
        } else {
			item = savedInstanceState.getParcelable(ITEM);
			url = savedInstanceState.getString(URL);
			title = savedInstanceState.getString(TITLE);
			initialscale = savedInstanceState.getString("initialscale");
			exclusive = savedInstanceState.getBoolean("exclusive");
        	if (initialscale==null) initialscale = "";
        	showprogress = savedInstanceState.getString("showprogress");
        	}
        return b;
    	}

	@Override
	public void trackFramgentResume(Fragment f)
	{
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the fields are already set when fragments restored there
        // ask for the URL through onFragmentMessage.
        loadMyParameters(savedInstanceState);

		super.onCreate(savedInstanceState);
		setContentView(getActivityLayoutResource());
        // If the restored title is null (for example, an empty title was never saved), toUpperCase
        // throws. The catch then leaves the action bar title unchanged.
        try {
        	CharSequence title = getCustomFontActionbarTitle(this,  getTitleText().toUpperCase(), "Gotham-Book.otf");
            getSupportActionBar().setTitle(title);}catch (Exception e) {}

		addExtraFragments(this);
		
        // initializeNavDrawer runs only for TopLevelWebViewActivity subclasses, and only after the
        // content view exists.
        if ((Object) this instanceof TopLevelWebViewActivity)
        	((TopLevelWebViewActivity) (Object) this).initializeNavDrawer();

	}
	
    public void addExtraFragments(PersistActivity activity) {
    	SponsorLogoFragment.attachNew(activity);
    }
		
    protected int getActivityLayoutResource()
    {
    	// When layout is -1, the default genericweb_act layout is used.
    	return layout==-1?R.layout.genericweb_act:layout;
    	}
	
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	super.onSaveInstanceState(outState);
    	// Only non-empty values are saved. On restore, a missing string comes back as null, and
    	// initialscale is then reset to "".
    	if (item!=null && !item.isNullItem()) outState.putParcelable(ITEM, item);
		if (url!=null && !url.equals("")) outState.putString(URL, url);
		if (title!=null && !title.equals("")) outState.putString(TITLE, title);
		if (initialscale!=null && !initialscale.equals("")) outState.putString("initialscale", initialscale);
		if (showprogress!=null && !showprogress.equals("")) outState.putString("showprogress", showprogress);
		outState.putBoolean("exclusive", exclusive);
    }
    

    @Override
    public String getTitleText() {
    	return title;
    	}
    
	@Override
	public Properties getFragmentInitInfo(Fragment f)
	{
		Properties ret = new Properties();
		// PersistFragment supplies its own type, and PersistWebViewExFragment is typed "web". Any
		// other fragment gets empty Properties.
		if (f instanceof PersistFragment) ret.setProperty("type", ((PersistFragment)f).getFragType());
		else if (f instanceof PersistWebViewExFragment) ret.setProperty("type", "web");
		return ret;
	}
	
	@Override
	public void changeCurrentView(int viewid) {
	}

	@Override
	public void onButtonClick(int buttonid) {
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{	
		boolean ret = false;
		switch (item.getItemId()) {
		// The home/up button behaves the same as the back button.
		case android.R.id.home: onBackPressed(); ret = true; break;
		default: ret = super.onOptionsItemSelected(item);
		}
		return ret;
	}

	@Override
	public void onFragmentMessage(Fragment f, FragmentMessage fragmentMessage) {
		// Messages from any fragment other than PersistWebViewExFragment are ignored.
		if (f instanceof PersistWebViewExFragment) {
			if (fragmentMessage.message.equals("getInitialURL")) {
				fragmentMessage.response = url;
				// After loadMyParameters, initialscale is never null, so this property is always
				// set, possibly to "".
				if (initialscale!=null) fragmentMessage.setProperty("initialscale", initialscale);
				// exclusive is always sent as the text "true" or "false".
				if (exclusive) fragmentMessage.setProperty("exclusive", "true");
				else fragmentMessage.setProperty("exclusive", "false");
				if (showprogress!=null) fragmentMessage.setProperty("showprogress", showprogress);
			} else if (fragmentMessage.message.equals("getItem")) {
				fragmentMessage.item = this.item;
			}
		}

	}	

	public void reloadWebFragment()
	{
		// If no GenericWebFragment is found at mywebfragment, the resulting exception is caught
		// and nothing reloads.
		try {// Trap any exceptions thrown by this so not to crash app
			GenericWebFragment frag = getDetailFragement();
	        // For exclusive pages, the exclusive URL is set before loading, so the fragment knows
	        // it before the page starts.
	        if (exclusive) frag.setExclusiveURL(url);
	        frag.loadUrl(url);
		}catch (Exception ex) {}

	}
	public GenericWebFragment getDetailFragement() {
		return ((GenericWebFragment)getSupportFragmentManager().findFragmentById(R.id.mywebfragment));
	}
	@Override
	protected void onResume() {
		super.onResume();
		MyApplication mApp = (MyApplication) getApplication();
		mApp.cleanCache(this);
	} 
	
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event)
	 {
		 GenericWebFragment f = getDetailFragement();
		 boolean handled = false;
		 // Back goes to the previous page in the web view while there is history. Only when there
		 // is none does it fall through to the default key handling.
		 if (keyCode == KeyEvent.KEYCODE_BACK && f!=null && f.canGoBack()) {
			 f.goBack();
			 handled = true;
		 } else handled = super.onKeyDown(keyCode, event);
		 return handled;
	 }
	 
	 public static CharSequence getCustomFontActionbarTitle(Context c, String title, String key) {
	        // Applies the typeface named by key to the whole string. SPAN_EXCLUSIVE_EXCLUSIVE
	        // keeps text inserted at either end out of the span.
	        final SpannableString s = new SpannableString(title);
	        s.setSpan(
	            new TypefaceSpan(c, key),
	            0, s.length(),
	            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        return s;
	    }
}
