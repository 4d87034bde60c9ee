/*
 * Hosts a radio player detail pane next to a tweets list. Tapping a radio item sends onplayclicked
 * to the player fragment, and the returned code chooses which page view to track. Playstate
 * messages from the player show the detail pane while the item is on air and hide it otherwise. On
 * creation, the hardware volume keys are bound to the music stream, the soft keyboard is kept
 * hidden, and the schedule and message texts are filled as HTML from app settings.
 */
package com.ibm.events.android.wimbledon.activity;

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
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.SlideMenuTopActivity;
import com.ibm.events.android.wimbledon.fragment.RadioPlayerFragment;
import com.ibm.events.android.wimbledon.fragment.TweetsListFragment;

public class RadioActivity extends SlideMenuTopActivity {
	private static final String URL_DEFAULTARTICLE = "url_defaultarticle";
	private static final String ID_DEFAULTARTICLE = "id_defaultarticle";

	
	public static void trackVideoLaunch(Activity activity, String categ, String vidID) {
		
	}

	@Override
	public void onDetailFragmentMessage(Fragment fragment,
			PersistFragmentActivity.FragmentMessage msg) {
		// Acts only on playstate messages that carry a real RadioItem. Null items and null radio
		// items leave the pane as it is.
		if(msg.message.equals("playstate")&&(msg.item!=null)&&(!((RadioItem)msg.item).isNullItem())){
			if(((RadioItem)msg.item).isOnAir())
				findViewById(R.id.detailfragment).setVisibility(View.VISIBLE);
			else
				findViewById(R.id.detailfragment).setVisibility(View.GONE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the soft keyboard hidden whenever this window gains focus.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// Volume keys change the music stream while this screen is in front, even when nothing is
		// playing.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		initDefaultItem();
		((TextView)findViewById(R.id.liveschedule)).setText(Html.fromHtml(PersistApplication.getSettingsString(this, "msg_radio_schedule", "")));
		((TextView)findViewById(R.id.livemessage)).setText(Html.fromHtml(PersistApplication.getSettingsString(this, "msg_radio_message", "")));
	}

	@Override
	protected int getActivityLayoutResource() {
		return R.layout.radio_act;
	}

	@Override
	public void onFragmentMessage(Fragment fragment, PersistFragmentActivity.FragmentMessage fragmentMessage) {
		// Drops setSelectionFromActivity messages so the base class never applies them here. All
		// other messages go to the base handler.
		if(!fragmentMessage.message.equals("setSelectionFromActivity"))
			super.onFragmentMessage(fragment, fragmentMessage);
	}

	@Override
	public void detailFragmentLoad(GenericStringsItem item, Fragment f) {
		if(item instanceof RadioItem){
			String channelname = item.getField(RadioItem.Fields.name);
			// An empty channel name becomes null, so tracking gets null rather than an empty
			// label.
			if(channelname.length()<1) channelname=null;
			// The player fragment returns a code for the play click. A result of 2 records a Stop
			// page view and 3 records a Start page view. Any other result is not tracked.
			switch(((RadioPlayerFragment)f).onRadioCommand("onplayclicked",(RadioItem)item)){
				case 2:
					MyNamingUtility.trackPageView(this,"Stop",channelname);
					break;
				case 3:
					MyNamingUtility.trackPageView(this,"Start",channelname);
					break;
			}
		}
		else if(item instanceof TweetItem){
			// Tweet taps are routed to onTweetClick, which does nothing here.
			this.onTweetClick((TweetItem)item);
		}
	}
	public void onTweetClick(TweetItem tweet) {
	}
	@Override
	public void detailActivityLoad(GenericStringsItem item) {
	}

	@Override
	public Class<?> getDetailFragmentClass() {
		return RadioPlayerFragment.class;
	}

	@Override
	public Class<?> getListFragmentClass() {
		return TweetsListFragment.class;
	}

	@Override
	public String getTitleText() {
		return MyNamingUtility.getActionTitle(this);
	}

	@Override
	protected void initDefaultItem() {
		// The default item is an anonymous GenericStringsItem that reports two fields. Nothing is
		// saved for it, because saveSelectedItem is empty.
		defaultitem = new GenericStringsItem() {

			
			@Override
			public int getFieldCount() {
				return 2;
			}
		};
	}

	@Override
	protected void saveSelectedItem() {
	}

	@Override
	public void onUnhandledFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {
	}

	@Override
	public String getStubName() {
		// Names the stub this screen uses in the base layout handling.
		return "stub_radio";
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
	    return super.dispatchKeyEvent(event);
	}

	
}
