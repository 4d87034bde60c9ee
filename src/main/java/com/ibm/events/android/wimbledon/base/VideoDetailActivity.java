/*
 * Base activity for full-screen video detail screens. It turns an item into a launch intent,
 * restores the stream URIs and identity from that intent or from saved state, and chooses between
 * a preroll ad and the main stream. Actual playback is left to subclasses through abstract hooks.
 * Lifecycle callbacks stop playback on pause, on loss of audio focus and when audio becomes noisy,
 * and they keep the noisy-audio receiver registered only between start and stop. The uri,
 * prerolluri, type, id, name, savedVideoPos and prerollComplete fields are the shared state that
 * loadState fills, onSaveInstanceState writes back and playVideo reads.
 */
package com.ibm.events.android.wimbledon.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.AudioManager.OnAudioFocusChangeListener;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.video.SmilParser;
import com.ibm.events.android.core.video.VideoItem;
import com.ibm.events.android.core.video.VideoLiveItem;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.activity.VideoLiveDetailActivityNS;
import com.ibm.events.android.wimbledon.activity.VideoLiveDetailActivityNative;
import com.ibm.events.android.wimbledon.activity.VideoOnDemandDetailActivity;
import com.ibm.events.android.wimbledon.activity.VideoOnDemandDetailActivityBrightcove;

import java.net.URLDecoder;

/**
 * Common activity base for the VOD and Live detail video screens. Contains common methods for displaying messages.
 */
public abstract class VideoDetailActivity extends PersistFragmentActivity {

	public static final boolean NEWAPI = true;

	// intent parameters
	public static final String WHERE = "where";
	/**
	 * Keys for intent extras and saved-state bundle entries; TYPE takes either TYPE_LIVE or
	 * TYPE_VOD.
	 */
	public static final String TYPE = "type";
	public static final String TYPE_LIVE = "live";
	public static final String TYPE_VOD = "vod";
	public static final String ID = "id";
	public static final String NAME = "name";
	public static final String URI = "uri";
	public static final String PREROLL_URI="prerolluri";
	public static final String SAVED_POS = "saved_pos";
	public static final String AD_COMPLETE = "preroll_complete";
	/**
	 * Set in onCreate and used to abandon audio focus registered through afChangeListener.
	 */
	protected AudioManager am=null;

	// passed or saved state values
	protected String uri = null;
	protected String prerolluri= null;
	protected String type = null;
	protected String id = null;
	protected String name = null;

	/**
	 * Playback position kept across recreation; saveVideoPosition only sets it while it is zero or
	 * less.
	 */
	protected int savedVideoPos = 0;
	/**
	 * True once the preroll ad has played, so playVideo goes straight to the main VOD stream.
	 */
	protected boolean prerollComplete = false;

	/**
	 * getLayout supplies the content view for onCreate; the other hooks are called by the
	 * lifecycle callbacks, the audio listeners and the control bar.
	 */
	abstract public int getLayout();
	abstract public void startVideo();
	abstract public void stopVideo();
	abstract public void rewindVideo();
	abstract public void fastForwardVideo();
	abstract public void toggleFullscreen();
	/**
	 * Starts playback of url; isPreroll is true only when playVideo sends the preroll ad.
	 */
	abstract public void doMediaPlayerIntent(String url, boolean isPreroll);

	/**
	 * Used to exclude URLs for video types that are not playable. A desirable condition is for
	 * the video activity to never be started if the URL is not something that will work.
	 */
	public static boolean canHandleUrl(String url) {
		if(url.contains("?")){
			String[] split = url.split("\\?");
			url=split[0];
		}
		if(url.contains("#")){
			String[] split = url.split("\\#");
			url=split[0];
		}
		// Accepted are any rtsp URL, httplive only on API level 11, and http URLs ending in one of
		// the listed extensions; matching is case-sensitive, so .MP4 is rejected.
		return (url.startsWith("rtsp://") ||
				(url.startsWith("httplive://") && Build.VERSION.SDK_INT==11) ||
				(url.startsWith("http://") && ( url.endsWith(".mov") ||
						url.endsWith(".3gp") ||
						url.endsWith(".m4v") ||
						url.endsWith(".mp4") ||
						url.endsWith(".f4m") ||
						url.endsWith(".m3u8"))));
	}

