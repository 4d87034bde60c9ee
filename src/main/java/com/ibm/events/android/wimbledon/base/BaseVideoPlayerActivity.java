/*
 * Plays a video URL passed in the launching intent, either on a local ExoPlayer inside this
 * abstract activity or on a Google Cast receiver, with an optional IMA preroll or an optional
 * "next up" playlist that is fetched over HTTP. onCreate reads the intent extras and any restored
 * resume point. onResume picks the playback location, may fetch the next-up list, and then calls
 * resumePlayer, which builds the player through initializePlayer when none exists. savedVideoPos
 * and savedVideoIndex are the shared resume point: pausing, lifecycle callbacks, position jumps
 * and cast disconnects write them, and seeks and remote loads read them. Subclasses supply the
 * layout and the analytics hooks that this class calls on load, play, buffering, completion and
 * error.
 */
package com.ibm.events.android.wimbledon.base;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.mediarouter.app.MediaRouteButton;

import com.android.volley.VolleyError;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistParserFactory;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.images.WebImage;
import com.ibm.events.android.core.feed.json.ContentItem;
import com.ibm.events.android.core.http.request.HttpRequest;
import com.ibm.events.android.core.http.response.ContentResponse;
import com.ibm.events.android.core.http.response.IHttpResponseCallback;
import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.util.ImageHelper;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.videoplayer.ExoPlayerEventLogger;
import com.ibm.events.android.wimbledon.ui.activities.ChromecastExpandedControlsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the player controller's visibility listener, to show or hide the full-screen overlay
 * controls, and as the audio focus listener, to pause when focus is lost.
 */
public abstract class BaseVideoPlayerActivity extends AppActivity implements PlayerControlView.VisibilityListener, AudioManager.OnAudioFocusChangeListener {
    /** Constants for extra passed in */
    public static final String STATE_VIDEO_POS = "videopos";
    /**
     * With STATE_VIDEO_POS and STAT_NEXT_UP_OVERLAY, this key is written by onSaveInstanceState
     * and read back by loadState; a missing key reads as 0 or false.
     */
    public static final String STATE_VIDEO_INDEX = "videoindex";
    /**
     * Read from the intent extras in onCreate rather than from saved state, with true as the
     * default when the extra is absent.
     */
    public static final String STATE_SHOULD_START = "shouldStart";
    public static final String STAT_NEXT_UP_OVERLAY = "nextUpOverlayDisplaying";
    /**
     * The EXTRA_ keys are read in onCreate; a missing key leaves its field null, and a null URL
     * makes initializePlayer show an error and finish the activity.
     */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_THUMB = "thumb";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_SHARE = "share";
    public static final String EXTRA_PREROLL = "preroll";
    public static final String EXTRA_ID = "id";
    /**
     * Returned by getLogTag, which the close button uses when logging a failed analytics call.
     */
    private static final String TAG = BaseVideoPlayerActivity.class.getSimpleName();

    public static final String TYPE_LIVE = "live_video";

    /**
     * Created at most once, and only when the player's track selector is a MappingTrackSelector;
     * it is then attached to every player that initializePlayer builds.
     */
    protected ExoPlayerEventLogger eventLogger;

    protected String videoTitle;
    protected String videoThumb;
    protected String videoUrl;
    protected String videoShare;
    protected String videoId;

    /**
     * Ad tag URI that initializePlayer wraps around the main source when prerollEnabled is true;
     * without it no preroll is played.
     */
    protected String videoPreRoll;

    /**
     * LOCAL or REMOTE; onResume sets it from the cast session state, and releasePlayer uses it to
     * decide whether to read the resume position from the local player or from the receiver.
     */
    private PlaybackLocation mPlaybackLocation;
    /**
     * Coarse state kept in step with the local player's listener; onApplicationConnected checks it
     * for PLAYING to decide whether to move playback to the receiver.
     */
    private PlaybackState mPlaybackState;

    /**
     * Set to true in onCreate; it gates the title, share, close and cast button setup and the
     * overlay controls shown with the player controller.
     */
    protected boolean fullScreen;
    protected boolean closedCaptionsEnabledState = false;

    protected String metricsBackPressCall;

    protected PlayerView exoPlayerView;


    protected SimpleExoPlayer player;
    /**
     * Fetched in onCreate; initializePlayer, releasePlayer and the READY callback use it directly,
     * so it must be set before any of them run.
     */
    protected AudioManager am = null;// to handle audio focus
    /**
     * Position in milliseconds within the current window, narrowed to int from the player's long
     * position.
     */
    protected int savedVideoPos = 0;
    /**
     * Window index in the playlist: 0 is the main video and index w is nextUpItems[w - 1].
     */
    protected int savedVideoIndex = 0;
    /**
     * Kept across recreation so that resumePlayer can show the next-up overlay again.
     */
    protected boolean nextUpOverlayDisplaying = false;
    /**
     * When false, initializePlayer prepares and seeks the player but leaves it paused.
     */
    protected boolean shouldStartPlayback = true;

    /**
     * False unless a subclass enables it; onCreate forces it back to false when Google Play
     * Services is unavailable, and then no cast listener or context is set up.
     */
    protected boolean chromecastEnabled = false;
    /**
     * initializePlayer makes preroll and next-up exclusive: a present preroll tag clears
     * nextUpEnabled, and a non-empty next-up list clears prerollEnabled.
     */
    protected boolean prerollEnabled = false;
    protected boolean nextUpEnabled = false;

    /**
     * Fetched once from onResume while nextUpItems is still null; the response fills nextUpItems.
     */
    protected String nextUpUrl;
    /**
     * Countdown length in seconds shown on the overlay before the next video resumes.
     */
    protected int nextUpDelay = 0;
    /**
     * Negative means no limit. Otherwise it bounds the index into the fetched list, not the number
     * of items kept: with the current video found at index 2 and a limit of 5, only entries 3 and
     * 4 are kept.
     */
    protected int nextUpMaxVideos = -1;

