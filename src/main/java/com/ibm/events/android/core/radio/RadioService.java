/*
 * Plays a network audio stream with a MediaPlayer inside a Service that clients drive through
 * LocalBinder transactions to start, stop or query it. startStreaming picks a URI from the given
 * item, takes audio focus, resets and prepares the player asynchronously, and launches a feed
 * poller that stops playback once the current stream is no longer marked on air. Player callbacks
 * move currentstate along through onPlayerStateChange, which reposts the foreground notification,
 * may show a rate-limited toast and sends the state and stream id as an ordered broadcast.
 * RadioStatusBroadcastReceiver turns that broadcast back into a call on a weakly held listener,
 * and audio focus changes stop, restart or duck playback.
 */
package com.ibm.events.android.core.radio;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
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
import android.util.Log;
import android.widget.Toast;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.feed.SimpleFeedDownloaderThread;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.Date;

/**
 * 
 * Service class for playing an internet audio stream.
 * 
 *
 */

public class RadioService extends Service implements 
		MediaPlayer.OnPreparedListener,
		MediaPlayer.OnErrorListener, 
		MediaPlayer.OnBufferingUpdateListener,
		MediaPlayer.OnCompletionListener, 
		MediaPlayer.OnInfoListener,
		AudioManager.OnAudioFocusChangeListener {

	/**
	 * Binder transaction codes handled by LocalBinder.onTransact; for QUERY_STATE the reply holds
	 * an int state followed by the stream id string, and callers must read them in that order.
	 */
	public final static int	REQUEST_START	= 1;
	public final static int	REQUEST_STOP	= 2;
	public final static int	QUERY_STATE		= 3;
	
	/**
	 * Values are not in lifecycle order: onCreate sets INITIALIZED, a start goes PREPARING, then
	 * STARTING once prepared, then PLAYING on the first buffering update; stop gives
	 * UNINITIALIZED, completion STOPPED and a player error ERROR.
	 */
	public final static int STATE_ERROR = 5;
	public final static int STATE_STOPPED = 4;
	public final static int STATE_PLAYING = 2;
	public final static int STATE_PREPARING = 1;
	public final static int STATE_INITIALIZED = 3;
	public final static int STATE_UNINITIALIZED = 0;
	public final static int STATE_INVALID = -1;
	public final static int STATE_STARTING = 6;
	
	/**
	 * A binder class for a RadioService.<br>
	 *  See AIDL specs for onTransact()
	 *
	 */
	public class LocalBinder extends Binder {

		/**
		 * Held weakly so the binder does not keep the service reachable; getService returns null
		 * once the service has been collected.
		 */
		private WeakReference<RadioService> mService;
		
		public LocalBinder(RadioService s) {
			mService = new WeakReference<RadioService>(s);
		}

		public RadioService getService() {
			return mService.get();
		}

		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			boolean response = true;

			switch (code) {

			// request radio start
				case REQUEST_START : {

					// If the parcel cannot be read the item stays null, and startStreaming then
					// reuses the current mStreamUri and mStreamId.
					SimpleItem streamsul = null;
					try {
						streamsul = new SimpleItem(data);
					}
					catch (Exception e) {}

					getService().startStreaming(streamsul);
					break;
				}

				case REQUEST_STOP : {
					getService().stopStreaming();
					break;
				}

				case QUERY_STATE : {
					// Calls the enclosing service directly rather than through getService.
					reply.writeInt(queryPlayerState());
					reply.writeString(queryStreamId());
					break;
				}
				
				// Any other code is reported as not handled.
				default : {
					response = false;
					break;
				}
			}
			return response;
		}
	}

	/**
	 * Starts at STATE_INVALID until onCreate publishes STATE_INITIALIZED.
	 */
	public int currentstate = -1;

	private LocalBinder mBinder;
	
	private MediaPlayer mMediaPlayer;

	private SimpleRadioFeedDownloaderThread feeddownloader;
	
	public Uri mStreamUri;
	public String mStreamId = "";
	
	private RadioServiceListener mRadioServiceListener;
	
	/**
	 * Minimum gap in milliseconds between toasts shown through conditionalToast; static, so every
	 * instance shares it.
	 */
	public static int toastinverval = 4000;
	
	
	public static void storeRadioFeedUrl(Context c,String url){
		// The URL is kept under the URL class name as key; getRadioFeedUrl returns an empty string
		// when nothing was stored.
		SharedPreferences setting = c.getSharedPreferences(RadioService.class.getName(), Context.MODE_MULTI_PROCESS);
		setting.edit().putString(URL.class.getName(), url).commit();
	}
	
	public static String getRadioFeedUrl(Context c){
		SharedPreferences settings = c.getSharedPreferences(RadioService.class.getName(), Context.MODE_MULTI_PROCESS);
		return settings.getString(URL.class.getName(), "");
	}
	
	protected void ToastShort(String text){

		Context context = getApplicationContext();
		int duration = Toast.LENGTH_SHORT;
		Toast toast = Toast.makeText(context, text, duration);
		toast.show();

	}
	
	protected void ToastLong(String text){

		Context context = getApplicationContext();
		int duration = Toast.LENGTH_LONG;
		Toast toast = Toast.makeText(context, text, duration);
		toast.show();

	}
	
	/**
	 * Poor man's test of whether it's currently valid to start the player.  TODO: get an actual return value from the MediaPlayer.
	 */
	public boolean isStartable()
	{
		// False only while a start is in progress or audio is playing, so a regained focus does
		// not restart an active stream.
		boolean	startable = true;
		switch (this.currentstate)
		{
		case STATE_PLAYING:
		case STATE_PREPARING:
		case STATE_STARTING:
			startable = false;
			break;
		default:
			startable = true;
		}
		return startable;
	}
	
	public int queryPlayerState(){	
		// Returns 0 (STATE_UNINITIALIZED) when the player has been released or currentstate is
		// still -1. STARTING is checked before isPlaying because the player already plays while
		// buffering: after onPrepared, currentstate 6 with isPlaying true still yields 6, which
		// lets onBufferingUpdate see the transition.
		int ret = 0;
		if(mMediaPlayer != null) {
			if(currentstate == STATE_STARTING) {
				ret =  STATE_STARTING;
			}
			else if(mMediaPlayer.isPlaying()) {
				ret =  STATE_PLAYING;
			}
			else if(currentstate != -1) {
				ret = currentstate;
			}
		}
		
		return ret;
	}
	
	public String queryStreamId(){	
		return mStreamId == null ? "" : mStreamId;
	}
	
	public String getRadioFeedUrl(){
		return getRadioFeedUrl(this);
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		// Foreground status is kept only while a stream is active, so playback outlives its
		// unbinding clients.
		switch (this.queryPlayerState())
		{
		case STATE_PLAYING:
		case STATE_PREPARING:
		case STATE_STARTING:
			// Maintain foreground priority while playing.
			break;
		default:
			// Clear foreground priority when stopped.
			this.stopForeground(true);
		}
		return super.onUnbind(intent);
	}

	public void onPlayerStateChange(int newstate) {
		// doForegroundNotification calls startForeground on every change, including stop and error
		// states; onUnbind and onDestroy are what clear it.
		currentstate = newstate;
		this.doForegroundNotification(null, newstate);
		
		switch (newstate)
		{
		case STATE_PREPARING:
			// Routed through conditionalToast, so rapid state changes show at most one toast per
			// toastinverval.
			conditionalToast( "Connecting ...");
			break;
		case STATE_STARTING:
			conditionalToast("Buffering ...");
			break;
		}
		
		RadioStatusBroadcastReceiver.sendStatusMessage(this.getApplicationContext(), newstate, mStreamId);				
	}

	public void cancelFeedDownloader() {
		try {
			// Before the first start feeddownloader is null, and the resulting exception is
			// ignored.
			this.feeddownloader.cancel();
		}
		catch (Exception e) {}
	}
	
	public void startStreaming(GenericStringsItem streamsul) {
		try {
			// Cancelled first so that a restart never leaves two pollers running.
			cancelFeedDownloader();
			
			// If the stream item is supplied, use it.  Otherwise just go with the existing settings.
			if(streamsul != null) {

				// The item type decides the source: RadioItem and AudioItem supply their own Uri,
				// any other item is cast to SimpleItem and its media string parsed; a failed cast
				// falls into the catch below.
				this.mStreamId = streamsul.getField(SimpleItem.Fields.id);

				if(streamsul instanceof RadioItem) {
					this.mStreamUri = ((RadioItem)streamsul).getUri();
				}
				else if(streamsul instanceof AudioItem) {
					this.mStreamUri = ((AudioItem)streamsul).getUri();
				}
				else
				{
					this.mStreamUri = Uri.parse(((SimpleItem)streamsul).getMedia(this));
				}
			}

			// Shares the service lock with stopStreaming so that a reset and prepare never
			// interleave with a stop and reset.
			synchronized(this) {
				AudioManager manager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
				manager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
			
				Uri uri = this.mStreamUri;
				
				Log.d(RadioService.class.getSimpleName() , "streaming URI="+this.mStreamUri);

				// Reset returns the player to idle from whatever state it is in, which
				// setDataSource requires.
				mMediaPlayer.reset();
				
				mMediaPlayer.setDataSource(uri.toString());
				mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
				// PREPARING is published before prepareAsync, so onPrepared always finds it there
				// and can move on to STARTING.
				this.onPlayerStateChange( STATE_PREPARING);
				mMediaPlayer.prepareAsync();

				feeddownloader = new SimpleRadioFeedDownloaderThread();
				feeddownloader.start();
			}
			
		}catch (Exception e1) {
			 // Failures only show a toast; currentstate keeps whatever value it had reached, and a
			 // null mStreamUri ends up here too.
			 ToastShort( "Unable to connect to audio stream.");
			 return;
		}
	}

	/**
	 * Stops all streaming services.
	 * 
	 * Pass false to keep the audio focus.
	 */
	public void stopStreaming(boolean abandonfocus) { 
		
		try {
			cancelFeedDownloader();

			synchronized(this) {
				
				// Keeping focus lets a later AUDIOFOCUS_GAIN reach onAudioFocusChange and restart
				// the stream.
				if(abandonfocus) abandonAudioFocus();
				mMediaPlayer.stop();
				mMediaPlayer.reset();
				
				// A requested stop reports UNINITIALIZED; STOPPED is reserved for the stream
				// reaching its end.
				this.onPlayerStateChange( STATE_UNINITIALIZED);
			}
		} catch (Exception e) { }
	}

	public void stopStreaming() {
		stopStreaming(true);
	}

	/**
	 * When set, onError is called in place of the interruption toast.
	 */
	public interface RadioServiceListener {
		void onPlayStarting();
		void onError();
	}
	
	
	
	/**
	 * implement go-between using status handler bindings.
	 *  
	 */
	public static class RadioStatusBroadcastReceiver extends BroadcastReceiver {

		public static final String ACTION_RADIOSTATUS = "com.ibm.events.android.RADIOSTATUS";
		public static final String RADIOSTATUS = "radiostatus";
		public static final String STREAMID = "streamid";
		
		public interface StatusListener {
			public void onRadioStatusChange(int currentstate,String streamid);
		}
		
		/**
		 * Weak so that a registered receiver does not keep its listener alive; until
		 * setStatusListener is called this is null and onReceive silently does nothing.
		 */
		WeakReference<StatusListener> statusListenerReference = null;

		@Override
		public void onReceive(Context context, Intent intent) {		
			try {
				StatusListener statusListener = statusListenerReference.get();
				
				// A missing extra gives -1, the same value as STATE_INVALID.
				int re = intent.getIntExtra(RadioStatusBroadcastReceiver.RADIOSTATUS, -1);
						
				String streamid = intent.getStringExtra(RadioStatusBroadcastReceiver.STREAMID);
				
				if(streamid == null) streamid = "";
				
				statusListener.onRadioStatusChange(re,streamid);
			}catch (Exception e) {}
		}
		
		public void setStatusListener(StatusListener statuslistener) {
			this.statusListenerReference = new WeakReference<StatusListener>(statuslistener);
		}
		
		public static void sendStatusMessage(Context c,int statusmessage,String streamid) {
			try {
				Intent intent = new Intent(RadioStatusBroadcastReceiver.ACTION_RADIOSTATUS);
				intent.putExtra(RadioStatusBroadcastReceiver.RADIOSTATUS, statusmessage);
				intent.putExtra(RadioStatusBroadcastReceiver.STREAMID, streamid);
				// Sent as an ordered broadcast with no receiver permission, so matching receivers
				// run one at a time in priority order.
				c.sendOrderedBroadcast(intent, null);
			}catch (Exception e) {}
		}
		
		public void register(Context context,Handler h) {
			try {
				IntentFilter radiostatusfilter = new IntentFilter(RadioStatusBroadcastReceiver.ACTION_RADIOSTATUS);
				// onReceive runs on the thread of the Handler h, or on the main thread when h is
				// null.
				context.registerReceiver(this, radiostatusfilter,null,h);
			}catch (Exception e) {}
		}
		
		public void unregister(Context context) {
			context.unregisterReceiver(this);
		}
		
	}
	
	protected synchronized boolean requestToast(){
    	
		// Example with toastinverval 4000: last toast at 10000 and now 13000 gives 10000 < 9000,
		// false, so no toast; at now 14500, 10000 < 10500 passes and lasttoasttime becomes 14500.
		// Being synchronized keeps two callers from both passing.
		long now = new Date().getTime();
		
		boolean issue = false;
		
		// Allow a toast only when the last one is older than the interval.
		if(lasttoasttime < now - toastinverval){
			
			lasttoasttime = now;
			issue = true;
		}
		
		return issue;
	}
	
	protected boolean conditionalToast(String txt){
		boolean shown = false;
		if(requestToast()){
			ToastShort(txt);
			shown = true;
		}
		return shown;
	}
	/**
	 * Zero lets the first request pass, since the current time is far past the interval.
	 */
	private long lasttoasttime = 0;
	
	/**
	 * Overridable factory; onCreate stores its result as the binder handed out by onBind.
	 */
	public LocalBinder createBinder(){
		return new LocalBinder(this);
	}

	/**
	 * on creating of the service
	 */

	@Override
	public void onCreate() {
		super.onCreate();
		
		this.mBinder = this.createBinder();
		
		// setup the player

		this.mMediaPlayer = new MediaPlayer();
		// The service itself receives every player callback, which is how currentstate advances.
		this.mMediaPlayer.setOnPreparedListener(this);
		this.mMediaPlayer.setOnErrorListener(this);
		this.mMediaPlayer.setOnBufferingUpdateListener(this);
		this.mMediaPlayer.setOnCompletionListener(this);
		this.mMediaPlayer.setOnInfoListener(this);
		
		// The first state change also posts the first foreground notification and status
		// broadcast.
		this.onPlayerStateChange(STATE_INITIALIZED);
	}

	public class SimpleRadioFeedDownloaderThread extends SimpleFeedDownloaderThread {
		public SimpleRadioFeedDownloaderThread(String streamuri,Object xmlHandler,long delay) {
			super(streamuri, xmlHandler, delay);
		}

		public SimpleRadioFeedDownloaderThread() {
			// Polls the stored feed URL with the XML handler configured as "feed_radio", waiting
			// "time_poll_radio" seconds between polls (default "20", so 20000 ms); a non-numeric
			// setting throws here, inside startStreaming's try.
			super(RadioService.this.getRadioFeedUrl(),((PersistApplication)RadioService.this.getApplication()).getAppSettings().instantiateXmlHandler(RadioService.this, "feed_radio") , 
					Integer.parseInt(PersistApplication.getSettingsString(RadioService.this, "time_poll_radio", "20")) * 1000);
		}

		@Override
		protected void processCursor(Cursor cursor) {
			try {

				// Keeps playing only if some row whose id equals mStreamId has onair set to true;
				// an empty feed, a missing row or onair false all reach stopStreaming, which also
				// cancels this poller.
				cursor.moveToFirst();
				while(!cursor.isAfterLast()) {

					SimpleItem stream = SimpleItem.createInstanceFromCursor(cursor);
					
					if(stream.getField(SimpleItem.Fields.id).equals(mStreamId)) {
						if(stream.getExtra("onair",false)) {
							return;
						}
					}
					
					cursor.moveToNext();
				}

				RadioService.this.stopStreaming();

			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	
	}
	/**
	 * Handle errors directly
	 */
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		
		// The poller is cancelled first so that it cannot act on the stream after the failure.
		this.cancelFeedDownloader();
		
		this.onPlayerStateChange( STATE_ERROR);

		if( mRadioServiceListener != null ) {
			mRadioServiceListener.onError();
		}else {
			ToastShort( "Radio stream interrupted. "); 
		}
		// Returning true marks the error as handled, so the player does not go on to call
		// onCompletion.
		return true;
	}
	
	/**
	 * notify the listener when we start playing
	 */
	@Override
	public void onPrepared(MediaPlayer mp) {	
		
		// Set before start so queryPlayerState keeps reporting STARTING while the player buffers.
		this.onPlayerStateChange(STATE_STARTING);
		
		this.mMediaPlayer.start();
		
		if( mRadioServiceListener != null ) mRadioServiceListener.onPlayStarting();
	}
	
	public void setStreamUri(Uri streamuri) {
		mStreamUri = streamuri;
	}

	public void setRadioServiceListener(RadioServiceListener mRadioServiceListener) {
		this.mRadioServiceListener = mRadioServiceListener;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// Teardown releases focus and foreground status before the player, and nulls the player so
		// queryPlayerState then returns 0.
		this.mBinder = null;
		 
		this.mRadioServiceListener = null;
		
		this.cancelFeedDownloader();
		
		this.abandonAudioFocus();
		
		this.stopForeground(true);
	
		if(mMediaPlayer != null) {
			mMediaPlayer.reset();
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}

	public void doForegroundNotification(Intent i,int state) {
		
			try {
				// Neither i nor state is used; each call posts the same notification under id 666,
				// so repeated changes replace it instead of adding more. Any failure is ignored.
				PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this,Activity.class), 0);
				
				Notification notification = buildNotification(this, android.R.drawable.ic_dialog_info, "this is the ticker", System.currentTimeMillis(), "title", "test", contentIntent);
			
				this.startForeground(666, notification);
			}catch (Exception e) {
				
			}
	}
	
	
	/**
	 * Utility method for creating a notification
	 */
	public static Notification buildNotification(final Context con, final int icon, final CharSequence tickerText, final long when, final CharSequence contentTitle, final CharSequence contentText, PendingIntent contentIntent) {

		Notification notification = null;

		NotificationCompat.Builder mBuilder = 
		    new NotificationCompat.Builder(con)
		    .setTicker(tickerText)
		    .setSmallIcon(icon)
		    .setWhen(when)
		    .setContentText(contentText)
		    .setContentTitle(contentTitle)
		    .setContentIntent(contentIntent);
		
		// getNotification is the older name for build on the compat builder.
		notification = mBuilder.getNotification();

		return notification;
	}
	
	public int getStatus(){	
		// Raw field value, unlike queryPlayerState, which also checks the player.
		return currentstate;
	}
	
	/**
	 * take the stream uri from the intent data
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {
			// Only records the URI; playback begins through the binder or a focus gain, and a null
			// intent ends in the toast.
			if(intent.getData() != null) {
				this.mStreamUri = intent.getData();
			}
		}catch (Exception e) {
			ToastShort("Unable to start radio process.");
		}
		
		return START_NOT_STICKY;
	}
	
	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		// Track the state change from STATE_STARTING to STATE_PLAYING when the cache fills up.
		if (this.queryPlayerState() == STATE_STARTING)
		{
			this.onPlayerStateChange(STATE_PLAYING);			
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// Audio focus stays held after the stream ends.
		this.onPlayerStateChange(STATE_STOPPED);
	}
	
	@Override
	public boolean onInfo(MediaPlayer mp, int what, int extra) {
	    // Both buffering cases are left empty, and returning false reports the info as not
	    // handled.
	    switch (what) {
	        case MediaPlayer.MEDIA_INFO_BUFFERING_START:
	        	break;
	        case MediaPlayer.MEDIA_INFO_BUFFERING_END:
	        	break;
	        default:
	    }
	    return false;
	}
	
	/**
	 * Remove audio focus when stopping playback.
	 */
	public void abandonAudioFocus()
	{
		try {
			AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			// Passing this matches the listener registered by requestAudioFocus in startStreaming.
			audioManager.abandonAudioFocus(this);
		}
		catch (Exception e) {}
	}
	
	/**
	 * Handle audio focus change.
	 */
	@Override
	public void onAudioFocusChange(int focusChange)
	{
		try {
			switch (focusChange)
			{
				case AudioManager.AUDIOFOCUS_GAIN:
					// Restores full volume after ducking, and restarts with the current mStreamUri
					// only when nothing is active, such as after a transient loss left
					// UNINITIALIZED.
					mMediaPlayer.setVolume(1.0f, 1.0f);
					 if (isStartable()) startStreaming(null);
					break;
				case AudioManager.AUDIOFOCUS_LOSS:
					// A permanent loss stops playback and abandons focus; a transient loss keeps
					// this listener registered with the AudioManager.
					stopStreaming();
					break;
				case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
					stopStreaming(false);
					break;
				case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
					// Ducks to 75 percent volume instead of stopping.
					mMediaPlayer.setVolume(0.75f, 0.75f);
					break;
			}
		}
		catch (Exception e) {}
	}
}