	protected BroadcastReceiver mBroadcastReceiver;
	/**
	 * Tracks whether mBroadcastReceiver is registered, so onStart and onStop never register or
	 * unregister it twice.
	 */
	private boolean mReceiverRegistered = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView, so the title removal and the
		// fullscreen flag come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		setContentView(getLayout());
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);

		// Becoming noisy is broadcast when headphones are unplugged. Stopping here keeps the audio
		// from moving to the speaker. The receiver is unregistered in onStop and registered again
		// in onStart.
		mBroadcastReceiver = new BroadcastReceiver() {
		    @Override
		    public void onReceive(Context context, Intent intent) {
		        String action = intent.getAction();
		        if (action.equals(AudioManager.ACTION_AUDIO_BECOMING_NOISY)) {
		            stopVideo();
		        }
		    }
		};
		registerReceiver(mBroadcastReceiver, intentFilter);
		// Marking it registered here keeps the first onStart from registering it a second time.
		mReceiverRegistered = true;
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (!mReceiverRegistered) {
			registerReceiver(mBroadcastReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
			mReceiverRegistered = true;
		}
	}

	/**
	 * A transient loss pauses through stopVideo and regained focus resumes through startVideo; a
	 * permanent loss gives up focus and stops. Exceptions from the hooks are dropped so that a
	 * player in a bad state cannot crash the callback.
	 */
	protected OnAudioFocusChangeListener afChangeListener = new OnAudioFocusChangeListener() {
		public void onAudioFocusChange(int focusChange) {
			if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT){
				try {
					stopVideo();
				} catch (Exception ex) {
				}
			}
			else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
				try {
					startVideo();
				} catch (Exception ex) {
				}
			}
			else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
				am.abandonAudioFocus(afChangeListener);
				try {
					stopVideo();
				} catch (Exception ex) {
				}
			}
		}
	};

	@Override
	protected void onStop() {
		super.onStop();
		try {
			PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
			// Audio focus is given up only while the screen is on; when onStop runs with the
			// screen off, focus is kept.
			boolean isScreenOn = pm.isScreenOn();
			if (isScreenOn){
				am.abandonAudioFocus(afChangeListener);
			}
			if (mReceiverRegistered) {
				// The flag is cleared before unregistering, so a failing unregister still leaves
				// it false and onStart will register again.
				mReceiverRegistered = false;
				unregisterReceiver(mBroadcastReceiver);
			}
		} catch (Exception ex) {
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			// Released here as well, in case onStop kept focus because the screen was off.
			am.abandonAudioFocus(afChangeListener);
		} catch (Exception ex) {
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
		try {
			// Playback stops whenever the activity leaves the foreground; any error from the hook
			// is ignored.
			stopVideo();
		} catch (Exception ex) {
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Null strings are skipped, so loadState reads them back as null; the preroll flag and the
		// position are always written.
		if (uri!=null) {
			outState.putString(URI, uri);
		}
		if (prerolluri!=null) {
			outState.putString(PREROLL_URI, prerolluri);
		}
		if (type!=null) {
			outState.putString(TYPE, type);
		}
		if (id!=null) {
			outState.putString(ID, id);
		}
		if (name!=null) {
			outState.putString(NAME, name);
		}
		outState.putBoolean(AD_COMPLETE, prerollComplete);
		outState.putInt(SAVED_POS, savedVideoPos);
	}

	/** Attempts to load all the common video view saved state items */
	protected void loadState(Bundle savedInstanceState) {
		// With no saved state, the values come from the launch intent and playback restarts from
		// zero with the preroll pending. Otherwise the position and the preroll flag are restored
		// too. The type field is not read by this method.
		if (savedInstanceState==null) {
			Intent i = getIntent();
			Bundle b = i.getExtras();
			uri = b.getString(URI);
			prerolluri = b.getString(PREROLL_URI);
			id = b.getString(ID);
			name = b.getString(NAME);
			savedVideoPos = 0;
			prerollComplete = false;
		} else {
			uri = savedInstanceState.getString(URI);
			prerolluri = savedInstanceState.getString(PREROLL_URI);
			id = savedInstanceState.getString(ID);
			savedVideoPos = savedInstanceState.getInt(SAVED_POS);
			prerollComplete = savedInstanceState.getBoolean(AD_COMPLETE);
			name = savedInstanceState.getString(NAME);
		}
	}

	/**
	 * Plays the pending preroll ad for a VOD item, otherwise the main VOD or live stream.
	 */
	public void playVideo() {
		// Without a URI there is nothing to play, so bail now.
		if (uri == null) {
			// The message is toasted and the activity finishes.
			showErrorMessage("Unable to connect to stream. Please try again later.", false);
			return;
		}

		showProgressBar();
		// The preroll plays first only for VOD, and only when its URI is non-empty and not yet
		// complete; live streams never get one. type must be non-null here, since equals is called
		// on it.
		if(prerolluri!=null && !"".equalsIgnoreCase(prerolluri) && prerollComplete==false && type.equals(TYPE_VOD)){
			doMediaPlayerIntent(prerolluri, true);
		} else if (type.equals(TYPE_VOD)) {
			// Play the main video.
			doMediaPlayerIntent(uri, false);
		} else if(type.equals(TYPE_LIVE)){
			doMediaPlayerIntent(uri, false);
		}
	}

	public void showErrorMessage(String message, boolean ccDone) {
		if (message!=null) {
			// A null message finishes the activity without a toast.
			showToastMessage(message, Toast.LENGTH_SHORT);
		}
		finish();
	}

	public void showErrorMessage(final String message) {
		// Posts to the UI thread so that player callbacks on other threads can report errors; both
		// branches pass ccDone as true.
		runOnUiThread(new Runnable() {
			public void run() {
				if(type.equals(TYPE_LIVE)) {
					showErrorMessage(message, true);
				} else {
					showErrorMessage(message, true);
				}
			}
		});
	}

	/** Displays and optionally updates the progress bar during buffering and loading. */
	protected void showProgressBar() {
		try {
			((ProgressBar) findViewById(R.id.progressBar)).setProgress(0);
			((ProgressBar) findViewById(R.id.progressBar)).setVisibility(View.VISIBLE);
		} catch (NullPointerException e) {
			// The progress bar is not essential; if it is missing, just carry on.
		}
	}

	/** Hides the progress bar. */
	protected void hideProgressBar() {
		try {
			((ProgressBar) findViewById(R.id.progressBar)).setProgress(100);
			((ProgressBar) findViewById(R.id.progressBar)).setVisibility(View.GONE);
		} catch (NullPointerException e) {
			// The progress bar is not essential; if it is missing, just carry on.
		}
	}

	protected void saveVideoPosition(int currentPosition) {
		try {
			// Only the first positive position is kept. Starting from 0, a call with 5000 stores
			// 5000, and a later call with 8000 leaves it at 5000.
			if (savedVideoPos<=0) {
				savedVideoPos = currentPosition;
			}
		} catch (Exception ex) {
		}
	}
	
	@Override
	public void onFragmentMessage(Fragment fragment, FragmentMessage message) {}
	@Override
	public void changeCurrentView(int id) {}
	@Override
	public void onButtonClick(int id) {}
	@Override
	public void trackPageResume() {
		try{
			// Reports a resume under the video name to the application's measurement object;
			// nothing is sent when name is null, and errors are ignored.
			if(name!=null){
				PersistApplication app = (PersistApplication) getApplication();
				app.getMeasurementObject().doTrackResume(name);
			}
		} catch (Exception ex) {}
	}
	@Override
	public void trackBadResume() {}
	
	/**
	 * Builds the launch intent for a SimpleItem. Subtype live opens a live activity and anything
	 * else opens the Brightcove VOD activity. Any exception, such as a missing subtype, yields
	 * null.
	 */
	public static Intent createIntent(Context context, SimpleItem i){
		
		Intent intent=null;
		Bundle extras=null;
		try{
			intent=null;
			extras=new Bundle();

				String subtype= i.getField(SimpleItem.Fields.subtype);
				if(subtype.equals("live"))
				{
					// VideoLiveDetailActivityNS is used only when its direct superclass is this
					// class, and then the item's cdn extra is passed; otherwise the native live
					// activity is chosen.
					if ((Object) VideoLiveDetailActivityNS.class.getSuperclass() == VideoDetailActivity.class) {
						intent = new Intent(context, VideoLiveDetailActivityNS.class);
						extras.putString("cdn", i.getExtra("cdn", ""));
					} else {
						intent = new Intent(context, VideoLiveDetailActivityNative.class);
					}
					extras.putString(VideoDetailActivity.URI, i.getMedia(context));
					extras.putString(VideoDetailActivity.ID, i.getField(SimpleItem.Fields.id));
					extras.putString(VideoDetailActivity.NAME, i.getField(SimpleItem.Fields.title));
					extras.putString(VideoDetailActivity.TYPE, VideoDetailActivity.TYPE_LIVE);
				}
				else{
					intent = new Intent(context, VideoOnDemandDetailActivityBrightcove.class);
					String ad= i.getField(SimpleItem.Fields.ad);
					// A URL-encoded SMIL document is decoded first, e.g. %3Csmil... becomes
					// <smil.... The next check can then hand it to SmilParser, which turns it into
					// the preroll URL.
					if(ad.startsWith("%3Csmil")){
						ad=URLDecoder.decode(ad, "UTF8");
					}
					if(ad.startsWith("<smil")){
						ad=SmilParser.parseSmilForUrl(ad,context);
					}
	
					extras.putString(VideoDetailActivity.PREROLL_URI, ad);
					extras.putString(VideoDetailActivity.URI, i.getMedia(context));
					extras.putString(VideoDetailActivity.ID, i.getField(SimpleItem.Fields.id));
					extras.putString(VideoDetailActivity.NAME, i.getField(SimpleItem.Fields.title));
					extras.putString(VideoDetailActivity.TYPE, VideoDetailActivity.TYPE_VOD);
					// The whole item is parceled under its class name.
					extras.putParcelable(SimpleItem.class.getName(), i);
				}
				intent.putExtras(extras);
				return intent;
		} catch (Exception ex) {
			return null;
		}

	}
	
	@Deprecated
	public static Intent createIntent(Context context, VideoItem vi){
		
		Intent intent=null;
		Bundle extras=null;
		try{
			intent=null;
			extras=new Bundle();

			if( vi instanceof VideoLiveItem )
			{
				if ((Object) VideoLiveDetailActivityNS.class.getSuperclass() == VideoDetailActivity.class) {
					intent = new Intent(context, VideoLiveDetailActivityNS.class);
					extras.putString("cdn", vi.getField(VideoLiveItem.Fields.cdn));
				} else {
					intent = new Intent(context, VideoLiveDetailActivityNative.class);
				}
				extras.putString(VideoDetailActivity.URI, vi.getField(VideoItem.Fields.mediaurl));	
				extras.putString(VideoDetailActivity.ID, vi.getField(VideoLiveItem.Fields.id));	
				extras.putString(VideoDetailActivity.NAME, vi.getField(VideoLiveItem.Fields.shorttitle));	
				extras.putString(VideoDetailActivity.TYPE, VideoDetailActivity.TYPE_LIVE);	
			}
			else{
				intent = new Intent(context, VideoOnDemandDetailActivity.class);

				extras.putString(VideoDetailActivity.PREROLL_URI, vi.getField(VideoItem.Fields.preroll));	
				extras.putString(VideoDetailActivity.URI, vi.getField(VideoItem.Fields.mediaurl));	
				extras.putString(VideoDetailActivity.ID, vi.getField(VideoItem.Fields.id));
				extras.putString(VideoDetailActivity.NAME, vi.getField(VideoItem.Fields.shorttitle));
				extras.putString(VideoDetailActivity.TYPE, VideoDetailActivity.TYPE_VOD);
				extras.putParcelable(VideoItem.class.getName(), vi);
			}
			intent.putExtras(extras);
			return intent;
		} catch (Exception ex) {
			return null;
		}

	}
	
}