    /**
     * Null until the next-up response arrives; onResponse adds only entries that have media, which
     * keeps window w aligned with nextUpItems[w - 1].
     */
    protected ArrayList<ContentItem> nextUpItems;
    /**
     * Milliseconds per countdown tick, and the divisor that turns the remaining milliseconds into
     * whole seconds for the counter.
     */
    public static final int COUNTDOWN_TICK = 1000;
    /**
     * Non-null only while a countdown runs; showNextUpOverlay starts a timer only when it is null,
     * and releasePlayer and onSaveInstanceState cancel and clear it.
     */
    private CountDownTimer nextUpCountdown;

    private MenuItem mediaRouteMenuItem;
    /**
     * Set when a preroll is built and released in releasePlayer.
     */
    private ImaAdsLoader adsLoader;


    protected CastContext mCastContext;
    /**
     * Taken from the session manager in onCreate so that onResume can start in REMOTE; replaced
     * when a session starts or resumes.
     */
    protected CastSession mCastSession;

    /**
     * Added to the session manager in onResume and removed in onPause, so session events arrive
     * only while the activity is in the foreground.
     */
    private SessionManagerListener<CastSession> mSessionManagerListener;

    private static final int RC_HANDLE_GMS = 9001;

    /**
     * Where playback runs: the local ExoPlayer or a Cast receiver.
     */
    public enum PlaybackLocation {
        LOCAL,
        REMOTE
    }
    /**
     * Local playback state as mapped by the listener; BUFFERING and IDLE are set from player
     * callbacks, PLAYING and PAUSED also by the resume and pause paths.
     */
    public enum PlaybackState {
        PLAYING, PAUSED, BUFFERING, IDLE
    }

    /**
     * loadAnalytics runs on each onResume, initAnalytics at the end of setUpVideo, and
     * fullScreenAnalytics only when full screen; the player hooks run from the event listener, and
     * onErrorAnalytics from showErrorMessage with the message, which may be null.
     */
    public abstract void loadAnalytics();
    public abstract void initAnalytics();
    public abstract void fullScreenAnalytics();
    public abstract void onPlayerInitialisationAnalytics();
    public abstract void onPlayAnalytics();
    public abstract void onCompletionAnalytics();
    public abstract void onErrorAnalytics(String msg);
    public abstract void onBufferingAnalytics();

    @Override
    public abstract int getActivityLayoutResource();


