/*
 * Shows one schedule item in a web view with an optional Favorites Only filter. The favorite
 * player IDs are joined once into a comma-separated string. When the filter is on, that string is
 * added to each loaded URL as a playerList query, and it is also passed to the page's
 * filterPlayerDisplay script whenever the menu toggle flips. The filter flag is restored on resume
 * only if it was saved recently, and it is saved on pause.
 */
package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import com.ibm.events.android.core.AppSettings;
import com.ibm.events.android.core.FavoritesController;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.webview.JSInterface;
import com.ibm.events.android.wimbledon.base.TextSizeWidgetLayout;

import java.util.ArrayList;
import java.util.Date;
import com.ibm.events.android.wimbledon.fragment.GenericWebFragment;
import com.ibm.events.android.wimbledon.fragment.NewsDetailFragment;
import com.ibm.events.android.wimbledon.fragment.NewsListFragment;

public class ScheduleDetailFragment extends GenericWebFragment implements TextSizeWidgetLayout.OnChangeListener {
	
	private String articleId = "";
	private SimpleItem item = null;	
	private boolean favonly = false;	
	private String favorites = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// initFavs runs before super.onCreate, so favorites is filled before any base-class setup.
		setHasOptionsMenu(isFavAllowed(this.getActivity()));
		initFavs();
		super.onCreate(savedInstanceState);
	}
	
	public static boolean isFavAllowed(Context context) {
		// With the setting absent the target is 0, so any version name of 0 or more allows
		// favorites; for example, a target of 2.1 against a version of 2.0 gives false.
		double target = PersistApplication.getSettingsDouble(context,
														"int_schedule_favs_enable", 0);
		
		return (target <= AppSettings.getVersionName(context, context.getClass()));
	}
	
	private void initFavs() {
		try {
			ArrayList<String> favs = FavoritesController.getPlayerFavoritesIDs(getActivity());
			
			// With no favorites the value becomes INVALID and is never empty, because an empty
			// string is what clears the filter below; for example, IDs 12 and 34 give 12,34.
			if ( favs.size() < 1) {
				favorites = "INVALID";
			}
			else
				favorites = "";
			
			for ( String id : favs) {
				if ( favorites.length() > 0)
					favorites += ",";
				favorites += id;
			}
		} catch ( Exception e) {
		}
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		
		// A colour of 0 is fully transparent.
		mWebView.setBackgroundColor(0);
		
		super.onViewCreated(view, savedInstanceState);
	}

	//***********************************************
	// Favorites Only menu item
	//***********************************************
		
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {	
		inflater.inflate(R.menu.fav, menu);

		MenuItem item = (MenuItem)menu.findItem(R.id.actionbar_favonly);			

		NewsListFragment.updateFavoriteStarItem(item, this,favonly);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret = true;
	    if (item.getItemId() == R.id.actionbar_favonly) {
		    favonly = !favonly;
		    
			NewsListFragment.updateFavoriteStarItem(item, this,favonly);
			updateFiltersDisplay();
			// Invalidating makes the activity rebuild the menu, so onCreateOptionsMenu redraws the
			// star from the new favonly value.
			this.getActivity().supportInvalidateOptionsMenu();
						
			if(favonly){
				MyNamingUtility.trackPageView(this.getActivity(), "Favorites Only");	//Analytics tracking			
			} else{
				MyNamingUtility.trackPageView(this.getActivity(), "Favorites Only", "Remove");	//Analytics tracking
			}
	    } else {
	    	ret = super.onOptionsItemSelected(item);
	    }
	    
	    return ret;
	}
	
   private void updateFiltersDisplay() {
        // filter the players shown by the loaded page in place
        try{
	        if (favonly) {
	        	// Calls the page script directly instead of reloading the URL; an empty argument
	        	// clears the filter.
	        	super.loadUrl("javascript:filterPlayerDisplay('" + favorites + "');");
	        } else { 
	        	super.loadUrl("javascript:filterPlayerDisplay('');");	
	        }
        } catch ( Exception e) {}
    }
	
	public void loadItem(SimpleItem item) {
		try {
			// only reload when a different item is given
			if ( this.item == null || !this.item.getField(SimpleItem.Fields.id).equals(item.getField(SimpleItem.Fields.id))) {
				this.item = item;
				
				articleId = item.getField(SimpleItem.Fields.id);
				loadUrl((item.getMedia(getActivity())));
			}
		} catch ( Exception e) {
		}
	}

	@Override
	public void restoreWebViewInstanceState(Bundle savedInstanceState) { }	
	
	@Override
   public void loadUrl(String url) {
		if ( url == null || url.length() < 1)
			return;
		// always load a Detail item exclusive
		// append favs to exclusive!
		url += getQueryString();
		setExclusiveURL(url);
		super.loadUrl(url);
	}
	
	private String getQueryString() {
		return ( favonly) ? "?playerList=" + favorites : "";
	}
	
	@Override
	public void setExclusiveURL(String set) {
		// The web view client is rebuilt with the transparentish background before the base class
		// records the new URL.
		defaultbackgroundidentifier = R.color.transparentish;
		this.getWebView().setWebViewClient(createWebViewClient(exclusiveurl, defaultbackgroundidentifier));
		super.setExclusiveURL(set);
	}

	@Override
	public String getInitialURL() {
		String response = null;

		try {
			// The reply carries the URL and any properties the handler added, and both go to
			// parseInitialUrlMessage; any failure makes the result null.
			PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage("getInitialURL");
			fm.sendMessage(this);
			response = fm.response;
			exclusiveurl = fm.response;
			parseInitialUrlMessage(fm);
		} catch (Exception e) {
			response = null;
		}

		return response;
	}
	
	public int getDefaultLayout()
	{
		return R.layout.blog_detail_frag;
	}

	public void onTextSizeChange(int newprogress) {
		try {
			// The setting is a format pattern that takes the new size; with the empty default, the
			// formatted result is an empty string.
			String standard = PersistApplication.getSettingsString(getActivity(),
																"format_textsize_function", "");
			// Goes straight to the web view, so the favorites query and exclusive URL are not
			// applied here.
			super.loadUrl(String.format(standard, newprogress));
		} catch ( Exception e) {
			// probably tried to set a Text size to an empty String from our webview, fail gracefully
		}
	}
	
	protected JSInterface newJSInterface(Handler handler, WebView wview) {
		return new NewsDetailFragment.TextSizeInterface(handler, wview);
	}
	
	/**
	 * Restores the Favorites Only setting if it was saved less than ten minutes ago, otherwise turns it off.
	 */
	protected void initDefaultItem()
	{
		SharedPreferences sp = getActivity().getSharedPreferences(getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);

		long nowtime = new Date().getTime();
		// For example, a flag saved at time T is restored at T+300000, but at T+700000, or when no
		// time was ever saved and the default 0 is used, it resets to false.
		if ( nowtime < sp.getLong(Date.class.getName(), 0) + 600000L)
			favonly = sp.getBoolean("favonly", false);
		else
			favonly = false;
	}
	
	/**
	 * Serialize the Favorites Only setting with the time it was saved
	 */
	protected void saveSelectedItem()
	{
		try {
			SharedPreferences sp = getActivity().getSharedPreferences(getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);
			SharedPreferences.Editor ed = sp.edit();
			ed.putBoolean("favonly", favonly);
			// The time is stored under java.util.Date's class name, which is the same key
			// initDefaultItem reads.
			ed.putLong(Date.class.getName(), new Date().getTime());
			ed.commit();
		}catch (Exception ee) {} // do not nuke the aciticty
	}

	@Override
	public void onResume() {
		// Read on every resume, so a stale flag is dropped even when onCreate does not run again.
		initDefaultItem();
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		saveSelectedItem();
	}
}
