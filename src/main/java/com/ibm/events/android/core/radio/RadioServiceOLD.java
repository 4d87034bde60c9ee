package com.ibm.events.android.core.radio;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.feed.SimpleFeedDownloaderThread;

import java.lang.ref.WeakReference;
import java.util.Date;

/**
 * 
 * Service encapsulating the start/stop of a radio stream.
 * 
 * note:  At this time, will only play one stream at a time per radio service.
 * 
 *
 */
@Deprecated
public class RadioServiceOLD extends Service implements 
										MediaPlayer.OnPreparedListener, 
										MediaPlayer.OnErrorListener, 
										MediaPlayer.OnBufferingUpdateListener, 
										MediaPlayer.OnCompletionListener, 
										MediaPlayer.OnInfoListener, 
										AudioManager.OnAudioFocusChangeListener {
	
	private MediaPlayer mMediaPlayer;
	private LocalBinder mBinder;
	
	public static final int REQUEST_START = 1;
	public static final int REQUEST_STOP = 2;
	public static final int QUERY_STATE = 3;
	
	public static final int STATE_INVALID = -1;
	public static final int STATE_UNINITIALIZED = 0;		// initialized as being uninitialized.
	public static final int STATE_PREPARING	= 1;			// um ... being prepared
	public static final int STATE_PLAYING = 2;				// playing the stream
	public static final int STATE_INITIALIZED = 3;			// created and transitioned to idle
	public static final int STATE_STOPPED = 4;				// was not playing stream maybe temporary
	public static final int STATE_ERROR = 5;				// encountered an error
	public static final int STATE_STARTING = 6;
	
	
	
	public static int toastinverval=4000;
	
	public int currentstate = STATE_INVALID;
	
	private long lasttoasttime = 0;
	
	public Uri mStreamUri;
	public String mStreamId = "";
	
	
	/**
	 * 
	 * withholds notification based on the notification time interval.
	 * updates last notification at the time of the message.
	 * 
	 */
	protected synchronized boolean requestToast() {
		long t = (new Date()).getTime();
		// A toast is allowed only when the last one is more than toastinverval ms old, and the
		// comparison is strict: with the last toast at 10000 and an interval of 4000, calls at
		// 13999 and 14000 are withheld and one at 14001 shows. Since lasttoasttime starts at 0,
		// the first call always passes.
		if ((lasttoasttime < (t-toastinverval))) {
			lasttoasttime = t;
			return true;
		}
		else
			return false;
	}
	
	/**
	 * 
	 * Conditionally bubbles toast. Returns true if toast given.
	 * 
	 * @param msg
	 */
	protected boolean conditionalToast(String msg) {
		if (requestToast()) {
			ToastShort(msg);
			return true;
		}
		return false;
	}
	
	/**
	 * 
	 * Unconditionally throws the toast.
	 * 
	 * @param msg
	 */
	protected void ToastShort(String msg) {
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * 
	 * Unconditionally throws the toast.
	 * 
	 * @param msg
	 */
	protected void ToastLong(String msg) {
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
	}
	
	public class LocalBinder extends Binder {
		/**
		 * The weak reference keeps the binder from holding the service alive, so getService() can
		 * return null once the service is gone.
		 */
		private WeakReference<RadioServiceOLD> mService;
		public LocalBinder(RadioServiceOLD s) {
			mService = new WeakReference<RadioServiceOLD>(s);
		}
		
		public RadioServiceOLD getService() {
			return mService.get();
		}
		
		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {			
			switch (code) {
			case REQUEST_START:
				RadioItem item = null;
				// If the parcel cannot be read, item stays null and startStreaming replays the
				// last mStreamUri.
				try {
					item = new RadioItem(data);
				}
				catch (Exception err) {
					
				}				
				getService().startStreaming(item);
				return true;
			case REQUEST_STOP:
				getService().stopStreaming();
				return true;
			case QUERY_STATE:
				// Callers must read the reply in this order: the int state, then the stream id.
				reply.writeInt(queryPlayerState());
				reply.writeString(queryStreamId());
				return true;
			}
			// Unknown codes return false without passing to super.onTransact.
			return false;
		}
	}
	
	/**
	 * 
	 * Return string id for the current stream.
	 * Return empty string if no id is set.
	 * 
	 * @return
	 */
	public String queryStreamId() {
		return mStreamId == null ? "" : mStreamId;
	}
	
	/**
	 * 
	 * Query for the players state for activity level services.
	 * 
	 * @return
	 */
	public int queryPlayerStateForActivity() {
		// This uses its own numbering rather than the STATE_ constants: 2 means no player, 1
		// preparing, 3 playing and 0 anything else, so 2 here is not STATE_PLAYING.
		if (mMediaPlayer == null) return 2;
		else if (currentstate == STATE_PREPARING) return 1;
		else if (mMediaPlayer.isPlaying()) return 3;
		else return 0;
	}
	
	/**
	 * 
	 * Return true if the current stream can be started.
	 * 
	 * @return
	 */
	public boolean isStartable() {
		switch (currentstate) {
		case STATE_PLAYING:
		case STATE_PREPARING:
		case STATE_STARTING:
			return false;
		default:
			return true;
		}
	}
	
	/**
	 * 
	 * Queries the player for the current state.
	 * 
	 * @return
	 */
	public int queryPlayerState() {
		if (mMediaPlayer == null)
			return 0;
		// STARTING is checked before isPlaying(), so the started player still reports STARTING
		// until the first buffering update promotes it.
		if (currentstate == STATE_STARTING)
			return STATE_STARTING;
		if (mMediaPlayer.isPlaying()) {
			return STATE_PLAYING;
		}
		else if (currentstate != STATE_INVALID) {
			return currentstate;
		}
		else return 0;
		
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		// Foreground is kept while audio is active or pending, so the service outlives its last
		// unbind during playback.
		switch (queryPlayerState()) {
		case STATE_PLAYING:
		case STATE_PREPARING:
		case STATE_STARTING:
			break;
		default:
			stopForeground(true);
			break;
		}
		return super.onUnbind(intent);
	}
	
	/**
	 * 
	 * Invoked upon player state change.
	 * 
	 * @param state
	 */
	public void onPlayerStateChange(int state) {
		// The state is stored before the notification and the broadcast, so a receiver that
		// queries the service sees the new value. As in onUnbind, foreground is held only while
		// audio is active or pending; any other state drops it.
		currentstate = state;
		if (isStartable()) stopForeground(true); else doForegroundNotification(null, state);
		switch (state) {
		case STATE_PLAYING:
			break;
		case STATE_PREPARING:							// when the player is preparing, write a notification to the user
			conditionalToast("Connecting ...");
			break;
		case STATE_STARTING:
			conditionalToast("Buffering ...");
			break;
		default:
			break;
		}
		RadioStatusBroadcastReceiver.sendStatusMessage(getApplicationContext(), state, mStreamId);
	}
	
	private SimpleRadioFeedDownloaderThread feeddownloader;
	
	public void cancelFeedDownloader() {
		try {
			feeddownloader.cancel();
		}
		catch (Exception err) {}
	}
	
	/**
	 * 
	 * Starts the stream. If data is provided, the Uri for the stream is set by the data 
	 * provided.
	 * 
	 * @param data
	 */
	public void startStreaming(GenericStringsItem data) {
		try {
			// cancel the feed downloader.  we will check status of feed and conditionally pause/restart it once we have a playitem.
			cancelFeedDownloader();
			// assign the stream uri
			if (data != null) {
				mStreamId = data.getField(RadioItem.Fields.id);
				// Any item that is not a RadioItem is cast to AudioItem; other types fail the cast
				// and end in the catch's toast.
				if (data instanceof RadioItem)
					mStreamUri = ((RadioItem) data).getUri();
				else 
					mStreamUri = ((AudioItem)data).getUri();
			}
			// The player must be reset to idle before setDataSource. PREPARING is set before
			// prepareAsync so that the STARTING set later by onPrepared is not overwritten. A null
			// mStreamUri throws at u.toString() and ends in the toast below.
			synchronized (this) {
				AudioManager audiomanager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
				audiomanager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
				Uri u = mStreamUri;
				mMediaPlayer.reset();
				mMediaPlayer.setDataSource(u.toString());
				mMediaPlayer.setAudioStreamType( AudioManager.STREAM_MUSIC );
				onPlayerStateChange(STATE_PREPARING);
				mMediaPlayer.prepareAsync();
				// begin the background thread to monitor for the next radio stream
				feeddownloader = new SimpleRadioFeedDownloaderThread();
				feeddownloader.start();
			}
		}
		catch (Exception err) {
			ToastShort("Unable to connect to audio stream.");
		}
	}
	
	/**
	 * 
	 * Stops the streaming, abandoning audio focus if requested.
	 * 
	 */
	public void stopStreaming(boolean abandonfocus) {
		try {
			cancelFeedDownloader();
			synchronized (this) {
				if (abandonfocus) abandonAudioFocus();
				// If stop() throws, reset and the state change are skipped and the exception is
				// swallowed.
				mMediaPlayer.stop();
				mMediaPlayer.reset();
				onPlayerStateChange(STATE_UNINITIALIZED);
			}
		}
		catch (Exception err) {
			
		}
	}
	
	/**
	 * 
	 * Stops the streaming, abandons audio focus.
	 * 
	 */
	public void stopStreaming() {
		stopStreaming(true);
	}

	/**
	 * 
	 * Handles player errors: stops the feed downloader, sets the error state
	 * and reports the error to the listener or the user.
	 * 
	 */
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		cancelFeedDownloader();
		onPlayerStateChange(STATE_ERROR);
		if (mRadioServiceListener != null) {
			mRadioServiceListener.onError();
		}
		else
			ToastShort("Radio stream interrupted. ");
		
		// Returning true marks the error as handled, so MediaPlayer does not follow it with
		// onCompletion.
		return true;
	}
	
	

	/**
	 * 
	 * Fires when the stream is done preparing and is ready to play.
	 * 
	 */
	@Override
	public void onPrepared(MediaPlayer mp) {
		onPlayerStateChange(STATE_STARTING);
		mMediaPlayer.start();
		if (mRadioServiceListener != null)
			mRadioServiceListener.onPlayStarting();
	}

	/**
	 * Allows the startup intent to set the stream data source
	 * @param data
	 */
	public void setStreamUri(Uri data) {
		mStreamUri = data;
	}
	
	
	public LocalBinder createBinder() {
		return new LocalBinder(this);
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		mBinder = createBinder();
		// create the player
		mMediaPlayer = new MediaPlayer(); // initialize it here
		mMediaPlayer.setOnPreparedListener(this);
		mMediaPlayer.setOnErrorListener(this);
		mMediaPlayer.setOnBufferingUpdateListener(this);
		mMediaPlayer.setOnCompletionListener(this);
		mMediaPlayer.setOnInfoListener(this);
		// The single player is created once, with all listeners attached, and is reused by every
		// start and stop.
		onPlayerStateChange(STATE_INITIALIZED);
	}

	/**
	 * 
	 * Returns the URL of the radio feed.
	 * 
	 * @return
	 */
	public String getRadioFeedUrl() {
		// This value is passed as the feed address to SimpleRadioFeedDownloaderThread.
		return null;
	}
	
	public interface RadioServiceListener {
		public void onPlayStarting();
		public void onError();
	}
	
	private RadioServiceListener mRadioServiceListener; 
	
	public void setRadioServiceListener(RadioServiceListener listener) {
		mRadioServiceListener = listener;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// After this the player is null, so any later start or stop fails inside its own catch.
		mBinder = null;
		mRadioServiceListener = null;
		cancelFeedDownloader();
		abandonAudioFocus();
		stopForeground(true);
		if (mMediaPlayer != null) {
			mMediaPlayer.reset();
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}
	
	/**
	 * 
	 * Throws a foreground notification up that warns the user
	 * that the stream is being processed.
	 * 
	 * @param intent
	 * @param state
	 */
	public void doForegroundNotification(Intent intent, int state) {
		try {	
			PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, Activity.class), 0);
			
			Notification notification = buildNotification(this, 
			        android.R.drawable.ic_dialog_info,
			        "this is the ticker", 
			        System.currentTimeMillis(),
			        "title",
			        "test",
			        contentIntent);
			
			int HELLO_ID = 666;
			
			// Reusing one id means each active state change replaces the same notification rather
			// than adding another.
			startForeground(HELLO_ID, notification);
		}
		catch (Exception err)
		{
			
		}
	}
	
	public static Notification buildNotification(Context context,
			int iconId, CharSequence tickerText, long when,
			CharSequence contentTitle, CharSequence contentText,
			PendingIntent contentIntent) {
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		builder.setTicker(tickerText);
		builder.setSmallIcon(iconId);
		builder.setWhen(when);
		builder.setContentText(contentText);
		builder.setContentTitle(contentTitle);
		builder.setContentIntent(contentIntent);

		return builder.getNotification();
	}
	
	public int getStatus() {
		return currentstate;
	}
	
	@Override
	public int onStartCommand (Intent intent, int flags, int startId) {
		try	{
			if (intent.getData() != null)
				mStreamUri = intent.getData();
		}
		catch (Exception err) {
			ToastShort("Unable to start radio process.");
		}
		// The system will not recreate the service after killing it. An intent only sets the URI;
		// it never starts playback.
		return Service.START_NOT_STICKY;
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		// This fires only on the first buffering update after onPrepared; later updates leave
		// PLAYING alone.
		if (queryPlayerState() == STATE_STARTING) {		// once buffering begins after start, report playing
			onPlayerStateChange(STATE_PLAYING);
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		onPlayerStateChange(STATE_STOPPED);
		
	}

	@Override
	public boolean onInfo(MediaPlayer mp, int what, int extra) {
		return false;
	}
	
	public void abandonAudioFocus() {
		try {
			AudioManager audiomanager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
			audiomanager.abandonAudioFocus(this);
		}
		catch (Exception err) {}
	}

	/**
	 * 
	 * Handle onAudioFocusChange calls here.
	 * 
	 */
	@Override
	public void onAudioFocusChange(int focusChange) {
		try {
			switch (focusChange) {
			case AudioManager.AUDIOFOCUS_GAIN:
				mMediaPlayer.setVolume(1.0f, 1.0f);
				// check the state, if we have not started then start.
				if (isStartable()) {
					// A null item restarts the last stream URI.
					startStreaming(null);
				}
				break;
			// A permanent loss stops playback and abandons focus; a transient loss keeps the
			// focus listener registered.
			case AudioManager.AUDIOFOCUS_LOSS:
				stopStreaming();
				break;
			case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
				stopStreaming(false);
				break;
			case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
				mMediaPlayer.setVolume(0.75f, 0.75f);
				break;
				
			}
		}
		catch (Exception err) {}
	}
	
	public class SimpleRadioFeedDownloaderThread extends SimpleFeedDownloaderThread {
		
		private boolean multichannel = false;
		
		public SimpleRadioFeedDownloaderThread() {
			// The poll setting is in seconds, so the default "20" gives 20000 ms. A non-numeric
			// value throws here, inside startStreaming's try.
			this(getRadioFeedUrl(), 
					((PersistApplication) getApplication()).getAppSettings().instantiateXmlHandler(RadioServiceOLD.this, "feed_radio"), 
					Integer.parseInt(PersistApplication.getSettingsString(RadioServiceOLD.this, "time_poll_radio", "20"))*1000
					);
		}
		
		public SimpleRadioFeedDownloaderThread(String feed, Object feedhandler, long minupdateintweentime) {
			super(feed, feedhandler, minupdateintweentime);
			// Only a RadioFeedHandlerEx handler switches the thread to per-stream matching.
			if (feedhandler instanceof RadioFeedHandlerEx)
				multichannel = true;
		}

		@Override
		protected void processCursor(Cursor c) {
			// iterate through the list of streams and check whether the relevant stream is still on air
			try {
				c.moveToFirst();
				while (c.isAfterLast() == false) {
					RadioItem ri = (RadioItem) GenericStringsItem.createInstanceFromCursor(RadioItem.class, c);
					// With multiple channels, playback continues only while the row matching
					// mStreamId is on air. With a single channel, any on-air row is enough. An
					// empty cursor falls through to stopStreaming.
					if ((multichannel && ri.getField(RadioItem.Fields.id).equals(mStreamId) && ri.isOnAir()) || (multichannel == false && ri.isOnAir())) {
						return;
					}
					else
						c.moveToNext();
				}
				// if we didnt jump out, it means that no stream is on air, so issue a stop
				stopStreaming();
			}
			catch (Exception err){}
		}
		
	}
	
	public static class RadioStatusBroadcastReceiver extends BroadcastReceiver {

		public static final String ACTION_RADIOSTATUS = "com.ibm.events.android.RADIOSTATUS";
		public static final String RADIOSTATUS = "radiostatus";
		public static final String STREAMID = "streamid";
		
		WeakReference<StatusListener> statusListenerReference = null;
		
		
		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				// With no listener set, or once it has been collected, sl is null and the
				// broadcast is dropped inside the catch.
				StatusListener sl = statusListenerReference.get();
				int status = intent.getIntExtra(RADIOSTATUS, -1);
				String id = intent.getStringExtra(STREAMID);
				if (id == null) id = "";
				sl.onRadioStatusChange(status, id);
			}
			catch (Exception err) {}
		}
		
		public interface StatusListener {
			public void onRadioStatusChange(int state, String streamid);
		}
		
		public void setStatusListener(StatusListener listener) {
			statusListenerReference = new WeakReference<StatusListener>(listener);
		}
		
		
		/**
		 * 
		 * Broadcasts the player state change.
		 * 
		 * @param state
		 */
		public static void sendStatusMessage(Context c, int state, String streamid) {
			try {
				// send out an intent that the players status has changed
				Intent notification = new Intent(RadioStatusBroadcastReceiver.ACTION_RADIOSTATUS);
				notification.putExtra(RadioStatusBroadcastReceiver.RADIOSTATUS, state);
				notification.putExtra(RadioStatusBroadcastReceiver.STREAMID, streamid);
				c.sendOrderedBroadcast(notification, null);
			}
			catch (Exception err){}
		}

		public void register(Context c, Handler h) {
			try {
				// onReceive runs on the thread of handler h.
				c.registerReceiver(this, new IntentFilter(ACTION_RADIOSTATUS), null, h);
			}
			catch (Exception err) {}
		}
		
		public void unregister(Context c) {
			// This is unguarded: unregistering a receiver that is not registered throws
			// IllegalArgumentException.
			c.unregisterReceiver(this);
		}
		
	}
	
}
