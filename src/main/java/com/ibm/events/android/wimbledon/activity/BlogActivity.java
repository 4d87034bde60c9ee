/*
 * Blog screen that shows a list fragment and a detail web fragment, or starts BlogDetailActivity
 * when the detail opens as its own activity. The selected article lives in defaultitem.
 * initDefaultItem restores it from SharedPreferences named after the class, but only if it was
 * saved less than ten minutes ago, and saveSelectedItem writes it back with a timestamp. Detail
 * fragments ask for the item through fragment messages, and every article URL comes from the
 * item's media through selectItemArticleUrl.
 */
package com.ibm.events.android.wimbledon.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.SlideMenuTopActivity;
import com.ibm.events.android.wimbledon.fragment.BlogDetailFragment;
import com.ibm.events.android.wimbledon.fragment.BlogListFragment;
import com.ibm.events.android.wimbledon.fragment.GenericWebFragment;

import java.util.Date;

public class BlogActivity 
extends SlideMenuTopActivity
{

	@Override
	public void onDetailFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm){
		// getInitialURL is answered with the current item's article URL and web settings:
		// exclusive mode, a progress indicator and an empty initial scale.
		if (fm.message.equals("getInitialURL")){
            String url = BlogActivity.selectItemArticleUrl(defaultitem, this);

			fm.response = url;
			fm.item = this.defaultitem;
			fm.setProperty("exclusive", "true");
			fm.setProperty("showprogress", "true");
			fm.setProperty("initialscale", "");
			
		} else if (fm.message.equals("getItem")){
			fm.item = this.defaultitem;
		} else if (f instanceof BlogDetailFragment && fm.message.equals(BlogDetailActivity.GET_ARTICLE_ITEM)){
			fm.item = this.defaultitem;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The base class gets null instead of the saved state; the selected item is restored from
		// SharedPreferences by initDefaultItem instead.
		super.onCreate(null);
		((MyApplication)getApplication()).cleanCache(this);

		this.initDefaultItem();
	}
	@Override
	protected int getActivityLayoutResource() {
		return R.layout.blog_act;
	}



	@Override
	public void detailFragmentLoad(GenericStringsItem item, Fragment f) {

		// The fragment must be both a GenericWebFragment and a BlogDetailFragment, or the casts
		// below throw ClassCastException. The URL may be null when the item has no media.
		String url = BlogActivity.selectItemArticleUrl(item, this);
		GenericWebFragment detailfrag = (GenericWebFragment)f;
		detailfrag.setExclusiveURL(url);
		((BlogDetailFragment)detailfrag).loadItem((SimpleItem)item);
        // The item id is passed as both tracking arguments.
        MyNamingUtility.trackPageViewAndData(this, item.getField(SimpleItem.Fields.id), item.getField(SimpleItem.Fields.id));
	}

	@Override
	public void detailActivityLoad(GenericStringsItem item) {
		BlogActivity.launchDetailActivity(item, this, this.getTitleText());
        MyNamingUtility.trackPageViewAndData(this, item.getField(SimpleItem.Fields.id), item.getField(SimpleItem.Fields.id));
	}
	/**
	 * Puts the item, its article URL, the title and display settings in one Bundle under
	 * Intent.EXTRA_INTENT, then starts BlogDetailActivity with it.
	 */
	public static void launchDetailActivity(GenericStringsItem item, Activity activity, String titletext){
        String url = BlogActivity.selectItemArticleUrl(item, activity);
		Bundle b = new Bundle();
		b.putParcelable("item", item);
		b.putString("url", url);
		b.putString("title", titletext);
		b.putString("initialscale", "");
		b.putString("showprogress", "true");

		Intent intent = new Intent(activity, BlogDetailActivity.class);
		intent.putExtra(Intent.EXTRA_INTENT, b);
		activity.startActivity(intent);
	}
	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	public Class<?> getDetailFragmentClass() {
		return BlogDetailFragment.class;
	}

	@Override
	public Class<?> getListFragmentClass() {
		return BlogListFragment.class;
	}
	@Override
	public String getTitleText(){
		return MyNamingUtility.getActionTitle(this);
	}

	@Override
	protected void initDefaultItem() {
		SharedPreferences sp = this.getSharedPreferences(this.getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);
		// A missing timestamp reads as 0, so a first run starts with an empty SimpleItem. For
		// example, an item saved at 1,000 ms is discarded from 601,001 ms onward.
		final long savetime = sp.getLong(Date.class.getName(), 0);
		// saved item expires after ten minutes
		if (new Date().getTime() > (savetime + 600000L)){
			this.defaultitem = null;
			this.defaultitem = new SimpleItem();
		}else{
			this.defaultitem = SimpleItem.createInstanceFromSharedPrefs(sp, null);
		}
		
	}
	@Override
	protected void saveSelectedItem(){;
		try{
			final SharedPreferences sp = this.getSharedPreferences(this.getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);
			defaultitem.writeToSharedPrefs(sp, null);
	
			SharedPreferences.Editor e = sp.edit();
			// The item is written before the timestamp is committed. If writing the item throws,
			// no fresh timestamp is stored.
			e.putLong(Date.class.getName(), new Date().getTime());
			e.commit();
		}catch(Exception error){
			
		}
		
	}

	public static String selectItemArticleUrl(GenericStringsItem item, Context context){
		String result = null;
		try{
			// Any failure, such as a null item or one that is not a SimpleItem, gives null.
			result = ((SimpleItem)item).getMedia(context);
		} catch (Exception err){
			
		}
		return result;
	}

	@Override
	public String getStubName() {
		return "stub_news";
	}


}
