/*
 * Plays on-demand video in a BrightcoveVideoView; the values passed as uri and prerolluri are
 * Brightcove video ids, not URLs. A related-content launch records the id from the intent, and
 * initiateCursorLoader then queries the content provider. onLoadFinished passes the row to
 * loadRelatedContent, which resets the shared playback fields and calls doMediaPlayerIntent. A
 * normal launch registers the screen receiver, restores state and calls playVideo.
 * doMediaPlayerIntent fetches the video from a Catalog, adds it to the view and then re-enters
 * itself with null to configure listeners on the UI thread. A preroll's completion chains into the
 * main id, and onPrepared seeks to savedVideoPos.
 */
package com.ibm.events.android.wimbledon.activity;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.Loader;
import android.widget.MediaController;

import com.brightcove.player.media.Catalog;
import com.brightcove.player.media.VideoListener;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BrightcoveVideoView;
import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyContentProvider;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.VideoDetailActivity;

import java.util.Properties;

public class VideoOnDemandDetailActivityBrightcove extends VideoDetailActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener{
    private BrightcoveVideoView videoView = null;
	/**
	 * Holds the last path segment of a related-content URI and is null for any other launch;
	 * initiateCursorLoader queries only when it is set.
	 */
	private String relatedcontentid = null;
	/**
	 * Flipped by ScreenReceiver and ORed with PowerManager.isScreenOn in every check; starts true
	 * because no broadcast has been received yet.
	 */
	private boolean screenOn = true;
	/**
	 * Registered only on the non-related path of onCreate.
	 */
	private BroadcastReceiver mReceiver = new ScreenReceiver();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//set the video type
		type = "vod";