    /**
     * Binds the layout's cast button to the cast framework when casting is on, and hides it
     * otherwise; layouts without the button are left unchanged.
     */
    private void setUpFullScreenChromecast() {
        MediaRouteButton mr = (MediaRouteButton) findViewById(R.id.video_chromecast);
        if (mr != null) {
            if (chromecastEnabled) {
                CastButtonFactory.setUpMediaRouteButton(this, mr);
            } else {
                mr.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only called after Play Services is confirmed. Session start or resume goes to
     * onApplicationConnected; end and both failure callbacks go to onApplicationDisconnected; the
     * other callbacks are ignored.
     */
    private void setupCastListener() {
        mSessionManagerListener = new SessionManagerListener<CastSession>() {

            @Override
            public void onSessionEnded(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionResumed(CastSession session, boolean wasSuspended) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int error) {
                onApplicationDisconnected();

            }

            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionStartFailed(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionStarting(CastSession session) {}

            @Override
            public void onSessionEnding(CastSession session) {}

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {
            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {
            }

            // When the local player is PLAYING, its position and window are sent to the receiver
            // and local playback is paused; otherwise the location only switches to REMOTE and
            // nothing is loaded on the receiver yet.
            private void onApplicationConnected(CastSession castSession) {
                mCastSession = castSession;
                if (null != videoUrl) {
                    if (mPlaybackState == PlaybackState.PLAYING) {
                        if (player != null) {
                            // Passes the local position and window so that the receiver continues
                            // where the local player was.
                            loadRemoteMedia((int) player.getCurrentPosition(), player.getCurrentWindowIndex(), true);
                        } else {
                            loadRemoteMedia(0, 0, true);
                        }
                        // Pausing here keeps the local player from playing at the same time as the
                        // receiver; the early return skips the menu refresh.
                        pausePlayer();
                        return;
                    } else {
                        mPlaybackState = PlaybackState.IDLE;
                        updatePlaybackLocation(PlaybackLocation.REMOTE);
                    }
                }
                invalidateOptionsMenu();
            }

            // Copies the receiver's approximate position into the resume point, and when playback
            // was remote, rebuilds the local player paused at that point.
            private void onApplicationDisconnected() {
                if (mCastSession != null && mCastSession.getRemoteMediaClient() != null) {
                    // The index is always 0, so local playback resumes in the first window even if
                    // the receiver was further along its queue.
                    saveVideoPosition((int) mCastSession.getRemoteMediaClient().getApproximateStreamPosition(), 0);
                }
                if (mPlaybackLocation == PlaybackLocation.REMOTE) {

                    updatePlaybackLocation(PlaybackLocation.LOCAL);
                    mPlaybackState = PlaybackState.IDLE;
                    mPlaybackLocation = PlaybackLocation.LOCAL;

                    // Makes initializePlayer prepare and seek without starting, so the user
                    // resumes local playback by hand.
                    shouldStartPlayback = false;
                    initializePlayer();
                    invalidateOptionsMenu();
                }
            }
        };
    }

    /**
     * Window index w maps to nextUpItems[w - 1], so window 0, the main video, never shows the
     * overlay; for example window 2 shows the title and image of nextUpItems[1].
     */
    private void showNextUpOverlay() {
        final View nextUpOverlay = (View)findViewById(R.id.video_next_overlay);

        // Requires 0 <= w - 1 < nextUpItems.size(); player and overlay view must also exist.
        if (nextUpOverlay != null && player != null && nextUpItems != null && nextUpItems.size() > player.getCurrentWindowIndex() - 1 && player.getCurrentWindowIndex() - 1 >= 0) {
            // Only enable it if we have something to show
            pausePlayer();

            final TextView nextCounter = (TextView)findViewById(R.id.video_next_counter);
            // Starts the counter at the full delay; the timer's ticks then count it down.
            nextCounter.setText(Integer.toString(nextUpDelay));

            ((TextView)findViewById(R.id.video_next_title)).setText(nextUpItems.get(player.getCurrentWindowIndex() - 1).title);
            if (fullScreen) {
                TextView vt = (TextView)findViewById(R.id.video_title);
                if (vt != null) {
                    vt.setText(nextUpItems.get(player.getCurrentWindowIndex() - 1).title);
                }
            }

            ImageView nextThumb = (ImageView) findViewById(R.id.video_next_thumb);
            // Uses the first image of the item, so each next-up item is expected to have at least
            // one image.
            ImageHelper.loadImage(AppApplication.getImageForDensity(this, nextUpItems.get(player.getCurrentWindowIndex() - 1).images.get(0)), nextThumb);

            nextUpOverlay.setVisibility(View.VISIBLE);

            // Only one countdown runs at a time; a second call while one runs reuses the visible
            // overlay and does not restart the count.
            if (nextUpCountdown == null) {
                // With nextUpDelay 5 the timer runs 6000 ms with a tick every 1000 ms, and each
                // tick shows the remaining milliseconds divided by 1000, truncated.
                nextUpCountdown = new CountDownTimer((nextUpDelay + 1) * COUNTDOWN_TICK, COUNTDOWN_TICK) {
                    public void onTick(long val) {
                        nextCounter.setText(Long.toString(val / COUNTDOWN_TICK));
                    }

                    // Hides the overlay and resumes at the saved point; clearing the field lets
                    // the next overlay start a new timer.
                    public void onFinish() {
                        nextUpOverlayDisplaying = false;
                        nextUpOverlay.setVisibility(View.GONE);
                        resumePlayer();

                        nextUpCountdown = null;
                    }
                }.start();
            }
        }
    }

    /**
     * Records the requested point as the resume point before any session check, so the value is
     * kept even when no session or media client exists.
     */
    private void loadRemoteMedia(int position, final int windowIndex, boolean autoPlay) {
        saveVideoPosition(position, windowIndex);


        if (mCastSession == null) {
            return;
        }
        final RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }


        // One-shot listener: the first status update opens the expanded cast controls, then the
        // listener removes itself so later updates do not open them again.
        remoteMediaClient.addListener(new RemoteMediaClient.Listener() {
            @Override
            public void onStatusUpdated() {
                Intent intent = new Intent(BaseVideoPlayerActivity.this, ChromecastExpandedControlsActivity.class);
                startActivity(intent);
                remoteMediaClient.removeListener(this);
            }

            @Override
            public void onMetadataUpdated() {
            }

            @Override
            public void onQueueStatusUpdated() {
            }

            @Override
            public void onPreloadStatusUpdated() {
            }

            @Override
            public void onSendingRemoteMediaRequest() {
            }

            @Override
            public void onAdBreakStatusUpdated () {

            }
        });

        // Queue path: the main video first, then each next-up item that has media; items with null
        // media are left out, shifting later queue positions.
        if (nextUpEnabled && nextUpItems != null && nextUpItems.size() > 0) {
            // Queue the play list
            ArrayList<MediaQueueItem> videoQueue = new ArrayList<>();

            // Runs size + 1 times: i = 0 builds the main video and i >= 1 builds nextUpItems[i -
            // 1], so three next-up items give up to four queue entries.
            for(int i = 0; i < nextUpItems.size() + 1; i++) {
                MediaInfo mediaInfo = null;
                if (i == 0) {
                    mediaInfo = buildMediaInfo(videoTitle, videoThumb, videoUrl);
                } else   {
                    if (nextUpItems.get(i - 1).media != null) {
                        mediaInfo = buildMediaInfo(nextUpItems.get(i - 1).title, AppApplication.getImageForDensity(this, nextUpItems.get(i - 1).images.get(0)), nextUpItems.get(i - 1).media.m3u8);
                    }
                }
                if (mediaInfo != null) {
                    MediaQueueItem item = new MediaQueueItem.Builder(mediaInfo)
                            .setAutoplay(true)
                            .build();

                    videoQueue.add(item);
                }
           }
            // repeat mode
            MediaQueueItem[] queueItems = new MediaQueueItem[videoQueue.size()];
            queueItems = videoQueue.toArray(queueItems);

            // Starts at savedVideoIndex and savedVideoPos, which equal windowIndex and position
            // after the first line; every item autoplays and the queue stops after the last one.
            remoteMediaClient.queueLoad(
                    queueItems,
                    savedVideoIndex,
                    MediaStatus.REPEAT_MODE_REPEAT_OFF,
                    savedVideoPos,
                    null);
        }
        else {
            // Single-item path; only here is the autoPlay argument passed on, since queued items
            // always autoplay.
            MediaInfo mediaInfo = buildMediaInfo(videoTitle, videoThumb, videoUrl);
            remoteMediaClient.load(mediaInfo, autoPlay, position);
        }
    }

    /**
     * The subtitle is always the app name, the thumbnail is added only when given, and the content
     * type is HLS when ExoPlayer infers HLS from the URL, for example one ending in .m3u8, and MP4
     * for anything else.
     */
    private MediaInfo buildMediaInfo(String title, String thumb, String url) {
        MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);

        mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, getString(R.string.app_name));
        mediaMetadata.putString(MediaMetadata.KEY_TITLE, title);

        if (thumb != null) {
            mediaMetadata.addImage(new WebImage(Uri.parse(thumb)));
        }

        return new MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(Util.inferContentType(Uri.parse(url)) == C.TYPE_HLS ? "application/x-mpegurl" : "video/mp4")
                .setMetadata(mediaMetadata)
                .build();
    }

    /**
     * HLS and other, progressive, URLs get a source; DASH or SmoothStreaming throw
     * IllegalStateException, which initializePlayer catches to show an error and finish. The event
     * listener is attached only when both listener and handler are non-null.
     */
    public MediaSource buildMediaSource(Uri uri, String overrideExtension, DataSource.Factory defaultDataSourceFactory, Handler mainHandler, MediaSourceEventListener mediaSourceEventListener) {
        @C.ContentType
        int type = TextUtils.isEmpty(overrideExtension) ? Util.inferContentType(uri) : Util.inferContentType("." + overrideExtension);
        switch (type) {
            case C.TYPE_HLS: {
                MediaSource mediaSource = new HlsMediaSource.Factory(defaultDataSourceFactory).setPlaylistParserFactory(new DefaultHlsPlaylistParserFactory()).createMediaSource(MediaItem.fromUri(uri));
                if (mediaSourceEventListener != null && mainHandler != null) mediaSource.addEventListener(mainHandler, mediaSourceEventListener);
                return mediaSource;
            }
            case C.TYPE_OTHER: {
                MediaSource mediaSource = new ProgressiveMediaSource.Factory(defaultDataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
                if (mediaSourceEventListener != null && mainHandler != null) mediaSource.addEventListener(mainHandler, mediaSourceEventListener);
                return mediaSource;
            }
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    /**
     * With no saved state the resume point and overlay flag reset to the start; otherwise they
     * come from the bundle written by onSaveInstanceState.
     */
    public void loadState(Bundle savedInstanceState) {
        // See whether the Activity is being restored
        if (savedInstanceState != null) {
            savedVideoPos = savedInstanceState.getInt(STATE_VIDEO_POS);
            savedVideoIndex = savedInstanceState.getInt(STATE_VIDEO_INDEX);
            nextUpOverlayDisplaying = savedInstanceState.getBoolean(STAT_NEXT_UP_OVERLAY);
        }
        else {
            savedVideoPos = 0;
            savedVideoIndex = 0;
            nextUpOverlayDisplaying = false;
        }
    }

    /**
     * Builds a player only when the view or player is missing; with an existing player it skips
     * straight to the audio focus step, which may start playback. Any exception during setup shows
     * an error and finishes the activity.
     */
    public void initializePlayer () {
        // The spinner shown here is hidden when the player reaches READY.
        showBufferingAnimation();
        if (videoUrl == null) {
            showErrorMessage(getString(R.string.video_player_error_connect));
            finish();
            return;
        }

        try {
            // releasePlayer nulls the player, so a call after release always builds a new one.
            if ((exoPlayerView == null) || (player == null)) {
                exoPlayerView = findViewById(R.id.player);
                Handler mainHandler = new Handler();

                SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(this);

                player = builder.build();
                // The base listener is added before the event logger, so it sees each event first.
                player.addListener(getEventListener());
                exoPlayerView.setPlayer(player);
                exoPlayerView.setControllerVisibilityListener(this);
                if (fullScreen && exoPlayerView != null) {
                    View fsc = (View) findViewById(R.id.fullscreen_controls);
                    if (fsc != null) {
                        fsc.setVisibility(View.VISIBLE);
                    }
                }

                if (eventLogger == null && player.getTrackSelector() instanceof MappingTrackSelector) {
                    eventLogger = new ExoPlayerEventLogger((MappingTrackSelector)player.getTrackSelector());
                }
                player.addListener(eventLogger);
                player.addAnalyticsListener(eventLogger);


                // Keeps prepare from starting playback; playback only starts below once audio
                // focus is granted.
                player.setPlayWhenReady(false);


                // Prepare the player with the source.
                DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)), new DefaultBandwidthMeter.Builder(this).build());


                MediaSource mediaSource = buildMediaSource(Uri.parse(videoUrl), null, defaultDataSourceFactory, mainHandler, null);

                // Preroll wraps the main source in an IMA ad source bound to this player and view,
                // and turns next-up off for the rest of this activity's life.
                if (prerollEnabled) {
                    if (videoPreRoll != null){
                        adsLoader = new ImaAdsLoader.Builder(this).build();
                        adsLoader.setPlayer(player);
                        mediaSource = new AdsMediaSource(mediaSource, new DataSpec(Uri.parse(videoPreRoll)), videoPreRoll, new DefaultMediaSourceFactory(defaultDataSourceFactory), adsLoader, exoPlayerView);
                        nextUpEnabled = false;
                    }
                }

                // A non-empty next-up list turns preroll off for later builds; preroll has already
                // won above when a preroll tag was present.
                if (nextUpEnabled) {
                    if (nextUpItems != null && nextUpItems.size() > 0) {
                        Utils.log(TAG, "nextUpEnabled=" + nextUpEnabled + " nextUpItems=" + nextUpItems.size());
                        prerollEnabled = false;
                    }
                }

                Utils.log(TAG, "nextUpEnabled=" + nextUpEnabled + " nextUpItems=" + nextUpItems + " prerollEnabled=" + prerollEnabled);

                // Window 0 is the main video and window w is the w-th next-up item with media; the
                // overlay and resume logic depend on this order.
                if (nextUpEnabled) {
                    if (nextUpItems != null && nextUpItems.size() > 0 && !prerollEnabled) {
                        ArrayList<MediaSource> playlist = new ArrayList<>();
                        playlist.add(mediaSource);

                        for (ContentItem item : nextUpItems) {
                            if (item.media != null) {
                                String preroll = item.media.adTag;

                                mediaSource = buildMediaSource(Uri.parse(item.media.m3u8), null, defaultDataSourceFactory, mainHandler, null);


                                if (prerollEnabled && preroll != null && !preroll.equals("false") && preroll.length() > 0) {
                                    Utils.log(TAG, "preroll=" + preroll);

                                    adsLoader = new ImaAdsLoader.Builder(this).build();
                                }

                                playlist.add(mediaSource);
                            }
                        }
                        MediaSource[] concat = new MediaSource[playlist.size()];
                        concat = playlist.toArray(concat);

                        // The concatenated source plays each video back to back, and each playlist
                        // position becomes one window index.
                        mediaSource = new ConcatenatingMediaSource(concat);
                    }
                }

                // After recreation the seek restores both the window and the position inside it.
                player.prepare(mediaSource);
                player.seekTo(savedVideoIndex, savedVideoPos);
                onPlayerInitialisationAnalytics();
            }

            // The result decides below whether playback may start; focus is released again in
            // releasePlayer.
            int result = am.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);


            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            // True only when the screen is on and the keyguard is not restricting input; otherwise
            // the player stays prepared but paused and the state is not set to PLAYING.
            boolean isPhoneLocked = powerManager.isScreenOn() && !keyguardManager.inKeyguardRestrictedInputMode();

            if(result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED && isPhoneLocked)
            {
                if (player != null) {
                    // With shouldStartPlayback false the player is left paused and mPlaybackState
                    // keeps its previous value.
                    player.setPlayWhenReady(shouldStartPlayback);
                    if (shouldStartPlayback) {
                        mPlaybackState = PlaybackState.PLAYING;
                    }
                }
            }
        } catch (Exception ex) {
            // showErrorMessage also finishes the activity, so any setup failure ends it.
            showErrorMessage(getString(R.string.video_player_error_play));
            ex.printStackTrace();
            finish();
        }
    }

    /**
     * Saves the resume point from wherever playback runs, then frees the player, audio focus, ads
     * loader and countdown; a REMOTE location expects a live cast session with a media client.
     */
    public void releasePlayer() {
        if (mPlaybackLocation == PlaybackLocation.LOCAL) {
            if (player != null) {
                saveVideoPosition((int)player.getCurrentPosition(), player.getCurrentWindowIndex());
            }
        }
        else {
            // The receiver is asked only for its position, so the saved index is reset to 0.
            saveVideoPosition((int)mCastSession.getRemoteMediaClient().getApproximateStreamPosition(), 0);
        }

        if (player != null) {
            player.release();
            // Nulling the field makes the next initializePlayer build a fresh player.
            player = null;
            am.abandonAudioFocus(this);
        }

        if (adsLoader != null) {
            adsLoader.release();
        }

        if (nextUpCountdown != null) {
            nextUpCountdown.cancel();
            nextUpCountdown = null;
        }
    }

    /**
     * The state becomes PAUSED even when there is no player, so a later cast connect does not move
     * playback to the receiver.
     */
    private void pausePlayer() {
        if (player != null) {
            saveVideoPosition((int)player.getCurrentPosition(), player.getCurrentWindowIndex());
            player.setPlayWhenReady(false);
        }
        mPlaybackState = PlaybackState.PAUSED;
    }

    /**
     * Without casting, or when local, it seeks to the saved point and plays, building the player
     * if needed. When remote, it reloads the receiver only if its current content differs from
     * videoUrl, ignoring case, and leaves local playback off.
     */
    public void resumePlayer() {
        if (!chromecastEnabled) {
            shouldStartPlayback = true;
            updatePlaybackLocation(PlaybackLocation.LOCAL);
            mPlaybackState = PlaybackState.PLAYING;
            if (player != null) {
                // Seeking before play makes playback start at the point recorded by the last
                // pause, onPause or position change.
                player.seekTo(savedVideoIndex, savedVideoPos);
                player.setPlayWhenReady(true);
            } else {
                initializePlayer();
            }
        } else {
            if (mPlaybackLocation == PlaybackLocation.LOCAL) {
                if (player != null) {
                    mPlaybackState = PlaybackState.PLAYING;
                    player.seekTo(savedVideoIndex, savedVideoPos);
                    player.setPlayWhenReady(true);
                } else {
                    mPlaybackState = PlaybackState.PLAYING;
                    shouldStartPlayback = true;
                    initializePlayer();
                }
            } else {
                // With no connected session the remote branch does nothing, leaving location and
                // state unchanged.
                if (mCastSession != null && mCastSession.isConnected()) {
                    if (videoUrl != null && mCastSession.getRemoteMediaClient() != null && mCastSession.getRemoteMediaClient().getCurrentItem() != null && mCastSession.getRemoteMediaClient().getCurrentItem().getMedia() != null) {
                        if (!videoUrl.equalsIgnoreCase(mCastSession.getRemoteMediaClient().getCurrentItem().getMedia().getContentId())) {
                            loadRemoteMedia(0, 0, true);
                        }
                    }
                    // Local playback stays off while the receiver plays, and the state is IDLE
                    // because nothing plays locally.
                    shouldStartPlayback = false;
                    updatePlaybackLocation(PlaybackLocation.REMOTE);
                    mPlaybackState = PlaybackState.IDLE;
                }
            }
        }
        // After recreation the overlay is shown again, which pauses the player it has just
        // resumed.
        if (nextUpOverlayDisplaying) {
            showNextUpOverlay();
        }
    }

    /**
     * A transient loss only pauses; a permanent loss also gives up the focus request; other
     * changes such as ducking are ignored. Failures while pausing are swallowed so the callback
     * never throws.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        if(focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            // Stop Video
            try {
                pausePlayer();
            } catch (Exception ex) {
            }
        }
        else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            // Pause video
            am.abandonAudioFocus(this);
            try {
                pausePlayer();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Both values are updated together; there is no bounds check, so callers pass a position and
     * window from the player or receiver.
     */
    public void saveVideoPosition(int pos, int index) {
        savedVideoPos = pos;
        savedVideoIndex = index;
    }

    /**
     * The window feature and flags are set before super.onCreate, because Android requires
     * requestWindowFeature before content is added.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        closedCaptionsEnabledState = false;

        fullScreen = true;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // hide the status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Keeps the screen on for as long as this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);

        // Check the device has Google Play Services
        if (chromecastEnabled) {
            // Casting needs Google Play Services, so without it chromecastEnabled is cleared and
            // the cast context and listener are never set up.
            boolean available = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext()) == ConnectionResult.SUCCESS;

            if (!available) {
                chromecastEnabled = false;
            } else {
                setupCastListener();
                mCastContext = CastContext.getSharedInstance(this);
                // An already connected session makes onResume start in REMOTE.
                mCastSession = mCastContext.getSessionManager().getCurrentCastSession();
            }
        }
        Bundle extras =  getIntent().getExtras();
        if (extras != null) {
            videoTitle = extras.getString(EXTRA_TITLE);
            videoThumb = extras.getString(EXTRA_THUMB);
            videoUrl  = extras.getString(EXTRA_URL);
            videoShare = extras.getString(EXTRA_SHARE);
            videoPreRoll = extras.getString(EXTRA_PREROLL);
            videoId = extras.getString(EXTRA_ID);
            // Defaults to true when absent so that videos start playing unless the caller asks
            // otherwise.
            shouldStartPlayback = extras.getBoolean(STATE_SHOULD_START, true);
        }

        // Runs after the extras so that a restored resume point is in place before setUpVideo and
        // onResume use it.
        loadState(savedInstanceState);

        am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        setUpVideo();
    }
    /**
     * Wires the title, share and close controls and the cast button when full screen, then runs
     * initAnalytics in all cases.
     */
    public void setUpVideo() {
        if (videoShare == null) {
            // When no share link was passed, only activities that are ShareEnabledActivity get
            // hideShowShare(false).
            if (this instanceof ShareEnabledActivity) {
                hideShowShare(false);
            }
        }


        if (fullScreen) {
            TextView vt = (TextView)findViewById(R.id.video_title);
            if (vt != null) {
                vt.setText(videoTitle);

                vt.setTextColor(getResources().getColor(R.color.video_title));
            }
            View share = (View) findViewById(R.id.video_share);
            if (share !=null) {
                // The share button stays visible only with a share link and a
                // ShareEnabledActivity; otherwise it is hidden.
                if ((videoShare != null) && (this instanceof ShareEnabledActivity)) {
                    share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (BaseVideoPlayerActivity.this instanceof ShareEnabledActivity) {
                                doShare();
                            }
                        }
                    });
                } else {
                    share.setVisibility(View.GONE);
                }
            }
            View close = (View) findViewById(R.id.video_close);
            if (close !=null) {
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The analytics call is optional and its failure is only logged, so
                        // finish() always runs when close is tapped.
                        try {
                            if (metricsBackPressCall != null) {
                                // Copies the shared context variables so that the login and
                                // favourites entries are added to this call only.
                                HashMap<String, String> lContextVariables = new HashMap<String,String>(AnalyticsWrapper.getContextVariables());
                                lContextVariables.put(AnalyticsWrapper.CV_LOGIN_STATUS, String.valueOf(isLoggedIn()));
                                lContextVariables.put(AnalyticsWrapper.CV_HAS_FAVES, String.valueOf(getHasFavorites()));
                                AnalyticsWrapper.changeActivityState(lContextVariables, metricsBackPressCall);
                            }
                        } catch (Exception ex) {
                            Utils.log(getLogTag(), ex);
                        }
                        finish();
                    }
                });
            }
            setUpFullScreenChromecast();
            fullScreenAnalytics();
        }

        initAnalytics();
    }

    /**
     * Reads the is_landscape boolean resource; it does not change the fullScreen field.
     */
    public boolean setFullScreen() {
        return getResources().getBoolean(R.bool.is_landscape);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Stores the values last written by saveVideoPosition, so the bundle reflects the most
        // recent pause, onPause or position change.
        savedInstanceState.putInt(STATE_VIDEO_POS, savedVideoPos);
        savedInstanceState.putInt(STATE_VIDEO_INDEX, savedVideoIndex);
        savedInstanceState.putBoolean(STAT_NEXT_UP_OVERLAY, nextUpOverlayDisplaying);

        // Cancelling here lets the restored activity start a new countdown through resumePlayer
        // and showNextUpOverlay.
        if (nextUpCountdown != null) {
            nextUpCountdown.cancel();
            nextUpCountdown = null;
        }
    }


    public static String getLogTag() {
        return TAG;
    }

    /**
     * A new listener per call; initializePlayer calls it once for each player it builds, and
     * subclasses can override it to return their own listener.
     */
    public Player.Listener getEventListener() {
        return new BaseVideoEventListener();
    }

    /**
     * Adds the Chromecast route button to the options menu when casting is enabled.
     *
     * @param menu The options menu in which you place your items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        if (chromecastEnabled) {
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.chromecast, menu);

            // The route item is created only when casting is enabled, so mediaRouteMenuItem stays
            // null otherwise.
            mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
        }
        return true;
    }

    /**
     * Ends the activity when the video ends, but only once the player view exists.
     */
    public void onCompletion() {
        if (exoPlayerView != null) {
            hideBufferingAnimation();
            exoPlayerView.showController();
            finish();
        }
    }

    /**
     * A null message skips the toast but still reports the error and finishes the activity.
     */
    public void showErrorMessage(String message) {
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
        onErrorAnalytics(message);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Removing the listener here pairs with adding it in onResume.
        if (chromecastEnabled && (mCastContext != null) && (mSessionManagerListener != null)) {
            mCastContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, CastSession.class);
        }

        // Saves the resume point on every pause, even when the player is not released here.
        if (player != null) {
            saveVideoPosition((int)player.getCurrentPosition(), player.getCurrentWindowIndex());
        }

        // On API 23 and below the player is released in onPause; on later APIs it is released in
        // onStop, because from API 24 a paused activity can stay visible in multi-window mode.
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    /**
     * Shows the full-screen overlay controls together with the player controller and hides them
     * with it, only when full screen and the view exists.
     */
    @Override
    public void onVisibilityChange(int visibility) {
        View fsc = (View)findViewById(R.id.fullscreen_controls);
        if (fullScreen && fsc !=null ) {
            if (visibility == View.VISIBLE) {
                fsc.setVisibility(View.VISIBLE);
            }
            else {
                fsc.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        // The listener is registered before the location is chosen, so session changes from here
        // on are seen.
        if (chromecastEnabled && (mCastContext != null) && (mSessionManagerListener != null)) {
            mCastContext.getSessionManager().addSessionManagerListener(mSessionManagerListener, CastSession.class);
        }
        // REMOTE is chosen only with casting enabled and a connected session; any other case falls
        // back to LOCAL.
        if (!chromecastEnabled || mCastSession == null || !mCastSession.isConnected()) {
            updatePlaybackLocation(PlaybackLocation.LOCAL);
        }
        else {
            updatePlaybackLocation(PlaybackLocation.REMOTE);
        }

        super.onResume();

        loadAnalytics();

        if (videoUrl != null) {
            // While the list is still null the fetch runs instead of resumePlayer, and the HTTP
            // callback resumes playback when it completes; a failed or empty response leaves the
            // list null, so the next onResume fetches again.
            if (nextUpEnabled && nextUpUrl != null && nextUpItems == null) {
                showBufferingAnimation();
                HttpRequest.doRequest(this, nextUpUrl, ContentResponse.class, mHttpResponseCallback);
                return;
            }

            resumePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the API level check in onPause, so the player is released exactly once per
        // stop.
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    /**
     * Static bridges that let other classes call the private methods and read or set the private
     * playback fields of a given activity.
     */
    public static void loadRemoteMediaFor(BaseVideoPlayerActivity activity, int pos, int videoIndex, boolean autoPlay) {
        activity.loadRemoteMedia(pos, videoIndex, autoPlay);
    }

    public static PlaybackLocation getPlaybackLocation(BaseVideoPlayerActivity activity) {
        return activity.mPlaybackLocation;
    }

    public static PlaybackState getPlaybackState(BaseVideoPlayerActivity activity) {
        return activity.mPlaybackState;
    }

    public static void setPlaybackState(BaseVideoPlayerActivity activity, PlaybackState val) {
        activity.mPlaybackState = val;
    }

    public static void setPlaybackLocation(BaseVideoPlayerActivity activity, PlaybackLocation val) {
        activity.mPlaybackLocation = val;
    }

    public static void showNextUpOverlayFor(BaseVideoPlayerActivity activity) {
        activity.showNextUpOverlay();
    }

    /**
     * Replaces the field only; a timer that is already running is not cancelled by this call.
     */
    public static void setNextUpCountdown(BaseVideoPlayerActivity activity, CountDownTimer val) {
        activity.nextUpCountdown = val;
    }

    public static void pausePlayerFor(BaseVideoPlayerActivity activity) {
        activity.pausePlayer();
    }

    public static void updatePlaybackLocationFor(BaseVideoPlayerActivity activity, PlaybackLocation location) {
        activity.updatePlaybackLocation(location);
    }

    /**
     * Only records the location; it does not move playback anywhere.
     */
    private void updatePlaybackLocation(PlaybackLocation location) {
        mPlaybackLocation = location;
    }

    /**
     * Only onPlaybackStateChanged, onPlayerError and the three-argument onPositionDiscontinuity
     * act; the other callbacks are empty.
     */
    public class BaseVideoEventListener implements Player.Listener {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            switch (playbackState) {
                case Player.STATE_ENDED:
                    // Completion finishes the activity through onCompletion, then sets IDLE and
                    // reports completion analytics.
                    onCompletion();
                    setPlaybackState(BaseVideoPlayerActivity.this, PlaybackState.IDLE);
                    onCompletionAnalytics();
                    break;

                case Player.STATE_BUFFERING:
                    showBufferingAnimation();
                    setPlaybackState(BaseVideoPlayerActivity.this, PlaybackState.BUFFERING);
                    onBufferingAnalytics();
                    break;

                case Player.STATE_IDLE:
                    setPlaybackState(BaseVideoPlayerActivity.this, PlaybackState.IDLE);
                    break;

                case Player.STATE_READY:
                    // READY is mapped to PLAYING even when the player is paused at READY; audio
                    // focus is requested again each time the player becomes ready.
                    setPlaybackState(BaseVideoPlayerActivity.this, PlaybackState.PLAYING);
                    hideBufferingAnimation();

                    am.requestAudioFocus(BaseVideoPlayerActivity.this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                    onPlayAnalytics();
                    break;
            }

        }

        @Override
        public void onAudioAttributesChanged(AudioAttributes audioAttributes) {

        }
        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
            // Falling behind a live window keeps the same player, seeks to its default position
            // and prepares again instead of failing.
            if (error.getCause() instanceof BehindLiveWindowException) {               // Re-initialize player at the current live window default position.
                if (player != null) {
                    player.seekToDefaultPosition();
                    player.prepare();
                }
            } else {
                // Any other error shows a toast and finishes the activity.
                showBufferingAnimation();
                showErrorMessage(getString(R.string.video_player_error_play_message));

                ((PlaybackException) error).printStackTrace();
                finish();
            }
        }

        @Override
        public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {
            if (player != null) {
                if (nextUpEnabled && player.getCurrentWindowIndex() != 0 && player.getCurrentWindowIndex() != savedVideoIndex) {
                    // has skipped past first piece!

                    if (nextUpItems != null && nextUpItems.size() > 0 && (player.getCurrentWindowIndex() - 1) < nextUpItems.size()) {
                        nextUpOverlayDisplaying = true;
                        showNextUpOverlayFor(BaseVideoPlayerActivity.this);
                    }
                }
                saveVideoPosition((int) player.getCurrentPosition(), player.getCurrentWindowIndex());
            }
        }

        @Override
        public void onTracksChanged(@NonNull Tracks trackGroups) {

        }

        @Override
        public void onCues(CueGroup cueGroup) {
        }

        @Override
        public void onMetadata(Metadata metadata) {
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        }

        @Override
        public void onTimelineChanged(@NonNull Timeline timeline, int reason) {

        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        public void onSeekProcessed() {

        }


        @Override
        public void onAudioSessionIdChanged(int audioSessionId) {

        }

        @Override
        public void onAvailableCommandsChanged(Player.Commands availableCommands) {
        }

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {

        }

        @Override
        public void onDeviceInfoChanged(DeviceInfo deviceInfo) {


        }

        @Override
        public void onDeviceVolumeChanged(int volume, boolean muted) {


        }

        @Override
        public void onEvents(Player player, Player.Events events) {


        }

        @Override
        public void onIsLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {


        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {

        }

        @Override
        public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {


        }

        @Override
        public void onMediaMetadataChanged(com.google.android.exoplayer2.MediaMetadata mediaMetadata) {


        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {


        }

        @Override
        public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {


        }

        @Override
        public void onPlayerErrorChanged(@Nullable PlaybackException error) {


        }

        @Override
        public void onPlaylistMetadataChanged(com.google.android.exoplayer2.MediaMetadata mediaMetadata) {


        }

        @Override
        public void onPositionDiscontinuity(int reason) {

        }

        @Override
        public void onRenderedFirstFrame() {

        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onSeekBackIncrementChanged(long seekBackIncrementMs) {


        }

        @Override
        public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {


        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {


        }

        @Override
        public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {


        }

        @Override
        public void onSurfaceSizeChanged(int width, int height) {


        }

        @Override
        public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {

        }

        @Override
        public void onVolumeChanged(float volume) {

        }

        @Override
        public void onCues(List<Cue> cues) {


        }
    }


    /**
     * A missing view or a NullPointerException leaves the screen unchanged, so callers can run
     * this before the layout is ready.
     */
    public void hideBufferingAnimation() {
        try {
            ImageView iv = (ImageView) findViewById(R.id.progressBar);
            if (iv != null) {
                iv.setVisibility(View.GONE);
                iv.clearAnimation();
            }
        } catch (NullPointerException ex) {
        }

    }

    /**
     * Loads the rotator animation each time and starts it on the progress view; a missing view is
     * ignored.
     */
    public void showBufferingAnimation() {
        try {

            ImageView iv = (ImageView) findViewById(R.id.progressBar);

            if (iv != null) {
                Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(BaseVideoPlayerActivity.this, R.anim.rotator);
                iv.startAnimation(hyperspaceJumpAnimation);
                iv.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException ex) {
        }
    }

    /**
     * Errors and exceptions resume playback without a list; a response builds the list first, and
     * every path ends in resumePlayer.
     */
    private IHttpResponseCallback<ContentResponse> mHttpResponseCallback = new IHttpResponseCallback<ContentResponse>() {
        @Override
        public void onError(VolleyError error) {
            resumePlayer();
         }

        @Override
        public void onExceptionCaught(Exception ex) {
            resumePlayer();
        }

        @Override
        public void onResponse(ContentResponse response, String unusedHeader) {
            List<ContentItem> contents = response.content;

            // An empty or missing content list leaves nextUpItems null, so no playlist is built
            // and the next onResume fetches again.
            if(contents != null && contents.size() > 0) {
                nextUpItems = new ArrayList<>();
                // Find ourselves
                int index = 0;
                // The list starts right after the current video: with contents [A, B, C, D] and
                // videoId B, index is 2, so C and D are kept; when the id is missing or not found
                // it starts at 0.
                if (videoId != null) {
                    for(int i = 0; i < contents.size(); i++) {
                        if (contents.get(i).contentId.equals(videoId)) {
                            index = i + 1;
                            break;
                        }
                    }
                }

                // The limit becomes the full size and keeps that value for later responses.
                if (nextUpMaxVideos < 0) {
                    // Include all
                    nextUpMaxVideos = contents.size();
                }
                // Entries without media are skipped, so nextUpItems lines up with the player's
                // windows after window 0.
                for (int i = index; i < nextUpMaxVideos && i < contents.size(); i++) {
                    if (contents.get(i).media != null) {
                        nextUpItems.add(contents.get(i));
                    }
                }
            }

            resumePlayer();
        }
    };
}
