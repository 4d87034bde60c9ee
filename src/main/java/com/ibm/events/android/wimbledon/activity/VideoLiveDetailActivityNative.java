/*
 * Plays a live stream in a VideoView wrapped with Akamai analytics, and closes itself if the
 * channel turns out to be off air. onCreate either takes a related-content link, keeping only its
 * id, or registers a screen on/off receiver, restores state and starts playback through the
 * inherited playVideo. doMediaPlayerIntent resolves .mov reference files on a background thread,
 * then sets up the view and listeners on the UI thread. The screenOn field, written by the
 * receiver, is read by onResume, onStop and onPrepared to decide whether playback may run.
 */
package com.ibm.events.android.wimbledon.activity;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.Loader;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import com.akamai.android.analytics.AkamaiAnalyticsWrapperForVideoView;
import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.video.QTRefItem;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyContentProvider;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.MySettings;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.VideoDetailActivity;

import java.io.InputStream;
import java.util.Properties;

public class VideoLiveDetailActivityNative extends
		VideoDetailActivity implements MediaPlayer.OnCompletionListener,
		MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener,
		MediaPlayer.OnVideoSizeChangedListener {

	private VideoView videoView = null;
	private String relatedcontentid = null;
	private boolean screenOn = true;
	/**
	 * Registered in onCreate and onRestart for normal launches; onStop and onDestroy unregister
	 * it.
	 */
	private BroadcastReceiver mReceiver = new ScreenReceiver();
	
	/**
	 * Loads streamproperties.xml from assets into the given object, or a new one when null, then
	 * sets streamName to uri, currentChannel to name and format to L. Failures are ignored and the
	 * object is returned as far as it got filled.
	 */
	private Properties loadStreamProperties(Properties properties)
	{
		Properties ret = null;
		InputStream fis = null;
		try
		{
			ret = properties;
			if (properties == null) properties = new Properties();
			fis = getAssets().open("streamproperties.xml");
			properties.loadFromXML(fis);
			fis.close();
			properties.setProperty("streamName",uri);
			properties.setProperty("currentChannel",name);
			properties.setProperty("format","L");
		} catch (Exception ignore) {
		}
		return ret==null?properties:ret;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// loadRelatedContent compares type with "vod", so a live stream never plays a preroll
		// first.
		type = "live";
		// A related-content link only records its id here; the receiver registration, state
		// restore and playVideo happen only for a normal launch.
		if (handleRelatedContentUrl()) {
			super.onCreate(savedInstanceState);
			videoView = (VideoView) findViewById(R.id.videoView);
		} else {
			IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		    filter.addAction(Intent.ACTION_SCREEN_OFF);
		    registerReceiver(mReceiver, filter);
			loadState(savedInstanceState);
			super.onCreate(savedInstanceState);
			videoView = (VideoView) findViewById(R.id.videoView);
			playVideo();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Registers again the receiver that onStop unregistered, again only for normal launches.
		if (!handleRelatedContentUrl()) {
			IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
			filter.addAction(Intent.ACTION_SCREEN_OFF);
			registerReceiver(mReceiver, filter);
		}
		trackPageResume();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		try {
			VideoView videoView = (VideoView) findViewById(R.id.videoView);
			PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
			// Resumes only when a saved position above zero exists, the screen is on or the
			// receiver last saw it on, and the view is not already playing.
			if ((savedVideoPos>0) && (pm.isScreenOn() || screenOn) && (!videoView.isPlaying())) {
				videoView.start();				
				showProgressBar();
			}
		} catch (Exception ignore) {
		}
	} 
	
	@Override
	protected void onPause() {
		super.onPause();
		try {
			if (videoView.isPlaying()){
				videoView.pause();
			}
		} catch (Exception ignore) {
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		try {
			PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
			// Audio focus is given up only while the screen counts as on.
			if (pm.isScreenOn() || screenOn) {
				am.abandonAudioFocus(afChangeListener);
			}
			unregisterReceiver(mReceiver);
		} catch (Exception ignore) { }
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			unregisterReceiver(mReceiver);
	    } catch (Exception ignore) {
	    }
	}

	@Override
	public void doMediaPlayerIntent(final String intentUrl,final boolean first) {
		try {
			if (intentUrl.endsWith(".mov")) {
				final String iu = intentUrl;
				new Thread(new Runnable() {
					@Override
					public void run() {
						doMediaPlayerIntent(
								QTRefItem.parseRefMovie(iu, getApplicationContext())
								,first);
					}
				}).start();
				return;
			} else if (!canHandleUrl(intentUrl)) {
				showErrorMessage("This content type cannot be played.");
				return;
			}
		} catch (Exception e) {
			// A null intentUrl fails in endsWith and is reported with this message.
			showErrorMessage("Unable to read stream data. Please try again later");
			return;
		}
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					//instrument the akamai media player with metering logic at initialization for telemetry analytics
					AkamaiAnalyticsWrapperForVideoView.init(VideoLiveDetailActivityNative.this,
							PersistApplication.getSettingsString(VideoLiveDetailActivityNative.this,
							"url_akamai_analytics", ""), loadStreamProperties(null), videoView);
					// The analytics wrapper is initialised before the URI is set, so it is
					// attached before the stream starts loading.
					videoView.setVideoURI(Uri.parse(intentUrl));
					videoView.requestFocus();
	
					// first marks a preroll: its completion reaches onCompletion here, which then
					// plays uri, while for the main stream completion finishes the activity. The
					// boolean passed to MediaController hides or shows its fast-forward and rewind
					// buttons.
					if (first) {
						AkamaiAnalyticsWrapperForVideoView.setOnCompletionListener(VideoLiveDetailActivityNative.this);
						AkamaiAnalyticsWrapperForVideoView.setOnErrorListener(VideoLiveDetailActivityNative.this);
						videoView.setMediaController(new MediaController(VideoLiveDetailActivityNative.this, false));
					} else {
						AkamaiAnalyticsWrapperForVideoView.setOnErrorListener(VideoLiveDetailActivityNative.this);
						videoView.setMediaController(new MediaController(VideoLiveDetailActivityNative.this, true));
						AkamaiAnalyticsWrapperForVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp) {
								finish();
							}
						});
					}
					AkamaiAnalyticsWrapperForVideoView.setOnBufferingUpdateListener(VideoLiveDetailActivityNative.this);
					AkamaiAnalyticsWrapperForVideoView.setOnPreparedListener(VideoLiveDetailActivityNative.this);
					AkamaiAnalyticsWrapperForVideoView.setOnVideoSizeChangedListener(VideoLiveDetailActivityNative.this);
				} catch (Exception e) {
					showErrorMessage(null);
				}
			}
		});
	}

	@Override
	public String getTitleText() {
		return MyNamingUtility.getActionTitle(this);
	}

	@Override
	public Properties getFragmentInitInfo(Fragment newLoadedFragment) {
		return null;
	}

	@Override
	public void onFragmentMessage(Fragment sender,
			PersistFragmentActivity.FragmentMessage fragmentMessage) {
		
	}

	@Override
	public void onButtonClick(int optionsMenu) {
		
	}


	@Override
	public void onCompletion(MediaPlayer mp) {
		// Runs when a preroll set up with first=true ends: marks it done and starts the main uri
		// with first=false, whose completion closes the activity instead of coming back here.
		prerollComplete = true;
		showProgressBar();
		doMediaPlayerIntent(uri,false);
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		try {
			// Playback starts only if music-stream audio focus is granted and the screen is lit
			// and not locked; otherwise the stream stays prepared but stopped.
			int result = am.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
			PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
			KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
			boolean playable = (pm.isScreenOn() || screenOn) && !km.inKeyguardRestrictedInputMode();
			if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED && playable) {
				videoView.start();
			}
		} catch (Exception ignore) {
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}

	/**
	 * True only when the launch intent's data URI has the related-content scheme and video host
	 * from resources; its last path segment is kept as relatedcontentid. A launch without a data
	 * URI throws inside and yields false.
	 */
	public boolean handleRelatedContentUrl() {
		boolean ret = false;
		try
		{
	        Intent intent = getIntent();
	        Uri uri = intent.getData();
	        Resources res = getResources();
	        if (uri.getScheme().equals(res.getString(R.string.url_scheme_related)) && uri.getHost().equals(res.getString(R.string.url_host_video))) {
	        	relatedcontentid = uri.getLastPathSegment();
	        	ret = true;
	        }
		} catch (Exception ignore) {
		}
        return ret;
	}

	@Override
    public void initiateCursorLoader(String filter) 
    {
		// Without a network connection a warning is shown and no load starts; restartLoader
		// otherwise drops any earlier result so the feed is fetched again.
		if (!PersistApplication.hasNetworkConnection(this)) {
			MyApplication.showNoInternetWarning(this, null);
		} else {
			getSupportLoaderManager().restartLoader("feed_live".hashCode(), null, this);
		}
    }
	

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) 
    {
		super.onCreateLoader(id, args);
		Loader<Cursor> ret = null;
		// Only the id built from "feed_live".hashCode() in initiateCursorLoader is known; any
		// other id throws.
		if ("feed_live".hashCode()==id) {
			ret = new GenericCursorLoader(
				VideoLiveDetailActivityNative.this,
				MyContentProvider.CONTENT_URI, 
				null, 
				null, 
				"feed_live", true);
		} else {
			throw new UnsupportedOperationException("ID was not found "+id);
		}		
		return ret;  
    }


	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		super.onLoadFinished(loader, cursor);
		// Skipped when the off-air ignore setting is on. Otherwise the feed is scanned for a row
		// with this stream's id and onair true; a match returns early, and reaching the end
		// without one shows the off-air toast and closes the activity. An exception during the
		// scan leaves playback running.
		if (!MySettings.getLiveVideoOffairIgnoreMode(this)) {
			GenericCursorLoader customLoader = (GenericCursorLoader)loader;
			if (customLoader.getFeedName().equals("feed_live")) {
				try {
					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {
						SimpleItem item = SimpleItem.createInstanceFromCursor(cursor);
						if (item.getField(SimpleItem.Fields.id).equals(id) && item.getExtra("onair", false)) {
							return;
						}
						cursor.moveToNext();
					}
					displayNotLiveDialog();
				} catch (Exception ignore) {
				} 
			}
		}
	}
	private void displayNotLiveDialog() {
		if (!MySettings.getLiveVideoOffairIgnoreMode(this)) {
			showToastMessage(PersistApplication.getSettingsString(this, "msg_live_offline",
					"This channel is not on the air."), Toast.LENGTH_SHORT);
			finish();
		}
	}
	
	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		super.onLoaderReset(loader);
	}
	
    /**
     * Resets the saved position and preroll flag, then picks the stream: with type "live", as set
     * in onCreate, the main uri is played with first=false whatever prerolluri holds; a preroll
     * plays first only for type "vod" with a non-empty prerolluri.
     */
    public void loadRelatedContent(Cursor c) {
		c.moveToFirst();
		
		savedVideoPos = 0;
		prerollComplete = false;
		
		// A null uri ends here with an error instead of reaching doMediaPlayerIntent.
		if (uri == null)
		{
			showErrorMessage("Unable to connect to stream. Please try again later.");
			return;
		}
		showProgressBar();
		if (prerolluri == null || "".equalsIgnoreCase(prerolluri) || ((prerollComplete) && (type.equals("vod")))) { 
			doMediaPlayerIntent(uri,false);
		} else {
			if (type.equals("vod")) {
				doMediaPlayerIntent(prerolluri,true);
			} else {
				doMediaPlayerIntent(uri,false);
			}
		}
    }

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		showErrorMessage("A media playback error has occurred. Please try again later.");
		// For a MediaPlayer, returning false means the error was not handled, which leads it to
		// call its completion listener next.
		return false;
	}
	
	@Override
    public int getLayout() {
    	return R.layout.video_ondemand_detail_act;
    }
    
	@Override
    public void stopVideo() {
    	videoView.stopPlayback();
    }
    
	@Override
    public void startVideo() {
    	videoView.start();
    }
    
    @Override
    public void rewindVideo() {
    	// Steps back one second; VideoView positions are in milliseconds.
    	videoView.seekTo(videoView.getCurrentPosition()-1000);
    }
    
    @Override
    public void fastForwardVideo() {
    	// Steps forward one second from the current position, in milliseconds.
    	videoView.seekTo(videoView.getCurrentPosition()+1000);
    }

    @Override
    public void toggleFullscreen() {
    }

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		
	}

	@Override
	public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
		// The first real frame size, both sides above zero, hides the progress bar; a 0x0 report
		// leaves it shown.
		if(width > 0 && height > 0) {
			hideProgressBar();
		}
	}
	
	/**
	 * Screen off sets screenOn false and stops playback outright rather than pausing; screen on
	 * sets it true and calls playVideo again when nothing is playing.
	 */
	public class ScreenReceiver extends BroadcastReceiver { 
		
	    @Override
	    public void onReceive(Context context, Intent intent) {
	    	if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
			    try {
			    	screenOn = false;
			    	if (videoView.isPlaying()){
			    		videoView.stopPlayback();
			    	}
			    } catch (Exception ignore) {
			    }
	    		
	    	} else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
	    		try {
		    		screenOn = true;
	    			if (!videoView.isPlaying()) {
	    				playVideo();
	    			}
	    		} catch (Exception ignore) {
	    		}
	    	}
	    }
	}
}
