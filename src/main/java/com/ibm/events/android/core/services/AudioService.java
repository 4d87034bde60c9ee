/*
 * Plays a radio stream as a foreground service. An ACTION_STARTFOREGROUND intent stores the
 * station and either starts playback or switches the stream, ACTION_TOGGLE flips between play and
 * pause, and ACTION_STOPFOREGROUND tears everything down. Starting shows a loading notification,
 * requests audio focus and prepares a MediaPlayer asynchronously; onPrepared then calls toggle,
 * which starts the player, holds a WiFi lock and swaps in the play notification. Each change is
 * sent to the UI as a local broadcast on RADIO_UI_EVENT, and bound clients reach the instance
 * through RadioBinder. streamUrl also serves as the running flag: it is null before start and
 * again after stop.
 */
package com.ibm.events.android.core.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ibm.events.android.core.R;
import com.ibm.events.android.core.util.Utils;

import java.io.IOException;

public class AudioService extends Service implements
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener,
        AudioManager.OnAudioFocusChangeListener {

    // private class fields
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Returned by onBind; its getService hands back this instance so a bound component can call
     * toggle, isPlaying and getCurrentState directly.
     */
    private final IBinder mBinder = new RadioBinder();
    /**
     * Set by onPrepared and cleared whenever a new source is queued; toggle will not start or
     * pause the player while it is false.
     */
    private boolean isPrepared = false;
    private MediaPlayer mMediaPlayer;
    private WifiManager.WifiLock mWifiLock;
    private AudioManager audioManager;
    /**
     * Non-empty only while a stream is running; onStartCommand uses it to choose between start and
     * changeStation, and stop resets it to null.
     */
    private String streamUrl;
    private String stationTitle;
    private String stationText;
    private String stationId;
    private LocalBroadcastManager broadcaster;

    // exposed class fields
    public int currentState = 0;

    public final static String STREAT_STATE_KEY = "Stream state key";

    public static final int STREAM_STATE_LOADING = 0;
    public static final int STREAM_STATE_PLAY = 1;
    public static final int STREAM_STATE_PAUSE = 2;
    public static final int STREAM_STATE_ERROR = 3;
    public static final int STREAM_STATE_STOP = 4;

    public static final String ACTION_TOGGLE = "ACTION_PLAY";
    public static final String ACTION_STARTFOREGROUND = "START_FOREGROUND";
    public static final String ACTION_STOPFOREGROUND = "STOP_FOREGROUND";

    public static final String KEY_STATION_ID = "station id";
    public static final String KEY_STATION_TITLE = "station title";
    public static final String KEY_STATION_TEXT = "station text";
    public static final String KEY_STREAM_URL = "stream url";

    public static final String RADIO_UI_EVENT = "Radio Event";
    public static final String RADIO_UI_MESSAGE_KEY = "Radio Message";
    public static final String RADIO_UI_MESSAGE_STARTED = "Radio started";
    public static final String RADIO_UI_MESSAGE_STOPPED = "Radio stopped";
    public static final String RADIO_UI_MESSAGE_PAUSED = "Radio paused";
    public static final String RADIO_UI_MESSAGE_RESUMED = "Radio resumed";
    public static final String RADIO_UI_MESSAGE_CHANGED = "Radio changed";
    public static final String RADIO_UI_MESSAGE_ERROR = "Radio error";

    public static final int LEVEL_MUTED = 0;
    public static final int LEVEL_NOTMUTED = 1;
    public static final int LEVEL_BUFFERING = 2;
    public static final int LEVEL_PLAYING = 3;
    public static final int LEVEL_OFFAIR = 4;
    public static final int LEVEL_ONAIR = 5;

    private static final String CHANNEL_DEFAULT_IMPORTANCE = "miscellaneous";
    /**
     * startForeground and every notify call use this same id, so each update replaces the one
     * ongoing notification instead of adding another.
     */
    private static final int ONGOING_NOTIFICATION_ID = 101;

    private Notification notification;

    public class RadioBinder extends Binder {
        public AudioService getService() {
            Utils.log(TAG, "radio [getService]");
            return AudioService.this;
        }
    }

    /**
     * Each broadcast carries stationId as it stands at the moment of the call.
     */
    private void broadcastToUI(String message) {
        Intent intent = new Intent(RADIO_UI_EVENT);
        intent.putExtra(KEY_STATION_ID, stationId);
        intent.putExtra(RADIO_UI_MESSAGE_KEY, message);
        broadcaster.sendBroadcast(intent);
        Utils.log(TAG, "radio [broadcastUI] message: " + message);
    }

    /**
     * Reuses the existing player: stop and reset return it to idle so a new data source can be
     * set, and prepareAsync later fires onPrepared, which starts playback through toggle.
     */
    private void changeStation(String radioId, String streamUrl) {

        Utils.log(TAG, "radio [changeStation]");

        try {

            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(streamUrl);
            mMediaPlayer.prepareAsync();

            // Cleared after the new source is queued so toggle leaves the player alone until
            // onPrepared sets it again.
            isPrepared = false;

            // CHANGED goes out with the previous station id; stationId is replaced afterwards, so
            // STARTED carries the new one.
            broadcastToUI(RADIO_UI_MESSAGE_CHANGED);

            stationId = radioId;

            broadcastToUI(RADIO_UI_MESSAGE_STARTED);

            updateNotification(stationTitle, stationText, STREAM_STATE_LOADING);

            // Stored only after setDataSource succeeded; if it throws, stop runs instead and
            // clears streamUrl.
            this.streamUrl = streamUrl;

        } catch (IOException e) {

            // An IOException from setDataSource ends the whole service rather than leaving a reset
            // player with no source.
            e.printStackTrace();
            stop();

            Utils.log(TAG, "radio [changeStation] stopping, something went wrong");
        }

    }

    private Notification createNotification(String title, String text, int state) {

        Utils.log(TAG, "radio [createNotification]");

        // notification
        Intent notificationIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // Tapping the notification body opens the app's launcher activity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);

        Notification.Builder builder;

        // Android O and later need a channel id on the builder; older versions use the constructor
        // without one.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            builder = new Notification.Builder(this, this.getString(R.string.radio_channel_id));
        } else {
            // for devices running Android N_MR1 or lower
            builder = new Notification.Builder(this);
        }

        builder.setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(R.drawable.exo_notification_small_icon)
                .setContentIntent(pendingIntent)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setLocalOnly(true)
                .setTicker("Listening to radio");

        // actions depend on the stream state
        switch (state) {
            // PLAY and PAUSE show the same two actions with icon and label swapped; both send
            // ACTION_TOGGLE, so the direction comes from the player's live state, not from the
            // button pressed.
            case STREAM_STATE_PLAY:
                Utils.log(TAG, "radio [createNotification] PLAY");
                // pause and exit buttons
                Intent pauseIntent = new Intent(this, this.getClass());
                pauseIntent.setAction(ACTION_TOGGLE);
                pauseIntent.putExtra(KEY_STREAM_URL, streamUrl);
                // Both PendingIntents use request code 0 but differ by action, so the system keeps
                // them as two separate intents.
                PendingIntent service = PendingIntent.getService(this, 0, pauseIntent, 0);
                builder.addAction(android.R.drawable.ic_media_pause, "Pause", service);

                Intent stopIntent = new Intent(this, this.getClass());
                stopIntent.setAction(ACTION_STOPFOREGROUND);
                PendingIntent service1 = PendingIntent.getService(this, 0, stopIntent, 0);
                builder.addAction(R.drawable.exo_icon_stop, "Exit", service1);
                break;
            case STREAM_STATE_PAUSE:
                Utils.log(TAG, "radio [createNotification] PAUSE");
                pauseIntent = new Intent(this, this.getClass());
                pauseIntent.setAction(ACTION_TOGGLE);
                pauseIntent.putExtra(KEY_STREAM_URL, streamUrl);
                service = PendingIntent.getService(this, 0, pauseIntent, 0);
                builder.addAction(android.R.drawable.ic_media_play, "Play", service);

                stopIntent = new Intent(this, this.getClass());
                stopIntent.setAction(ACTION_STOPFOREGROUND);
                service1 = PendingIntent.getService(this, 0, stopIntent, 0);
                builder.addAction(R.drawable.exo_icon_stop, "Exit", service1);
                break;
            // Loading shows no buttons and replaces the given title and text with a fixed waiting
            // message; STREAM_STATE_STOP matches no case and gets the base notification with no
            // actions.
            case STREAM_STATE_LOADING:
                Utils.log(TAG, "radio [createNotification] LOADING");
                builder.setContentTitle("Loading Stream").setContentText("Please wait");
                break;
            // Error keeps only the Exit action, so the notification offers no retry.
            case STREAM_STATE_ERROR:
                Utils.log(TAG, "radio [createNotification] ERROR");
                builder.setContentTitle("Something went wrong").setContentText("Please try again later");
                stopIntent = new Intent(this, this.getClass());
                stopIntent.setAction(ACTION_STOPFOREGROUND);
                service1 = PendingIntent.getService(this, 0, stopIntent, 0);
                builder.addAction(R.drawable.exo_icon_stop, "Exit", service1);
                break;
        }

        return builder.build();
    }

    private void initMediaPlayer() {
        try {

            // create new mMediaPlayer and prepare the stream asynchronously
            mMediaPlayer = new MediaPlayer();
            // Wake mode keeps the CPU running while the stream plays with the screen off.
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnPreparedListener(this);
            mMediaPlayer.setOnErrorListener(this);
            mMediaPlayer.setOnCompletionListener(this);
            mMediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            // streamUrl must already be set by onStartCommand before start reaches this point.
            mMediaPlayer.setDataSource(streamUrl);
            mMediaPlayer.prepareAsync();

            Utils.log(TAG, "radio [initMediaPlayer] mediaplayer init successfully");

        } catch (IOException e) {

            e.printStackTrace();
            // On an IOException the service stops, which also releases this player.
            stop();

            Utils.log(TAG, "radio [initMediaPlayer] mediaplayer init failed, stopping");
        }
    }

    private boolean removeAudioFocus() {

        Utils.log(TAG, "radio [removeAudioFocus]");

        // True only when the system confirms focus was released; the callers ignore the result.
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.abandonAudioFocus(this);
    }

    private boolean requestAudioFocus() {

        Utils.log(TAG, "radio [requestAudioFocus]");

        // Kept in the field so stop and onDestroy can abandon focus later; it stays null if this
        // method never ran.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        if (audioManager == null) {
            return false;
        }

        int result = audioManager.requestAudioFocus(this,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);

        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    /**
     * startForeground runs first so the service is in the foreground with its loading notification
     * before the focus request. If focus is refused, stop ends the service before any player
     * exists, and STARTED is broadcast only once a player is being prepared.
     */
    private void start() {

        Utils.log(TAG, "radio [start]");

        // create WifiLock
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            // The lock is created here but not acquired; toggle acquires it on play and releases
            // it on pause. Without a WifiManager it stays null, and toggle then never starts the
            // player.
            mWifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "radiolock");
        }

        notification = createNotification(stationTitle, stationText, STREAM_STATE_LOADING);

        startForeground(ONGOING_NOTIFICATION_ID, notification);

        Utils.log(TAG, "radio [start] started foreground service");

        if (!requestAudioFocus()) {
            // could not get audio focus.
            stop();

            Utils.log(TAG, "radio [start] stopped couldn't gain audio focus");
            return;
        }

        initMediaPlayer();

        broadcastToUI(RADIO_UI_MESSAGE_STARTED);
    }

    /**
     * Undoes start: STOPPED is broadcast while stationId is still set, the notification is
     * removed, the WiFi lock, player and audio focus are released, and clearing streamUrl sends
     * the next start intent down the fresh-start path.
     */
    private void stop() {

        Utils.log(TAG, "radio [stop]");

        broadcastToUI(RADIO_UI_MESSAGE_STOPPED);
        stopForeground(true);

        // unlock Wifi if hold
        if (mWifiLock != null && mWifiLock.isHeld()) {
            mWifiLock.release();
        }

        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        if (audioManager != null) {
            removeAudioFocus();
        }

        streamUrl = null;
        stationId = null;

        // Ends the started service; a client still bound keeps the instance alive until it
        // unbinds.
        stopSelf();
    }

    /**
     * The state is stored before the notification is built, so getCurrentState matches what is
     * shown, and notify replaces the foreground notification in place.
     */
    private void updateNotification(String title, String text, int state) {

        Utils.log(TAG, "radio [updateNotification]");

        this.currentState = state;
        notification = createNotification(title, text, state);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            notificationManager.notify(ONGOING_NOTIFICATION_ID, notification);
        }
    }

    public int getCurrentState() {
        return currentState;
    }

    public boolean isPlaying() {
        // False before the player exists and after stop or onDestroy released it.
        return mMediaPlayer != null ? mMediaPlayer.isPlaying() : false;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {

        Utils.log(TAG, "radio [onAudioFocusChange]");

        // GAIN restores the volume and resumes a paused stream; LOSS and LOSS_TRANSIENT pause a
        // playing stream.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:

                Utils.log(TAG, "radio [onAudioFocusChange] GAIN");

                // toggle playback
                if (mMediaPlayer != null) {
                    // Undoes the tenth volume set while ducking.
                    mMediaPlayer.setVolume(1.0f, 1.0f);
                }
                // Resuming goes through toggle, which does nothing until the player is prepared.
                if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
                    toggle();
                }

                break;
            case AudioManager.AUDIOFOCUS_LOSS:

                Utils.log(TAG, "radio [onAudioFocusChange] LOSS");

                // lost focus for an unbounded amount of time: toggle playback
                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    toggle();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:

                Utils.log(TAG, "radio [onAudioFocusChange] LOSS_TRANSIENT");

                // lost focus for a short time, but we have to stop playback. We don't release
                // the media player because playback is likely to resume

                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    toggle();
                }

                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:

                Utils.log(TAG, "radio [onAudioFocusChange] CAN DUCK");

                // lost focus for a short time, but it's ok to keep playing at an attenuated
                // level
                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    // Ducking lowers both channels to a tenth of full volume until a GAIN restores
                    // them.
                    mMediaPlayer.setVolume(0.1f, 0.1f);
                }
                break;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        Utils.log(TAG, "radio [onBind]");

        // Every bind returns the same binder.
        return mBinder;
    }

    /**
     * Called when the stream ends. The player is reset to idle but kept, and no notification or
     * broadcast is sent, so the UI state stays as it was.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {

        Utils.log(TAG, "radio [onCompletion]");

        if (mWifiLock != null && mWifiLock.isHeld()) {
            mWifiLock.release();
        }

        // Uses the field rather than mp; they are the same player, since listeners are set only on
        // the player built in initMediaPlayer.
        mMediaPlayer.stop();
        mMediaPlayer.reset();

    }

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.log(TAG, "radio [onCreate]");
        // Created here so broadcastToUI works for every later command.
        broadcaster = LocalBroadcastManager.getInstance(this);
    }

    @Override
    public void onDestroy() {

        Utils.log(TAG, "radio [onDestroy]");

        // Releases the player and audio focus for the case where the service is destroyed without
        // going through stop.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        if (audioManager != null) {
            removeAudioFocus();
        }

        super.onDestroy();
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not also call onCompletion.
     * The player is reset to idle and the service stays in the foreground with the error
     * notification until the user exits.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {

        Utils.log(TAG, "radio [onError]:" + what + " " + extra);

        if (mWifiLock != null && mWifiLock.isHeld()) {
            mWifiLock.release();
        }

        mMediaPlayer.stop();
        mMediaPlayer.reset();

        // show error notification
        updateNotification(stationTitle, stationText, STREAM_STATE_ERROR);
        broadcastToUI(RADIO_UI_MESSAGE_ERROR);

        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {

        Utils.log(TAG, "radio [onPrepared]");

        // Set before toggle so its guard passes; a freshly prepared player is not playing, so
        // toggle starts it.
        isPrepared = true;
        toggle();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Utils.log(TAG, "radio [onStartCommand]");

        // Because START_STICKY is returned, the system may recreate the service after killing it
        // and deliver a null intent; with no station to resume, the service stops itself.
        if (intent == null) {
            stopSelf();

            Utils.log(TAG, "radio [onCreate] stopping null intent");

            return START_STICKY;
        }

        String action = intent.getAction();

        if (action == null) {
            stopSelf();

            Utils.log(TAG, "radio [onCreate] stopping null action");

            return START_STICKY;
        }

        switch (action) {

            case ACTION_TOGGLE:

                Utils.log(TAG, "radio [onCreate] radio toggled");

                toggle();

                break;

            case ACTION_STARTFOREGROUND:

                String radioId = intent.getStringExtra(KEY_STATION_ID);
                
                // An id is stored only when none is held, so a repeated start for a running
                // station keeps the current id; changeStation sets the new one when the URL
                // differs.
                if (TextUtils.isEmpty(stationId))
                    stationId = radioId;

                String radioUrl = intent.getStringExtra(KEY_STREAM_URL);
                // A start intent without a URL ends the service, even though stationId may already
                // have been filled in above.
                if (TextUtils.isEmpty(radioUrl)) {
                    stopSelf();

                    Utils.log(TAG, "radio [onCreate] stopping null stream URL");

                    return START_STICKY;
                }

                // Title and text are replaced on every start intent, even when the same station is
                // already playing.
                stationTitle = intent.getStringExtra(KEY_STATION_TITLE);
                stationText = intent.getStringExtra(KEY_STATION_TEXT);

                if (TextUtils.isEmpty(streamUrl)) {

                    // not running

                    Utils.log(TAG, "radio [onCreate not playing, start radio]");

                    // Must be set before start, which reads it in initMediaPlayer.
                    streamUrl = radioUrl;
                    start();

                } else {

                    // is running

                    if (!TextUtils.isEmpty(radioUrl)
                            && !streamUrl.equalsIgnoreCase(radioUrl)) {

                        Utils.log(TAG, "radio [onCreate] already playing, now changing the station");

                        // A URL equal to the current one, ignoring case, skips this call, so a
                        // second start for the playing station changes only the title and text.
                        changeStation(radioId, radioUrl);
                    }
                }

                break;

            case ACTION_STOPFOREGROUND:

                Utils.log(TAG, "radio [onCreate] radio stopped by user");

                stop();

                break;
        }

        return START_STICKY;
    }

    public void toggle() {

        // Playback changes only when a player, a WiFi lock and a finished prepare all exist.
        // Otherwise nothing starts or pauses, but the state, broadcast and notification below are
        // still refreshed from isPlaying(), which then reports paused.
        if (mMediaPlayer != null && mWifiLock != null && isPrepared) {
            if (!mMediaPlayer.isPlaying()) {

                if (!mWifiLock.isHeld()) {
                    // The WiFi lock is held only while playing, so it is not held through a pause.
                    mWifiLock.acquire();
                }

                mMediaPlayer.start();
                Utils.log(TAG, "radio [toggle] start");

            } else {

                if (mWifiLock.isHeld()) {
                    mWifiLock.release();
                }

                mMediaPlayer.pause();
                Utils.log(TAG, "radio [toggle] pause");
            }
        }

        // Read after the start or pause call, so it gives the new state: a paused player that was
        // just started yields STREAM_STATE_PLAY and RADIO_UI_MESSAGE_RESUMED.
        int state = isPlaying()
                ? STREAM_STATE_PLAY
                : STREAM_STATE_PAUSE;

        broadcastToUI(isPlaying()
                ? RADIO_UI_MESSAGE_RESUMED
                : RADIO_UI_MESSAGE_PAUSED);

        // Replaces the text from the start intent with a playing or paused caption, which later
        // notifications then reuse.
        stationText = isPlaying()
                ? this.getString(R.string.radio_caption_playing)
                : this.getString(R.string.radio_caption_paused);

        updateNotification(stationTitle, stationText, state);
    }
}
