/*
 * Plays an audio stream through ExoPlayer inside a LifecycleService, and leaves texts, analytics
 * and the playing preference to subclasses. Start requests arrive either as toggle intents through
 * onStartCommand or as direct startStreaming calls after RadioBinder.getService. Each start
 * rebuilds the player, builds an HLS or progressive source from activeUrl and prepares it,
 * switching once to the low-bitrate URL if that throws. Player callbacks and audio focus changes
 * drive setMediaPlayerState, which stores currentstate, shows toasts, may enter the foreground and
 * broadcasts each state. Other processes can read the state by transacting QUERY_STATE on the
 * binder.
 */
package com.ibm.events.android.core.services;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.LifecycleService;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistParserFactory;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;
import com.ibm.events.android.core.feed.json.LiveVideoItem;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.Utils;

import java.lang.ref.WeakReference;
import java.util.List;


public abstract class RadioService extends LifecycleService
        implements AudioManager.OnAudioFocusChangeListener, Player.Listener {

    public static final String ACTION_PLAY = "com.ibm.events.android.core.services.PLAY";
    public static final String ACTION_STOP = "com.ibm.events.android.core.services.STOP";
    public static final String ACTION_CONNECT = "com.ibm.events.android.core.services.CONNECT";
    /**
     * onStartCommand looks for this value as an extra key, not as the intent's action string.
     */
    public static final String ACTION_TOGGLE = "com.ibm.events.android.core.services.TOGGLE";
    public static final String EXTRA_URL = "url";
    /**
     * State values are not in lifecycle order (PLAYING is 2 while INITIALIZED is 3), so compare
     * them only for equality. They are sent out in broadcasts and binder replies, so receivers
     * depend on the exact numbers.
     */
    public static final int STATE_INVALID = -1;
    public static final int STATE_UNINITIALIZED = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_INITIALIZED = 3;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_ERROR = 5;
    public static final int STATE_STOPPED = 4;
    public static final int STATE_STARTING = 6;
    /**
     * Binder transaction code read by RadioBinder.onTransact, not a player state, even though it
     * shares the value 3 with STATE_INITIALIZED.
     */
    public static final int QUERY_STATE = 3;
    private static final String TAG = "RadioService";
    protected SimpleExoPlayer mExoPlayer;
    /**
     * Guards the single switch to lowBitrateUrl. initRadioPlayer resets it on every start, so the
     * equality check against activeUrl is what stops a second retry.
     */
    protected boolean triedFailover = false;
    protected String url;
    protected Notification notification;
    protected String lowBitrateUrl;
    protected String highBitrateUrl;
    protected String activeUrl;
    protected LiveVideoItem liveVideoItem;
    /**
     * Passed to startForeground. setMediaPlayerState only enters the foreground when notification
     * is non-null, and this class does not assign notification.
     */
    protected int NOTIFICATION_ID = 2017;
    protected CustomErrorHandingPolicy customErrorHandingPolicy;
    /**
     * Starts as STATE_INVALID, which getMediaPlayerState reports as STATE_UNINITIALIZED.
     */
    public int currentstate = STATE_INVALID;
    private RadioBinder radioBind;
    private WifiManager.WifiLock wifiLock;

    /**
     * Central transition point: every state change goes through here, so each one is logged and
     * broadcast, repeats included. PREPARING shows the connecting toast, and PLAYING or STARTING
     * shows the playing toast and requests foreground status.
     */
    private void setMediaPlayerState(int state) {
        currentstate = state;
        Utils.log(TAG, "stateMachine: " + state);

        if (currentstate == STATE_PREPARING)
            Toast.makeText(getApplicationContext(), getRadioConnectingText(), Toast.LENGTH_SHORT).show();

        if (currentstate == STATE_PLAYING || currentstate == STATE_STARTING) {
            updateNotification();

            if (notification != null)
                startForeground(NOTIFICATION_ID, notification);
        }

        // Sends an ordered broadcast that any RadioStatusBroadcastReceiver registered through
        // register() picks up.
        RadioStatusBroadcastReceiver.sendStatusMessage(getApplicationContext(), state);
    }

    public abstract void triggerRadioStartAnalytics();

    public abstract void triggerRadioStopAnalytics();

    public abstract void setRadioPlayingPreference(boolean isPlaying);

    public abstract String getRadioPlayingText();

    public abstract String getRadioErrorText();

    public abstract String getRadioConnectingText();

    public abstract String getUserAgentText();

    public abstract String getRadioUnableToConnectText();

    public void abandonAudioFocus() {
        try {
            ((AudioManager) this.getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(this);
        } catch (Exception ignored) {
        }
    }

    /**
     * Derives the reported state. A null player gives UNINITIALIZED, and STARTING is kept as is. A
     * player in STATE_READY counts as PLAYING whatever currentstate holds. Otherwise currentstate
     * is returned, with INVALID mapped to UNINITIALIZED. An IllegalStateException from the player
     * also gives UNINITIALIZED.
     */
    public int getMediaPlayerState() {
        try {
            if (mExoPlayer == null) {
                return STATE_UNINITIALIZED;
            } else if (currentstate == STATE_STARTING) {
                return STATE_STARTING;
            } else if (mExoPlayer.getPlaybackState() == Player.STATE_READY) {
                return STATE_PLAYING;
            } else if (currentstate != STATE_INVALID) {
                return currentstate;
            }
        } catch (IllegalStateException ignored) {
            return STATE_UNINITIALIZED;
        }
        return STATE_UNINITIALIZED;
    }

    /**
     * Exact complement of isStoppable over the three active states, so STOPPED, ERROR, INITIALIZED
     * and INVALID all allow a new start.
     */
    public boolean isStartable() {
        return (currentstate != STATE_PREPARING) && (currentstate != STATE_PLAYING) && (currentstate != STATE_STARTING);
    }

    public boolean isStoppable() {
        return (currentstate == STATE_PREPARING) || (currentstate == STATE_PLAYING) || (currentstate == STATE_STARTING);
    }

    /**
     * Builds a new player each time without releasing the old one, so callers release first, as
     * startStreaming does. The WiFi lock is created and acquired only once per service instance
     * and is released in onDestroy. Setting STATE_INITIALIZED here already broadcasts. The error
     * policy must exist before buildMediaSource runs.
     */
    public void initRadioPlayer() {
        triedFailover = false;
        Context context = getApplicationContext();

        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

        if (wifiLock == null) {
            wifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL, "mylock");
            wifiLock.acquire();
        }

        setMediaPlayerState(STATE_INITIALIZED);
        customErrorHandingPolicy = new CustomErrorHandingPolicy();

        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(getApplicationContext(), trackSelectionFactory);
        mExoPlayer = new SimpleExoPlayer.Builder(getApplicationContext())
                .setTrackSelector(trackSelector)
                .setLoadControl(new DefaultLoadControl()).build();
        mExoPlayer.addListener(this);
        // Lets prepare begin playback without a separate play call.
        mExoPlayer.setPlayWhenReady(true); // set to automatically start playing
    }

    public boolean isPlaying() {
        return mExoPlayer.isPlaying();
    }

    @Override
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        Player.Listener.super.onAudioAttributesChanged(audioAttributes);
    }

    @SuppressLint("Range")
    @Override
    public void onAudioFocusChange(int focusChange) {
        try {
            // Focus gain restarts playback only when the service is startable. Every kind of loss,
            // transient and duckable included, stops the stream fully instead of pausing or
            // lowering volume. Exceptions are swallowed so a focus callback cannot crash the
            // service.
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    mExoPlayer.setVolume(100.0f);
                    if (isStartable())
                        startStreaming();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    stopStreaming();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    stopStreaming();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    stopStreaming();
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onAudioSessionIdChanged(int audioSessionId) {
        Player.Listener.super.onAudioSessionIdChanged(audioSessionId);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {
        Player.Listener.super.onAvailableCommandsChanged(availableCommands);
    }

    @Override
    public IBinder onBind(Intent arg0) {
        // The super call keeps LifecycleService's lifecycle events flowing; the binder returned
        // here is the one created in onCreate.
        super.onBind(arg0);
        return radioBind;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binder must exist before any bind, and the player is built right away, so mExoPlayer
        // is non-null for later startStreaming calls.
        radioBind = new RadioBinder(this);
        initRadioPlayer();
    }

    @Override
    public void onCues(CueGroup cueGroup) {
        Player.Listener.super.onCues(cueGroup);
    }

    @Override
    public void onCues(List cues) {
        Player.Listener.super.onCues(cues);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops before releasing, because stopStreaming calls stop() on the player; the WiFi lock
        // is released only if still held.
        stopStreaming();
        if (mExoPlayer != null)
            mExoPlayer.release();
        if (wifiLock != null && wifiLock.isHeld())
            wifiLock.release();
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        Player.Listener.super.onDeviceInfoChanged(deviceInfo);
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
        Player.Listener.super.onDeviceVolumeChanged(volume, muted);
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        Player.Listener.super.onEvents(player, events);
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        Player.Listener.super.onIsLoadingChanged(isLoading);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Player.Listener.super.onIsPlayingChanged(isPlaying);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Only the start of loading moves the state to STARTING; loading finishing is ignored
        // here.
        if (isLoading)
            setMediaPlayerState(RadioService.STATE_STARTING);
    }

    @Override
    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
        Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        Player.Listener.super.onMetadata(metadata);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        Player.Listener.super.onPlaybackStateChanged(playbackState);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // The first error during active playback shows the error toast and stops. The state always
        // ends as ERROR, because it is set after stopStreaming has set STOPPED, and audio focus is
        // given up either way.
        if ((getMediaPlayerState() != STATE_STOPPED) && (getMediaPlayerState() != STATE_ERROR)) {
            Toast.makeText(getApplicationContext(), getRadioErrorText(), Toast.LENGTH_SHORT).show();
            stopStreaming();
        }
        setMediaPlayerState(STATE_ERROR);
        abandonAudioFocus();
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
        Player.Listener.super.onPlayerErrorChanged(error);
    }

    @Override
    public void onPlayerStateChanged(final boolean playWhenReady, final int playbackState) {
        // Maps player states onto service states: BUFFERING to STARTING, READY to PLAYING, and
        // both ENDED and IDLE to STOPPED.
        if (playbackState == Player.STATE_BUFFERING)
            setMediaPlayerState(RadioService.STATE_STARTING);
        else if (playbackState == Player.STATE_ENDED)
            setMediaPlayerState(RadioService.STATE_STOPPED);
        else if (playbackState == Player.STATE_IDLE)
            setMediaPlayerState(RadioService.STATE_STOPPED);
        else if (playbackState == Player.STATE_READY)
            setMediaPlayerState(RadioService.STATE_PLAYING);
    }

    @Override
    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
    }

    @Override
    public void onRenderedFirstFrame() {
        Player.Listener.super.onRenderedFirstFrame();
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Player.Listener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
        Player.Listener.super.onSeekBackIncrementChanged(seekBackIncrementMs);
    }

    @Override
    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
        Player.Listener.super.onSeekForwardIncrementChanged(seekForwardIncrementMs);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        Player.Listener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Acts only on intents carrying an ACTION_TOGGLE extra. A URL extra replaces both url and
        // activeUrl; without one, the last activeUrl is streamed again. The result of super is
        // returned unchanged.
        if (intent != null) {
            if (intent.hasExtra(ACTION_TOGGLE)) {
                if (isStartable()) {
                    if (intent.hasExtra(EXTRA_URL)) {
                        this.url = intent.getStringExtra(EXTRA_URL);

                        this.activeUrl = intent.getStringExtra(EXTRA_URL);
                    }

                    startStreaming();
                } else if (isStoppable()) {
                    stopStreaming();
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        Player.Listener.super.onSurfaceSizeChanged(width, height);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.Listener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        Player.Listener.super.onTrackSelectionParametersChanged(parameters);
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        Player.Listener.super.onTracksChanged(tracks);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        Player.Listener.super.onVideoSizeChanged(videoSize);
    }

    @Override
    public void onVolumeChanged(float volume) {
        Player.Listener.super.onVolumeChanged(volume);
    }

    /**
     * Leaves lowBitrateUrl as any earlier call set it, so a failing start can still switch to that
     * older low-bitrate URL.
     */
    public void startStreaming(String mUrl, LiveVideoItem video) {
        this.activeUrl = mUrl;
        this.liveVideoItem = video;
        startStreaming();
    }

    /**
     * Tries the high-bitrate URL first and keeps the low-bitrate one as the single failover
     * target.
     */
    public void startStreaming(String lowBitrateUrl, String highBitrateUrl) {
        this.lowBitrateUrl = lowBitrateUrl;
        this.highBitrateUrl = highBitrateUrl;
        this.activeUrl = highBitrateUrl;
        startStreaming();
    }

    /**
     * Requests music focus on every start and ignores the result. A null or empty activeUrl goes
     * straight to ERROR without touching the player. Otherwise the player is released and rebuilt,
     * which also resets triedFailover, and start analytics fire before prepare is attempted. On
     * success the state goes PREPARING, then STARTING.
     */
    public void startStreaming() {
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        Utils.log(TAG, "[startStresaming] activeUrl=" + activeUrl);

        if (TextUtils.isEmpty(activeUrl)) {
            setMediaPlayerState(STATE_ERROR);
        } else {
            if (mExoPlayer != null) {
                mExoPlayer.release();
                initRadioPlayer();
                triggerRadioStartAnalytics();
            }

            try {
                MediaSource mediaSource = buildMediaSource(activeUrl);
                // PREPARING is broadcast and shows the connecting toast before prepare, so
                // listeners see it even if prepare throws.
                setMediaPlayerState(STATE_PREPARING);
                mExoPlayer.prepare(mediaSource);
                setRadioPlayingPreference(true);
                setMediaPlayerState(STATE_STARTING);
            } catch (Exception e) {
                // Falls back to the low-bitrate URL when one is set and it is not already the
                // active URL.
                if (!triedFailover && lowBitrateUrl != null && !lowBitrateUrl.equals(activeUrl)) {
                    triedFailover = true;
                    activeUrl = lowBitrateUrl;
                    // Example: prepare on the high URL throws, activeUrl becomes the low URL and
                    // this call recurses. If that also throws, lowBitrateUrl now equals activeUrl,
                    // so the state becomes ERROR and the recursion stops after one retry.
                    startStreaming();
                } else {
                    setMediaPlayerState(STATE_ERROR);
                }
            }
        }
    }

    /**
     * API to stop streaming.
     */
    public void stopStreaming() {
        try {
            // STOPPED is broadcast before the player stops. An IllegalStateException skips the
            // stop analytics, but the lines after the try still leave the foreground (removing its
            // notification), release focus and clear the playing preference.
            setMediaPlayerState(STATE_STOPPED);
            mExoPlayer.stop();
            triggerRadioStopAnalytics();
        } catch (IllegalStateException ignored) {
        }
        stopForeground(true);
        abandonAudioFocus();
        setRadioPlayingPreference(false);
    }

    public void togglePlayback() {
        // Flips playWhenReady against the current playing flag; currentstate only changes when
        // player callbacks arrive afterwards.
        mExoPlayer.setPlayWhenReady(!isPlaying());
    }

    public void updateNotification() {
        // Shows the playing text as a toast; it is called on every PLAYING or STARTING transition.
        Toast.makeText(getApplicationContext(), getRadioPlayingText(), Toast.LENGTH_SHORT).show();
    }

    public String getCurrentStream() {
        return activeUrl;
    }

    /**
     * Builds a new bandwidth meter and data source for each call, using the subclass's user agent.
     * Util.inferContentType picks HLS for a path such as one ending in .m3u8, and progressive for
     * anything else, such as an .mp3 stream. Only the progressive source uses
     * customErrorHandingPolicy.
     */
    private MediaSource buildMediaSource(String url) {
        MediaSource mediaSource = null;
        Uri uri = Uri.parse(url);
        if (uri != null) {
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();

            DataSource.Factory dataSourceFactory =
                    new DefaultDataSourceFactory(this, Util.getUserAgent(this, getUserAgentText()), bandwidthMeter);
            ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            int type = Util.inferContentType(uri);

            if (type == C.TYPE_HLS) {
                mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                        .setPlaylistParserFactory(new DefaultHlsPlaylistParserFactory())
                        .createMediaSource(MediaItem.fromUri(uri));
            } else {
                mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .setLoadErrorHandlingPolicy(customErrorHandingPolicy)
                        .createMediaSource(MediaItem.fromUri(uri));
            }
        }
        return mediaSource;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Returning false tells Android not to call onRebind when clients bind again.
        return false;
    }

    public static class RadioStatusBroadcastReceiver extends BroadcastReceiver {
        public static final String ACTION_RADIOSTATUS = "com.ibm.events.android.core.services.RADIOSTATUS";
        public static final String RADIOSTATUS = "radiostatus";
        WeakReference<RadioStatusBroadcastReceiver.StatusListener> statusListenerReference = null;

        /**
         * Broadcasts the status with an implicit action and no required permission; any failure to
         * send is swallowed.
         */
        public static void sendStatusMessage(Context context, int status) {
            try {
                Intent radioIntent = new Intent(ACTION_RADIOSTATUS);
                radioIntent.putExtra(RADIOSTATUS, status);
                context.sendOrderedBroadcast(radioIntent, null);
            } catch (Exception e) {
            }
        }

        @Override
        public void onReceive(android.content.Context context, Intent intent) {
            try {
                // The listener is held weakly. If it was never set or has been collected, the
                // resulting exception is swallowed and the update is dropped. A missing extra
                // reads as STATE_INVALID.
                statusListenerReference.get().onRadioStatusChange(intent.getIntExtra(RADIOSTATUS, STATE_INVALID));
            } catch (Exception e) {
            }
        }

        public void register(android.content.Context context, android.os.Handler handler) {
            try {
                // The handler decides which thread runs onReceive; a registration failure is
                // swallowed.
                context.registerReceiver(this, new IntentFilter(ACTION_RADIOSTATUS), null, handler);
            } catch (Exception e) {
            }
        }

        public void setStatusListener(StatusListener listener) {
            statusListenerReference = new WeakReference<>(listener);
        }

        public void unregister(Context context) {
            // Not wrapped in a try, so unregistering a receiver that is not registered throws the
            // platform's IllegalArgumentException.
            context.unregisterReceiver(this);
        }

        public interface StatusListener {
            void onRadioStatusChange(int status);
        }
    }

    public interface RadioServiceListener {
        void onPlayStarting();

        void onError();
    }

    /**
     * Declared as an inner class, so getService returns the enclosing service directly to
     * in-process clients.
     */
    public class RadioBinder extends Binder {
        private WeakReference<RadioService> mService;

        public RadioBinder(RadioService service) {
            mService = new WeakReference<RadioService>(service);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            switch (code) {
                case QUERY_STATE:
                    // Answers QUERY_STATE with the state from getMediaPlayerState as a single int;
                    // all other codes return false.
                    reply.writeInt(getMediaPlayerState());
                    return true;

                default:
                    return false;
            }
        }

        public RadioService getService() {
            return RadioService.this;
        }
    }

    public final class CustomErrorHandingPolicy extends DefaultLoadErrorHandlingPolicy {
        @Override
        public int getMinimumLoadableRetryCount(int dataType) {
            // Reads the setting on every call, falling back to 5 when it is absent. A non-numeric
            // value throws NumberFormatException from parseInt.
            String defaultCount = CoreSettings.getInstance().getSetting("exoplayer_config_min_loadable_retry_count");
            return defaultCount != null ? Integer.parseInt(defaultCount) : 5;
        }

        @Override
        public long getRetryDelayMsFor(LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
            // HTTP data-source errors are retried after the configured delay: for example, "2000"
            // waits 2000 ms, while "0" or a negative value falls back to 5000 ms. All other errors
            // return C.TIME_UNSET, which ExoPlayer treats as fatal and does not retry.
            if (loadErrorInfo.exception instanceof HttpDataSource.HttpDataSourceException) {
                long retryInterval = Long.parseLong(CoreSettings.getInstance().getSetting(
                        "exoplayer_config_retry_delay_interval", "0"));
                return retryInterval > 0 ? retryInterval : 5000L;
            } else {
                return C.TIME_UNSET;
            }
        }
    }
}
