/*
 * A full-screen activity that hosts FlashPlayerWebFragment for one live video. It takes the video
 * URL, id and channel code from the bundle that createFlashPlayerIntent() puts under the
 * "android.intent.extra.INTENT" extra, or from saved state. It then answers the fragment's
 * GET_VIDEO_URL message with them. Settings pushed to acceptSettings() are matched against
 * videoid, and the activity finishes when that video is no longer live. Between onResume() and
 * onPause() it holds a dim wake lock and music audio focus.
 */
package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.PowerManager;
import android.support.v4.app.Fragment;
import android.view.Window;
import android.view.WindowManager;

import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.video.RadioAndLiveVideoCacheReaderTask;
import com.ibm.events.android.core.video.VideoLiveItem;

/**
 * Full-screen activity that plays a live video in a web view. It closes
 * itself when the video is reported as no longer live.
 */
public class FlashPlayerWebViewActivity extends GenericWebViewActivity implements AudioManager.OnAudioFocusChangeListener {

	public FlashPlayerWebViewActivity() {}

	protected String videourl = null;
	protected String videoid = null;
	protected String channelcode = null;

	public static final String VIDEOURL = "videourl";
	public static final String VIDEOID = "videoid";
	public static final String CHANNELCODE = "channelcode";
	public static final int STOP_STREAMING = 2;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The fields are assigned and the title feature is requested before super.onCreate().
		// Android requires requestWindowFeature() to run before any content is set.
		feedurl = "feed_live";
		layout = R.layout.flashplayer;
		initialscale = "";
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(layout);
		try {
			// A missing setting passes null to parseInt, and a non-numeric one also throws
			// NumberFormatException. Either way the interval falls back to 30.
			reloadinterval = Integer.parseInt(getSettingsString("time_reload_main",null));
		}
		catch (Exception numbad) {
			reloadinterval = 30;
		}
		

	}

	
	@Override
	protected void onRestart() {
		super.onRestart();
		/*
		 * Ensure that our video has its data; such may not have existed when
		 * we first launched.
		 */
		try {
			FlashPlayerWebFragment fpwf = (FlashPlayerWebFragment)getSupportFragmentManager().findFragmentById(R.id.mywebfragment);
			// Forwards the restart so the fragment reloads videourl, which may have been missing
			// at first launch. A missing fragment, or a fragment of another type, throws and is
			// ignored.
			fpwf.onRestart();
		}
		catch (Exception wtf) {
			// silent on failure, nothing we can do
		}
	}

	
	/**
	 * Disables the title bar; content should literally fill the entire screen.
	 */
	@Override
	public String getTitleText() {
		return null;
	}

	@Override
	protected Bundle loadMyParameters(Bundle icicle) {
		Bundle intent;
		initialscale = "";
		showprogress = "true";
		// A null icicle means a fresh launch, so the values come from the bundle that
		// createFlashPlayerIntent() built. Otherwise they come from onSaveInstanceState(), and
		// null is returned instead of the bundle.
		if (icicle == null) {
			intent = getIntent().getBundleExtra("android.intent.extra.INTENT");
			videourl = intent.getString(VIDEOURL);
			videoid = intent.getString(VIDEOID);
			channelcode = intent.getString(CHANNELCODE);
			url = videourl;
		} else {
			videourl = icicle.getString(VIDEOURL);
			videoid = icicle.getString(VIDEOID);
			channelcode = icicle.getString(CHANNELCODE);
			url = videourl;
			intent = null;
		}
		return intent;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Null and empty URLs and ids are not saved, so a restore reads them back as null. A
		// channel code is saved whenever it is non-null, even when it is empty.
		if (videourl != null && !videourl.equals("")) {
			outState.putString(VIDEOURL, videourl);
		}
		if (videoid != null && !videoid.equals("")) {
			outState.putString(VIDEOID, videoid);
		}
		if (channelcode != null) {
			outState.putString(CHANNELCODE, channelcode);
		}
	}
	

	
	@Override
	public void onFragmentMessage(Fragment fragment, PersistFragmentActivity.FragmentMessage message) {
		// Only GET_VIDEO_URL from the video fragment is answered here, by filling the response and
		// the channel code into the caller's message. Everything else goes to the inherited
		// handler.
		if (fragment instanceof FlashPlayerWebFragment  &&  message.message.equals(FlashPlayerWebFragment.GET_VIDEO_URL)) {
			message.response = videourl;
			message.details.setProperty(CHANNELCODE, channelcode);
		}
		else {
			super.onFragmentMessage(fragment, message);
		}
	}


	@Override
	public void initiateDownloaderTask(String feedURl) {
		// Nothing is fetched until videoid is known. The feedurl field set in onCreate(), not the
		// feedURl parameter, gates the task. run() is invoked directly on the calling thread.
		if (videoid != null) {
			if (!this.hasNetworkConnection()) {
				MyApplication.showNoInternetWarning(this,null);
			} else {
				if (feedurl != null) {
					RadioAndLiveVideoCacheReaderTask rv = new RadioAndLiveVideoCacheReaderTask(this, mindownloaddelay);
					rv.run();
					return;
				}
			}
		}
	}

	
	
	@Override
	public void acceptSettings(Parcelable newsettings) {
		/*
		 * This activity is special, in that it must suddenly close off in the
		 * case the individual video is produced to not be live
		 */
		if (newsettings instanceof VideoLiveItem) {
			VideoLiveItem temp = (VideoLiveItem)newsettings;
			// A VideoLiveItem for another video id, or one still reported as live, is ignored.
			if (temp.getField(VideoLiveItem.Fields.id).equals(videoid)) { // only our own video
				if (!temp.isLive()) { // only do anything if the individual video has a non-live status
					displayNotLiveDialog();
				}
			}
		}
	}

	
	private void displayNotLiveDialog() {
		setResult(2);
		finish();
	}
	
	
	/**
	 * Besides the three video keys, the bundle carries "url", "title", "showprogress" and
	 * "initialscale". loadMyParameters() resets initialscale to "" and showprogress to "true".
	 */
	public static Intent createFlashPlayerIntent(Context c, String videourl, String videoid, String channelcode) {
		Bundle b = new Bundle();
		b.putString("url", videourl);
		b.putString(FlashPlayerWebViewActivity.VIDEOURL, videourl);
		b.putString(FlashPlayerWebViewActivity.VIDEOID, videoid);
		b.putString(FlashPlayerWebViewActivity.CHANNELCODE, channelcode);
		b.putString("title", "");
		b.putString("showprogress", "true");
		b.putString("initialscale", "100");
		Intent i = new Intent(c, FlashPlayerWebViewActivity.class);
		i.putExtra("android.intent.extra.INTENT", b);
		return i;
	}
	
	public static Intent createFlashPlayerIntent(Context c, VideoLiveItem videolive) {
		String videourl, videoid, channelcode;
		videourl = videolive.getUrl(8);
		videoid = videolive.getField(VideoLiveItem.Fields.id);
		channelcode = videolive.getField(VideoLiveItem.Fields.channelcode);
		return FlashPlayerWebViewActivity.createFlashPlayerIntent(c, videourl, videoid, channelcode);
	}
	
	public static void startNewActivity(Context c, VideoLiveItem videolive){
		Intent i = createFlashPlayerIntent(c,videolive);
		i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS); // keep the player out of the history stack and the recents list
		c.startActivity(i);
	}
	
	
	
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
         super.onConfigurationChanged(newConfig);
    }

    
    
    
	
	
	
	protected PowerManager.WakeLock mWakeLock;
	
	
	@Override
	protected void onResume() {
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
	    // A new lock is created and acquired on each resume, and onPause() releases it. The two
	    // calls must stay paired, or the screen stays awake after the activity leaves.
	    mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, getClass().getName());
	    mWakeLock.acquire();
		super.onResume();
		AudioManager audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);
		audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
	}

	
	@Override
	protected void onPause() {
		super.onPause();
		// Releases the lock taken in onResume() and gives up the music audio focus that onResume()
		// requested.
		mWakeLock.release();
		AudioManager audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);
		audioManager.abandonAudioFocus(this);
	}
	
	
	

	@Override
	public void onAudioFocusChange(int focusChange) {
	}
}
