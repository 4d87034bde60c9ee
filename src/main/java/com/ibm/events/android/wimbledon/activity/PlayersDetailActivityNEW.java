/*
 * Shows one player's details in a split activity. The player item arrives as a parcelable extra
 * under Intent.EXTRA_INTENT and is cached in defaultitem. Fragments get that item back by sending
 * a "getItem" message. The item's id also builds the single contextual feed definition: a reload
 * interval, a formatted player-info URL and a feed name, joined by spaces. One ImageLoader,
 * created in onCreate, is shared with item fragments through getImageLoader; its memory cache is
 * cleared on stop and the loader is destroyed on destroy.
 */
package com.ibm.events.android.wimbledon.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.fragment.PlayersDetailFragmentNEW;
import com.ibm.events.android.wimbledon.players.PlayersDetailAdapter;
import com.ibm.events.android.wimbledon.players.PlayersDetailItemFragment;
import com.ibm.events.android.wimbledon.utils.Utils;
import com.xtremelabs.imageutils.ImageLoader;

public class PlayersDetailActivityNEW extends MySplitFragActivity
implements PlayersDetailItemFragment.ImageLoaderHolder {

	/**
	 * Log tag taken from the class's simple name, used by initDefaultItem.
	 */
	private static final String TAG = PlayersDetailActivityNEW.class.getSimpleName();

	/**
	 * Built in onCreate and handed to item fragments through getImageLoader, so they all share one
	 * loader and its caches.
	 */
	private ImageLoader mImageLoader;
	
	
	
	
	
	@Override
	public void onUnhandledFragmentMessage(Fragment fragment, PersistFragmentActivity.FragmentMessage fragmentMessage) {
		// For "getItem" the item is re-read from the intent when it is missing or a null item, and
		// then written back into the same message object for the sender to read.
		if (fragmentMessage.message.equals("getItem")) {
			if (defaultitem == null || defaultitem.isNullItem())
				initDefaultItem();
			fragmentMessage.item = defaultitem;
		} else if (fragmentMessage.message.equals("view photo")) {
			// The cast relies on the list fragment being the PlayersDetailFragmentNEW class that
			// getListFragmentClass names; the message's item is cast to SimpleItem for showPhoto.
			PlayersDetailFragmentNEW listFragment = (PlayersDetailFragmentNEW)getListFragment();
			listFragment.showPhoto((SimpleItem)fragmentMessage.item);
		}
	}


	@Override
	protected void onDestroy() {
		// Any exception here, including a null loader, is swallowed so that super.onDestroy still
		// runs.
		try {
			mImageLoader.destroy();
		} catch (Exception e) {}

		super.onDestroy();
	}


	@Override
	protected void onStop() {
		// Only the memory cache is dropped when the activity is hidden; the loader itself lives
		// until onDestroy.
		try {
			mImageLoader.clearMemCache();
		} catch (Exception e) {}

		super.onStop();
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Passes null instead of savedInstanceState, so no saved state reaches the superclass
		// chain and the screen is rebuilt from the intent.
		super.onCreate(null);
		mImageLoader = PlayersDetailAdapter.buildDefaultImageLoader(this);
		((MyApplication)getApplication()).cleanCache(this);
		initDefaultItem();
	}


	@Override
	protected int getActivityLayoutResource() {
		return R.layout.players_detail_act_new;
	}

	
	@Override
	public void detailActivityLoad(GenericStringsItem item) {
	}


	@Override
	public Class<?> getDetailFragmentClass() {
		return String.class;
	}


	@Override
	public Class<?> getListFragmentClass() {
		return PlayersDetailFragmentNEW.class;
	}


	@Override
	public String getTitleText() {
		return MyNamingUtility.getActionTitle(this);
	}


	@Override
	protected void initDefaultItem() {
		Utils.log(TAG, "initDefaultItem fired; getIntent()=" + getIntent());
		try {
			// getParcelableExtra gives null when the extra is absent, so defaultitem can become
			// null; a failed cast is swallowed and leaves defaultitem unchanged.
			defaultitem = (GenericStringsItem) getIntent().getParcelableExtra(Intent.EXTRA_INTENT);
		} catch (Exception e) {}
	}


	@Override
	protected String[] getContextualFeeds() {
		// Reload the default item from the intent if it is missing
		if (defaultitem == null || defaultitem.isNullItem())
			initDefaultItem();

		// Still missing after the reload, so no feeds are requested and an empty array is
		// returned.
		if (defaultitem == null || defaultitem.isNullItem())
			return new String[]{};

		return new String[]{
				makeInfoFeedString(this, defaultitem.getField(SimpleItem.Fields.id), true)
		};
	}


	// Create an info feed string suitable for passing as a serialized feed definition
	public static String makeInfoFeedString(Context context, String id, boolean live) {
		// Example: with time_reload_cmatch "15", a baseurl_player_info pattern holding one %s, and
		// id "123", the result is "15 <pattern with 123> feed_player_info_123". Spaces separate
		// the three parts, so neither the URL nor the id may contain a space.
		String ret = "";
		ret += PersistApplication.getSettingsString(context, "time_reload_cmatch", "15") + " ";
		ret += String.format(PersistApplication.getSettingsString(context, "baseurl_player_info", ""), id) + " ";
		ret += "feed_player_info_" + id;
		return ret;
	}


	@Override
	public ImageLoader getImageLoader() {
		return mImageLoader;
	}


	}
