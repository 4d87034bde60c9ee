/*
 * Lists photo galleries and sends a chosen item to a photo detail screen. The list fragment does
 * the listing, and its selection arrives through detailActivityLoad. That method hands the item to
 * launchDetailActivity, which packs it into an Intent and starts PhotoDetailActivity. The in-page
 * detail-fragment hooks do nothing, so every selection leaves this screen.
 */
package com.ibm.events.android.wimbledon.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.SlideMenuTopActivity;
import com.ibm.events.android.wimbledon.fragment.PhotoGalleryListFragment;

public class PhotoGalleryActivity extends SlideMenuTopActivity{

	@Override
	public void onDetailFragmentMessage(Fragment frag, PersistFragmentActivity.FragmentMessage message) {
		//No-op
	}

	@Override
	public void detailFragmentLoad(GenericStringsItem defaultItem, Fragment frag) {
		//No-op
	}

	/**
	 * Nests the item in a Bundle under the key SimpleItem's class name, and places that Bundle in
	 * EXTRA_INTENT. PhotoSingleDetailActivity reads items from the same EXTRA_INTENT Bundle and
	 * key.
	 */
	public static void launchDetailActivity(GenericStringsItem selectedItem, Activity activity){
		Bundle bundle=new Bundle();
		bundle.putParcelable(SimpleItem.class.getName(), selectedItem);
		Intent i=new Intent(activity, PhotoDetailActivity.class);
		i.putExtra(Intent.EXTRA_INTENT, bundle);
		activity.startActivity(i);
		// Runs after startActivity, and sets the launcher's shouldTrackResume flag to false. A
		// launcher that is not a PersistActivity throws ClassCastException, which is swallowed, so
		// the launch still stands.
		try{
			((PersistActivity)activity).shouldTrackResume=false;
		}
		catch(Exception e){
		}
	}
	
	@Override
	public void detailActivityLoad(GenericStringsItem defaultItem) {
		launchDetailActivity(defaultItem, this);
		if(defaultitem!=null)
			defaultitem.getField(SimpleItem.Fields.title);
	}

	@Override
	public Class<?> getDetailFragmentClass() {
		return String.class;
	}

	@Override
	public Class<?> getListFragmentClass() {
		return PhotoGalleryListFragment.class;
	}

	@Override
	public String getTitleText() {
		return MyNamingUtility.getActionTitle(this);
	}

	@Override
	protected void initDefaultItem() {
		defaultitem = new SimpleItem();
	}

	@Override
	protected void saveSelectedItem() {
		//No-op
	}

	@Override
	public void onUnhandledFragmentMessage(Fragment frag,
			PersistFragmentActivity.FragmentMessage message) {
		//No-op
	}

	@Override
	public String getStubName() {
		return "stub_photos";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The cache is cleaned on every create, before the default item is set.
		MyApplication application=(MyApplication) getApplication();
		application.cleanCache(this);					
		// Replaces the inherited defaultitem with a fresh, empty SimpleItem.
		initDefaultItem();
	}

	@Override
	protected int getActivityLayoutResource() {
		return R.layout.photo_act;
	}
}
