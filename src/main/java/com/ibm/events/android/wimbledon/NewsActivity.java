/*
 * News screen that keeps the article to show in defaultitem and supplies it, with its media URL,
 * to the detail fragment; detailActivityLoad instead opens NewsDetailActivity. onCreate calls
 * initDefaultItem, which takes the item from the launching intent. If reading the intent throws,
 * it falls back to shared preferences written by saveSelectedItem when they are under ten minutes
 * old, and older saves give an empty SimpleItem. Article views are reported through
 * MyNamingUtility.
 */
package com.ibm.events.android.wimbledon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.base.SlideMenuTopActivity;

import java.util.Date;
import com.ibm.events.android.wimbledon.fragment.GenericWebFragment;
import com.ibm.events.android.wimbledon.fragment.NewsDetailFragment;
import com.ibm.events.android.wimbledon.fragment.NewsListFragment;

public class NewsActivity extends SlideMenuTopActivity {

	private static final String ID_DEFAULTARTICLE = "id_defaultarticle";
	private static final String URL_DEFAULTARTICLE = "url_defaultarticle";
	/**
	 * Static, so the last item read from an intent is shared by all instances.
	 */
	private static GenericStringsItem intentitem;

	/**
	 * Answers detail-fragment requests. "getInitialURL" gets the current item's media URL plus
	 * display options; "getItem" from any fragment and "article_id" from a NewsDetailFragment get
	 * defaultitem itself.
	 */
	@Override
	public void onDetailFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {
	    
		if (fm.message.equals("getInitialURL")) {
	    	String url = selectItemArticleUrl(defaultitem, this);
	        fm.response = (url);
	        fm.item = defaultitem;
	        fm.setProperty("exclusive", "true");
	        fm.setProperty("showprogress", "true");
	        fm.setProperty("initialscale", "");
	        
	    } else if (fm.message.equals("getItem")) {
			fm.item = defaultitem;
	    } else if (f instanceof NewsDetailFragment) {
	    	if (fm.message.equals("article_id")) {
				fm.item = defaultitem;
	    	}
	    }
	}
	

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Passing null instead of savedInstanceState stops the superclass restoring saved fragment
		// state; initDefaultItem supplies the item instead.
		super.onCreate(null);
		
		((MyApplication) getApplication()).cleanCache(this);
		
		initDefaultItem();

	}
	
	@Override 
	protected int getActivityLayoutResource() {
		return R.layout.news_act;
	}

	/**
	 * Used when the detail fragment is on screen: the fragment gets the article URL and the item,
	 * and the view is tracked with the title as both page name and data.
	 */
	@Override
	public void detailFragmentLoad(GenericStringsItem newitem, Fragment detailfragment) {
    	String url = selectItemArticleUrl(newitem, this);
    	GenericWebFragment  detailwebFrag = (GenericWebFragment) detailfragment;
    	detailwebFrag.setExclusiveURL(url);

    	((NewsDetailFragment)detailwebFrag).loadItem((SimpleItem)newitem);
    	
    	MyNamingUtility.trackPageViewAndData(this, "Article",newitem.getField(SimpleItem.Fields.title), 
        		newitem.getField(SimpleItem.Fields.title));
	}
	

	@Override
	public void detailActivityLoad(GenericStringsItem newitem) {
   		launchDetailActivity(newitem, 
   				this,  getTitleText()); 
   		
   		MyNamingUtility.trackPageViewAndData(this, "Article",newitem.getField(SimpleItem.Fields.title), 
           		newitem.getField(SimpleItem.Fields.title));
	}
	

	
	/**
	 * Static so other activities can open an article. The options bundle is stored under
	 * EXTRA_INTENT, and a launch from LatestNewsActivity marks the intent with a data URI whose
	 * scheme is that class's simple name.
	 */
	public static void launchDetailActivity(GenericStringsItem newitem, Activity activity, String actionbartitle) {
		
    	String url = selectItemArticleUrl(newitem, activity);
    	
    	
    	Bundle args = new Bundle();
    	args.putParcelable("item", newitem);
    	args.putString("url", url);
    	args.putString("title", actionbartitle);
    	args.putString("initialscale", "");
    	args.putString("showprogress", "true");
    	
    	
    	Intent intent = new Intent(activity, 
    			NewsDetailActivity.class);
    	
       	intent.putExtra(android.content.Intent.EXTRA_INTENT, args);
       	
       	if (activity instanceof LatestNewsActivity) 
       		intent.setData(Uri.parse(LatestNewsActivity.class.getSimpleName() + "://"));
       	
       	activity.startActivity(intent);
	}    

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	public Class<?> getDetailFragmentClass() {
		return NewsDetailFragment.class;
	}
	
	@Override
	public Class<?> getListFragmentClass() {
		return NewsListFragment.class;
	}

	@Override
	public String getTitleText() {
		return MyNamingUtility.getActionTitle(this);
	}
	  
	
	@Override
	protected void initDefaultItem() {
	    try {
	    	// getParcelableExtra returns null when no extra is present, which leaves defaultitem
	    	// null; the preferences fallback runs only when this block throws, such as on a failed
	    	// cast.
	    	intentitem =  (GenericStringsItem) getIntent().getParcelableExtra(Intent.EXTRA_INTENT);
	    	defaultitem = (SimpleItem) intentitem;
	    } catch (Exception e) {

	     	SharedPreferences sp = getSharedPreferences(getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);
	     	long savetime = sp.getLong(Date.class.getName(), 0);
	     	
	     	long now = (new Date().getTime());
	     	
	     	// Saves older than ten minutes (600000 ms) are ignored: saved at t, a restart at
	     	// t+300000 restores the item, while one at t+700000 gets an empty SimpleItem. A
	     	// missing timestamp reads as 0 and is always stale.
	     	if (now > (savetime + ( 10 * 60 * 1000 ))) {
	        	defaultitem = null;
	        	defaultitem =  new SimpleItem();
	        } 
	     	else defaultitem = SimpleItem.createInstanceFromSharedPrefs(sp, null);
	       		
	    }
	}
	
	@Override
	protected void saveSelectedItem() {
		// The item is written before the timestamp is committed. Any failure is swallowed.
		try {
	    	// Same preferences file and timestamp key that initDefaultItem reads.
	    	SharedPreferences sp = getSharedPreferences(getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);
			defaultitem.writeToSharedPrefs(sp, null);
	    	
			SharedPreferences.Editor e = sp.edit();
			e.putLong(Date.class.getName(), (new Date().getTime()));
			e.commit();
		}
		catch (Exception ex) { } 
	}

	
	/**
	 * Returns null when the item is not a SimpleItem or its media lookup throws.
	 */
	public static String selectItemArticleUrl(GenericStringsItem item, Context c) {
    	
		String url = null;
		try {
			SimpleItem sitem = (SimpleItem) item;
    	
			url = sitem.getMedia(c);
		} catch (Exception e) { }
		
	    return (url);
	}
	
	@Override
	public String getStubName() {
		return ("stub_news");
	}

	
}
