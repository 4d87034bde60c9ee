/*
 * Hosts the live channel list and sends a chosen item to the matching player. On create it cleans
 * the application cache and selects the default item. detailActivityLoad passes each selection to
 * launchDetailActivity, which branches on the item type. Audio goes to the list fragment's radio
 * handler, and video opens VideoDetailActivity only while the channel is on air. showAskFrag lays
 * the question form over the list on a named back-stack entry, and hideAskFrag pops that entry.
 */
package com.ibm.events.android.wimbledon;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.base.SlideMenuTopActivity;
import com.ibm.events.android.wimbledon.base.VideoDetailActivity;
import com.ibm.events.android.wimbledon.fragment.LiveListFragment;

public class LiveActivity extends SlideMenuTopActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		((MyApplication)getApplication()).cleanCache(this);
		
        initDefaultItem();
	}

	@Override
	protected int getActivityLayoutResource() {
		return R.layout.live_act;
	}

	@Override
	public void detailFragmentLoad(GenericStringsItem item, Fragment f) {}

	@Override
	public void detailActivityLoad(GenericStringsItem item) {
		launchDetailActivity(item, getTitleText());		
	}

	public void launchDetailActivity(GenericStringsItem item, String titletext) {
		try {
			// The cast relies on getListFragmentClass returning LiveListFragment; types other than
			// "audio" and "video" do nothing.
			if (item.getField(SimpleItem.Fields.type).equals("audio")) {
				((LiveListFragment)getListFragment()).onRadioItemClicked((SimpleItem)item);
			} else if (item.getField(SimpleItem.Fields.type).equals("video")){
				// An off-air video throws with the settings message, default "Channel not live.",
				// which the catch below shows as a short toast.
				if (((SimpleItem)item).getExtra("onair", false) == false) {
					throw new IllegalStateException(MyApplication.getSettingsString(this, "msg_live_offair", "Channel not live."));
				} else {
					Intent intent = VideoDetailActivity.createIntent(this, (SimpleItem)item);
					startActivity(intent);
					MyNamingUtility.trackPageView(this, "Live Video");
				}
			}
		} catch (IllegalStateException e) { Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show(); }
	}

	@Override
	public Class<?> getDetailFragmentClass() { return String.class; }

	@Override
	public Class<?> getListFragmentClass() { return LiveListFragment.class; }

	@Override
	public String getTitleText() { return MyNamingUtility.getActionTitle(this); }
	
	@Override
	public String getStubName() { return null; }
	
	protected void showAskFrag() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		Fragment frag = fragmentManager.findFragmentByTag(LiveAskFragment.class.getSimpleName());
		// The tag lookup stops a second form from being added while one is already showing.
		if (frag == null) {
			frag = fragmentManager.findFragmentById(R.id.listfragment);
			// The list is hidden, not removed, so it keeps its state under the form; both
			// fragments are retained across configuration changes.
			frag.setRetainInstance(true);
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			LiveAskFragment newfrag = new LiveAskFragment();
			// popup tells LiveAskFragment to close itself through hideAskFrag after a successful
			// post.
			newfrag.popup = true;
			newfrag.setRetainInstance(true);
			fragmentTransaction.hide(frag);
			fragmentTransaction.add(R.id.content_frame, newfrag, LiveAskFragment.class.getSimpleName());
			// Naming the entry lets hideAskFrag pop it by name, and the back button also undoes
			// the add and the hide.
			fragmentTransaction.addToBackStack(LiveAskFragment.class.getSimpleName());
			fragmentTransaction.commit();
			MyNamingUtility.trackPageView(this, LiveAskFragment.class);
		}
	}
	
	protected void hideAskFrag() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		// POP_BACK_STACK_INCLUSIVE pops the named entry itself as well as anything above it, which
		// removes the form and shows the list again.
		fragmentManager.popBackStack(LiveAskFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}
}
