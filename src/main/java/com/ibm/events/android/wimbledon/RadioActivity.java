/*
 * Hosts the radio screen, with a RadioPlayerFragment detail pane, a TweetsListFragment list, and
 * schedule and message text taken from app settings. Selecting a RadioItem sends a play command to
 * the player fragment and logs tracking from the command's result. A playstate message from the
 * detail fragment shows the detail pane while the reported item is on air and hides it otherwise.
 * Tweet clicks, detail-activity loads, selection saving and unhandled messages do nothing here.
 */
package com.ibm.events.android.wimbledon;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.radio.RadioItem;
import com.ibm.events.android.core.tweets.TweetItem;
import com.ibm.events.android.wimbledon.base.SlideMenuTopActivity;
import com.ibm.events.android.wimbledon.fragment.RadioPlayerFragment;
import com.ibm.events.android.wimbledon.fragment.TweetsListFragment;

public class RadioActivity extends SlideMenuTopActivity {

	private static final String ID_DEFAULTARTICLE = "id_defaultarticle";

	private static final String URL_DEFAULTARTICLE = "url_defaultarticle";

	public static void trackVideoLaunch(Activity f, String fragname, String title){
	}


	@Override
	public void onDetailFragmentMessage(Fragment f,PersistFragmentActivity.FragmentMessage fm) {
		// Acts only on "playstate" messages whose item is present and is not a null item.
		if (fm.message.equals("playstate") && fm.item != null && !((RadioItem)fm.item).isNullItem()){
			if (((RadioItem)fm.item).isOnAir()) findViewById(R.id.detailfragment).setVisibility(View.VISIBLE);
			else findViewById(R.id.detailfragment).setVisibility(View.GONE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the soft keyboard hidden, and points the volume keys at the music stream used for
		// playback.
		this.getWindow().setSoftInputMode(
			      WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		initDefaultItem();

		TextView tv = (TextView)findViewById(R.id.liveschedule);	
		// Settings values are rendered as HTML; a missing key yields empty text.
		tv.setText(Html.fromHtml(PersistApplication.getSettingsString(this,"msg_radio_schedule","")));
		tv = (TextView)findViewById(R.id.livemessage);	
		tv.setText(Html.fromHtml(PersistApplication.getSettingsString(this,"msg_radio_message","")));
	}	
	
	@Override protected int getActivityLayoutResource(){return R.layout.radio_act;}
	
	@Override public void onFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {
		// Swallows selection requests so the base class never handles them.
		if (fm.message.equals("setSelectionFromActivity")) {
			// selection requests from the activity are ignored here
		} else super.onFragmentMessage(f, fm);
	}
	
	@Override public void detailFragmentLoad(GenericStringsItem item, Fragment f) {
		if (item instanceof RadioItem) {
			String channelname = item.getField(RadioItem.Fields.name);
			// An empty channel name is tracked as null.
			if (channelname.length()<1) channelname = null; //tracking name null.
			// The fragment must be a RadioPlayerFragment. A result of 2 is tracked as "Stop", 3 as
			// "Start", and any other result is not tracked.
			switch (((RadioPlayerFragment)f).onRadioCommand("onplayclicked",(RadioItem)item)) {
			case 2:				
				MyNamingUtility.trackPageView(this, "Stop", channelname);
				break;
			case 3:
				MyNamingUtility.trackPageView(this, "Start", channelname);
				break;
			default:
				break;
			}
		} else if (item instanceof TweetItem) {
			onTweetClick((TweetItem)item);
		}
	}

	public void onTweetClick(TweetItem item) {
		;
	}	
	
	@Override public void detailActivityLoad(GenericStringsItem item) {
		;		
	}
	@Override public Class<?> getDetailFragmentClass() {return RadioPlayerFragment.class;}
	@Override public Class<?> getListFragmentClass() {
		return TweetsListFragment.class;
	}

	@Override public String getTitleText() {
		return MyNamingUtility.getActionTitle(this);
	}

	@Override protected void initDefaultItem() {
		// The default selection is an anonymous item with two fields.
		defaultitem = new GenericStringsItem() {
			@Override public int getFieldCount() {
				return 2;
			}
		};
	}

	@Override protected void saveSelectedItem() {
	}

	@Override public void onUnhandledFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {
	}

	/**
	 * Stub name this activity reports to its base class.
	 */
	@Override public String getStubName() {
		return "stub_radio";
	}

	@Override public boolean dispatchKeyEvent(KeyEvent event) {
		return super.dispatchKeyEvent(event);
	}
}