		//if the Intent is from Related Content, use the video for that, otherwise use the default listing for the category
		if(handleRelatedContentUrl()){
			// Related launches skip receiver registration and loadState, and their playback starts
			// from loadRelatedContent after the query.
			super.onCreate(savedInstanceState);
			//prepare the videoview
			videoView = (BrightcoveVideoView) findViewById(R.id.videoView);
		}
		else{
			//register the screen receiver
			IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
	        filter.addAction(Intent.ACTION_SCREEN_OFF);
	        registerReceiver(mReceiver, filter);
			//load the state
			loadState(savedInstanceState);
			super.onCreate(savedInstanceState);

			//prepare the videoview
			videoView = (BrightcoveVideoView) findViewById(R.id.videoView);
	
			//call the abstract play video function
			playVideo();
		}
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		trackPageResume();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		try {
			// Resumes only if a position above 0 was saved, the screen is on by either check, and
			// the view is not already playing.
			BrightcoveVideoView videoView = (BrightcoveVideoView) findViewById(R.id.videoView);
			PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
			if(savedVideoPos > 0 && (pm.isScreenOn() || screenOn) && !videoView.isPlaying()){
				videoView.start();
				showProgressBar();
			}
		} catch (Exception e) {}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		try {
			// The position is saved before pausing so onPrepared can seek back to it; a null view
			// throws into the empty catch.
			saveVideoPosition(videoView.getCurrentPosition());
			if(videoView.isPlaying()){
				videoView.pause();
			}
		} catch (Exception e) {}
	}

	@Override
	protected void onStop() {
		super.onStop();
		try {
			PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
			// Focus is kept when the stop comes from the screen turning off.
			if(pm.isScreenOn() || screenOn){
				am.abandonAudioFocus(afChangeListener);
			}
			// The receiver stays registered while stopped so screen-on can restart playback.
			// unregisterReceiver in onDestroy throws IllegalArgumentException for related content,
			// where it was never registered, and the empty catch there absorbs that.
		} catch (Exception e) {}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			unregisterReceiver(mReceiver);
		} catch (Exception e) {}
	}

	@Override
	public void doMediaPlayerIntent(final String intentUrl, final boolean first) {
			// intentUrl holds the Brightcove video ID; null means the video has already been added

			//check for an ondemand video and fetch the video from brightcove
			if(intentUrl != null){
				try {
					// Only checks that the id is numeric. A non-numeric id throws
					// NumberFormatException, which is just printed, so nothing plays and no
					// message is shown.
					Long.parseLong(intentUrl); // test if valid
					// The catalog is built from a token read from the app settings under
					// id_brightcove_catalog.
					Catalog catalog = new Catalog(MyApplication.getSettingsString(this,"id_brightcove_catalog", ""));
					catalog.findVideoByID(intentUrl, new VideoListener() {
						@Override
						public void onVideo(Video video) {
							// The fetched video is queued on the view, and the null re-entry takes
							// the UI-thread branch to attach listeners and start playback.
							videoView.add(video);
							doMediaPlayerIntent(null, first);
						}

						@Override
						public void onError(String error) {
							// Lookup failures show a message and leave the view without a video.
							showErrorMessage("Unable to read stream data. Please try again later");
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				// Brightcove SDK
				runOnUiThread(new Runnable() {
					public void run() {
						try{
							videoView.requestFocus();
							// first marks a preroll: its completion goes to onCompletion, which
							// loads the main id, and its controller lacks rewind and fast-forward
							// buttons. The main video's completion finishes the activity.
							if (first) {
								videoView.setOnCompletionListener(VideoOnDemandDetailActivityBrightcove.this);
								videoView.setMediaController(new MediaController(VideoOnDemandDetailActivityBrightcove.this, false));
							} else {
								videoView.setMediaController(new MediaController(VideoOnDemandDetailActivityBrightcove.this, true));
								videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
									@Override
									public void onCompletion(MediaPlayer mp) {
										finish();
									}
								});
							}
							// Registered on every pass, so each added video gets the focus and
							// seek handling in onPrepared.
							videoView.setOnPreparedListener(VideoOnDemandDetailActivityBrightcove.this);
							// Playback is started here only when the screen is on and the keyguard
							// is not up. onPrepared, if called, also starts it once the focus and
							// screen checks pass.
							PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
							KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
							if((pm.isScreenOn() || screenOn) && !km.inKeyguardRestrictedInputMode()){
								videoView.start();
							}
						} catch (Exception e) {
							showErrorMessage(null);
						}
					}
				});
			}

	}

	/**
	 * Returns the default action title
	 */
	@Override
	public String getTitleText() {
		return MyNamingUtility.getActionTitle(this);
	}

	@Override
	public Properties getFragmentInitInfo(Fragment f) {
		return null;
	}

	@Override
	public void onButtonClick(int buttonid) {
	}

	@Override
	public void onFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {
		
	}

	/**
	 * Only registered for a preroll. The follow-up call passes first as false, which installs a
	 * listener that finishes the activity, so the main video does not return here.
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {
		//mark the preroll as complete
		prerollComplete = true;

		//show the progress
		showProgressBar();

		//trigger doMediaPlayer passing in uri
		doMediaPlayerIntent(uri, false);
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		try{
			//hide the progress bar
			hideProgressBar();

			//get the audio focus
			int result = am.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

			//check if screen locked
			PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
			KeyguardManager km = (KeyguardManager)this.getSystemService(this.KEYGUARD_SERVICE); 
			boolean phoneOn = false;
			// The device counts as usable only when the screen is on by either check and the
			// keyguard is not restricting input.
			if(pm.isScreenOn() || screenOn){
				phoneOn = !km.inKeyguardRestrictedInputMode();
			}
			
			//result 1 for play 0 for pause
			if(result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED && (phoneOn)){
				videoView.start();
			}
			
			// The seek runs 10 ms after start on the current thread's looper, then savedVideoPos
			// is reset to 0. Example: a saved 42000 ms seeks there once, and a later prepare
			// starts at 0.
			final Handler handler = new Handler();
			if(phoneOn){
				handler.postDelayed(new Runnable() {
					public void run() {				
						videoView.seekTo(savedVideoPos);
						savedVideoPos = 0;
					}
			    }, 10);
			}
		}catch(Exception e){
			//do nothing
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}
	
	/**
	 * Function to handle a call from the Related Content Intent
	 * @return true if the intent points to a related video
	 */
	public boolean handleRelatedContentUrl(){
		boolean ret = false;
		try {
			Intent i = this.getIntent();
			// A missing data URI, scheme or host throws inside the try and the method returns
			// false.
			Uri uri = i.getData();
			
			Resources r = this.getResources();
			// Both scheme and host must equal their string resources for the launch to count as
			// related content.
			if(uri.getScheme().equals(r.getString(R.string.url_scheme_related)) && uri.getHost().equals(r.getString(R.string.url_host_video))){
				relatedcontentid = uri.getLastPathSegment();
				ret = true;
			}
		} catch (Exception e) {}
		return ret;
	}

	@Override
	public void initiateCursorLoader(String type) {
		// Without a network only a warning is shown; without a related id nothing is queried.
		if(!PersistApplication.hasNetworkConnection(this) ){
			MyApplication.showNoInternetWarning(this, null);
		}
		else
		if(relatedcontentid != null){
			Bundle b = new Bundle();
			// sqlEscapeString wraps the id in single quotes and doubles any inside it; o'k becomes
			// 'o''k'.
			b.putString("where", SimpleItem.class.getSimpleName()+"_"+ SimpleItem.Fields.id+" = "+DatabaseUtils.sqlEscapeString(relatedcontentid));
			// restartLoader drops any earlier loader with this hashCode id so the new clause is
			// used; onCreateLoader matches the same id.
			getSupportLoaderManager().restartLoader("feed_video".hashCode(), b, this);
		}
	}
	
	 @Override
		public Loader<Cursor> onCreateLoader(int id, Bundle args) {
			super.onCreateLoader(id, args);
			// The base result is discarded: only the feed_video id gets a loader, and any other id
			// throws.
			if("feed_video".hashCode() == id){
				return new GenericCursorLoader(this, MyContentProvider.CONTENT_URI, args.getString("where"), null, "feed_video", false);
			}
			 
			 throw new UnsupportedOperationException("ID was not found "+id);
		}
		
		@Override
		public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
			super.onLoadFinished(loader, data);
			// Every loader is cast to GenericCursorLoader before its feed name is compared.
			if(((GenericCursorLoader) loader).getFeedName().equals("feed_video")){
				loadRelatedContent(data);
			}
		}
		
		@Override
		public void onLoaderReset(Loader<Cursor> loader) {
			super.onLoaderReset(loader);
		}

	public void loadRelatedContent(Cursor c) {
		// An empty cursor shows an error and leaves the current playback fields as they were.
		if(!c.moveToFirst()){
			showErrorMessage("Unable to connect to stream. Please try again later.");
			return;
		}
		SimpleItem item = SimpleItem.createInstanceFromCursor(c);
		//reset the video values
		uri = item.getMedia(this);
		prerolluri = null;
		type = "vod";
		id = item.getField(SimpleItem.Fields.id);
		savedVideoPos=0;
		prerollComplete = false;
		
		
		if(uri==null){
			showErrorMessage("Unable to connect to stream. Please try again later.");
			return;
		}

		//show the progress bar
		showProgressBar();

		//check for a pre roll
		if(prerolluri== null || "".equalsIgnoreCase(prerolluri) || (prerollComplete && type.equals("vod"))){
			doMediaPlayerIntent(uri, false);
		}
		//otherwise play the preroll first
		else if(type.equals("vod")){
			doMediaPlayerIntent(prerolluri, true);
		}
	}
	
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra){
        // Returning false reports the error as unhandled, so the framework's default error
        // handling still follows the message.
        showErrorMessage("A media playback error has occurred. Please try again later.");
        return false;
    }

	@Override
	public int getLayout() {
		return R.layout.video_ondemand_detail_act_brightcove;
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
		// Seeks relative to the current position by 1000 ms; for example, from 5000 ms rewind goes
		// to 4000 and fast forward goes to 6000.
		videoView.seekTo(videoView.getCurrentPosition() - 1000);
	}
	
	@Override
	public void fastForwardVideo() {
		videoView.seekTo(videoView.getCurrentPosition() + 1000);
	}
	
	@Override
	public void toggleFullscreen() {
	}
	 
	/**
	 * Screen off clears screenOn, saves the position and stops playback outright. Screen on sets
	 * the flag and calls playVideo when the view is idle.
	 */
	public class ScreenReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
				try {
					screenOn = false;
					saveVideoPosition(videoView.getCurrentPosition());
					if(videoView.isPlaying()){
						videoView.stopPlayback();
					}
				} catch (Exception e) {}
			} else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
				try {
					screenOn = true;
					if(!videoView.isPlaying()){
						playVideo();
					}
				} catch (Exception e) {}
			}
		}
    }

}
