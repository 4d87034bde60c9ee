/*
 * Plays one video, either on demand or a live channel, choosing the kind from the intent extras.
 * onCreate reads the extras and the next-up, cast and preroll settings, hands off to the player
 * base class, then asks the view model for the content item. When the item arrives, showVideo
 * fills the shared title, URL, ad tag, thumbnail and share fields and calls setUpVideo and
 * resumePlayer. Player callbacks feed Conviva and Akamai session tracking for live streams and
 * progress metrics for on-demand videos. While a live stream is resumed, a local broadcast
 * receiver watches the live channel feed and closes the screen once the channel stops being live.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.akamai.android.analytics.AnalyticsPlugin;
import com.akamai.android.analytics.EndReasonCodes;
import com.akamai.android.analytics.PluginCallBacks;
import com.conviva.sdk.ConvivaVideoAnalytics;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.DataSource;
import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.core.feed.json.ContentItem;
import com.ibm.events.android.core.feed.json.LiveVideoItem;
import com.ibm.events.android.core.ui.AnalyticsWrapper;
import com.ibm.events.android.core.ui.NoToolbarIconActivity;
import com.ibm.events.android.core.ui.NoToolbarTitleActivity;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.Resource;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.AppApplication;
import com.ibm.events.android.wimbledon.base.CustomToolbarTitleActivity;
import com.ibm.events.android.wimbledon.base.ShareEnabledActivity;
import com.ibm.events.android.wimbledon.base.videoplayer.ConvivaHelper;
import com.ibm.events.android.wimbledon.ui.sponsor.IBMSponsorInterface;
import com.ibm.events.android.wimbledon.util.AppUtils;
import com.ibm.events.android.wimbledon.viewmodel.VideoDetailViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * This Activity is used to show a video, either on demand or a live channel. This class extends the
 * {@link VideoPlayerActivityExtension} for the player itself. Analytics for live videos is
 * accomplished using Conviva and Akamai analytics.
 */
public class VideoDetailActivity extends VideoPlayerActivityExtension
    implements CustomToolbarTitleActivity, NoToolbarIconActivity, ShareEnabledActivity, NoToolbarTitleActivity, IBMSponsorInterface {

    /**
     * Computed per instance from the runtime class, so a subclass would log under its own name.
     */
    private final String TAG = getClass().getSimpleName();

    /// should be set to a bundle containing info about the video to play
    public static final String EXTRA_CONTENT_ID = "id";
    /// should be set to a bundle containing info about the type of content
    public static final String EXTRA_TYPE = "type";
    /// should be set to a bundle containing info about the video category
    public static final String EXTRA_VIDEO_CATEGORY = "category";
    /// should be set to a bundle containing info about the video location
    public static final String EXTRA_VIDEO_LOCATION = "location";
    /// should be set to a bundle containing info about the live video code
    public static final String EXTRA_LIVE_VIDEO_CODE = "code";
    /// should be set to the call name recorded when back is pressed
    public static final String EXTRA_METRICS_CALL_ON_BACK_PRESS = "metricsCall";

    /// the view model used to load data
    private VideoDetailViewModel viewModel;
    /**
     * Filled by the inject call at the start of onCreate, which must run before the factory's
     * create call later in onCreate or that call would hit a null field.
     */
    @Inject
    InjectingViewModelFactory abstractViewModelFactory;

    /// stores a live code name
    protected String liveVideoCode;
    /// stores a live metrics name
    protected String liveVideoMetricsTitle;
    /// stores the type of video
    protected String videoType;
    /// stores the category of content
    protected String category;
    /// stores the video location
    protected String location;

    /**
     * Conviva to track live events
     */

    private boolean bufferStart = false;
    /**
     * Stays null until initConvivaAnalytics runs for a live video; later calls reuse it when its
     * stored asset name matches the current title.
     */
    private ConvivaVideoAnalytics mConvivaVideoAnalytics = null;

    /**
     * Ends the Conviva content session only when the helper reports one is active; the instance
     * itself is kept and is only released later by releaseConvivaAnalytics or onDestroy.
     */
    private void cleanupConvivaAnalytics() {
        Utils.log(TAG, "[Conviva] >>>>>>>>>> cleanupConvivaAnalytics()");
        if (ConvivaHelper.hasCurrentSession(mConvivaVideoAnalytics))
            ConvivaHelper.onContentPlaybackEnded(mConvivaVideoAnalytics);
    }

    /**
     * Chooses whether Conviva sessions start with the "LEVEL3" tag or with null; it starts false
     * and nothing in this class changes it.
     */
    private boolean onLevel3 = false;

    /**
     * Akamai analytics for live
     */

    private AnalyticsPlugin akamaiPlugin;

    /**
     * Creates the Akamai plugin at most once per activity, and only for live videos, so every
     * later Akamai callback, which checks for null first, does nothing for on-demand playback. The
     * full-screen state is reported once, at creation, from the base class flag.
     */
    private void initAkamaiAnalytics() {
        if (akamaiPlugin == null) {
            if (videoType != null && videoType.equals("live_video")) {
                akamaiPlugin = new AnalyticsPlugin(getApplicationContext(),
                    CoreSettings.getInstance().getSetting("url_akamai_analytics"));
                akamaiPlugin.handleSessionInit(akamaiPluginCallbacks, true);
                if (fullScreen) {
                    akamaiPlugin.handleFullScreen(true);
                }
            }
        }
    }

    /**
     * Starts Conviva monitoring for the current title and URL. If an instance already exists and
     * its metadata asset name equals videoTitle, playback is restarted on that session and the
     * helper is not initialised again. For example, setUpVideo and the player-initialisation
     * callback both call this for a live title; the second pass takes the early return when the
     * stored name matches.
     */
    private void initConvivaAnalytics() {
        String screen = AppUtils.getScreenType(this);

        // Check if the same channel is being monitored.
        if (mConvivaVideoAnalytics != null) {
            // A null metadata map skips the comparison and falls through to a full initialisation.
            Map<String, Object> conn = mConvivaVideoAnalytics.getMetadataInfo();
            if (conn != null) {
                String assetName = (String) conn.get("Conviva.assetName");
                if ((assetName != null) && assetName.equals(videoTitle)) {
                    Utils.log(TAG, "[Conviva] >>>>>>>>>> calling onContentPlaybackStart(): same channel already monitored");
                    if (onLevel3) {
                        ConvivaHelper.onContentPlaybackStart(mConvivaVideoAnalytics, player,
                            videoTitle, videoUrl, "LEVEL3", screen);
                    } else {
                        ConvivaHelper.onContentPlaybackStart(mConvivaVideoAnalytics, player,
                            videoTitle, videoUrl, null, screen);
                    }
                    // Returning here keeps the existing session and skips ConvivaHelper.init and
                    // getInstance below.
                    return;
                }
            }
        }

        Utils.log(TAG, "[Conviva] >>>>>>>>>> initConvivaAnalytics()");
        ConvivaHelper.init(getApplicationContext());

        // Fetched only after init so that the helper is configured before an instance is
        // requested.
        mConvivaVideoAnalytics = ConvivaHelper.getInstance(this);
        if (!onLevel3) {
            ConvivaHelper.onContentPlaybackStart(mConvivaVideoAnalytics, player,
                videoTitle, videoUrl, null, screen);
        } else {
            ConvivaHelper.onContentPlaybackStart(mConvivaVideoAnalytics, player,
                videoTitle, videoUrl, "LEVEL3", screen);
        }
    }

    /**
     * Treats null, empty and whitespace-only categories as absent; for example "  " gives false.
     */
    private Boolean isCategoryAvailable() {
        return category != null && !category.isBlank();
    }

    /**
     * Values the Akamai plugin polls from the player. Only isLive, streamURL and viewSize report
     * real data; the other methods return zero, false or null.
     */
    PluginCallBacks akamaiPluginCallbacks = new PluginCallBacks() {
        @Override
        public boolean isLive() {
            // Constant-first comparison, so a null videoType reports not live instead of throwing.
            return "live_video".equals(videoType);
        }

        @Override
        public boolean isPlaying() {
            return false;
        }

        @Override
        public int droppedFrames() {
            return 0;
        }

        @Override
        public float getFps() {
            return 0;
        }

        @Override
        public String streamURL() {
            // Read at call time, so it reflects whichever URL showVideo set most recently.
            return videoUrl;
        }

        @Override
        public String serverIP() {
            return null;
        }

        @Override
        public String videoSize() {
            return null;
        }

        @Override
        public String viewSize() {
            // Null when the player view has not been created.
            String result = null;
            if (exoPlayerView != null) {
                final ViewGroup.LayoutParams layoutParams = exoPlayerView.getLayoutParams();

                // Layout params can hold the MATCH_PARENT (-1) or WRAP_CONTENT (-2) constants, so
                // a view that fills its parent in both directions reports "-1x-1", not pixel
                // sizes.
                result = layoutParams.width + "x" + layoutParams.height;
            }

            return result;
        }

        @Override
        public long bytesLoaded() {
            return 0;
        }

        @Override
        public float streamLength() {
            return 0;
        }

        @Override
        public float streamHeadPosition() {
            return 0;
        }

        @Override
        public float playBackRate() {
            return 0;
        }
    };

    /**
     * Sets up the Akamai analytics for live videos
     */
    @Override
    public void initAnalytics() {
        // Only live videos get Akamai tracking; initAkamaiAnalytics repeats the check and also
        // ignores repeat calls.
        if (videoType != null &&
            "live_video".equals(videoType)) {
            initAkamaiAnalytics();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button finishes the activity instead of navigating up, so the playback-ended
        // metrics in finish still run.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * loads the intent data and
     * calls up base class
     *
     * @param bundle
     * saved state
     */
    @Override
    public void onCreate(Bundle bundle) {
        ((AppApplication) getApplication()).getAppComponent().inject(this);

        // Extras are copied into fields before super.onCreate below, so they are already set when
        // the base class's onCreate runs.
        Intent intent = getIntent();
        Bundle data = intent.getExtras();
        // With no extras every field stays null: the video is treated as on demand, and with no
        // videoId nothing is fetched.
        if (data != null) {
            videoType = data.getString(EXTRA_TYPE);
            videoId = data.getString(EXTRA_CONTENT_ID);
            liveVideoCode = data.getString(EXTRA_LIVE_VIDEO_CODE);
            category = data.getString(EXTRA_VIDEO_CATEGORY);
            location = data.getString(EXTRA_VIDEO_LOCATION);
            // metrics record on back press
            metricsBackPressCall = data.getString(EXTRA_METRICS_CALL_ON_BACK_PRESS);
        }

        // Next-up stays disabled in both branches; for on-demand videos only its maximum count,
        // delay and URL are configured.
        nextUpEnabled = false;
        if (videoId != null && !"live_video".equals(videoType)) {
            try {
                // parseInt throws NumberFormatException for a null or non-numeric setting; it is
                // swallowed, and the field keeps its earlier value.
                nextUpMaxVideos = Integer.parseInt(
                    CoreSettings.getInstance().getSetting("nextupMax"));
            } catch (NumberFormatException nfe) {
                // do nothing
            }
            try {
                nextUpDelay = Integer.parseInt(
                    CoreSettings.getInstance().getSetting("nextupSec"));
            } catch (NumberFormatException nfe) {
                // do nothing
            }
            nextUpUrl = CoreSettings.getInstance().getSetting("nextupUrl");
            // The setting is a format pattern with the content id substituted; for example, a
            // pattern ending in "/%s.json" with id "abc" becomes one ending in "/abc.json".
            nextUpUrl = String.format(nextUpUrl, videoId);
        } else {
            nextUpEnabled = false;
        }

        // Only the exact lowercase string "true" turns the feature on; null or "TRUE" leaves it
        // off.
        chromecastEnabled =
            "true".equals(CoreSettings.getInstance().getSetting("chromecast_enabled"));

        prerollEnabled =
            "true".equals(CoreSettings.getInstance().getSetting("preroll_enabled"));

        super.onCreate(bundle);

        // Needs both the injected factory and the base class's onCreate to have run. The view
        // model is scoped to this activity, and subscribe runs before the fetch so the observer is
        // in place for the result.
        AbstractSavedStateViewModelFactory factory = abstractViewModelFactory.create(this);
        viewModel = new ViewModelProvider(this, factory).get(VideoDetailViewModel.class);
        subscribe();

        // The content item is requested only when no stream URL is set yet and an id was passed.
        if (videoUrl == null) {
            if (videoId != null) {
                viewModel.fetchVideoItem(videoId);
            }
        }

        // Looks up the live channel's measurement title. If the code matches no item the title
        // stays null, and loadAnalytics then records a null channel name.
        if (liveVideoCode != null) {
            LiveVideoItem liveVideoItem = viewModel.getLiveVideoItemFromCode(liveVideoCode);
            if (liveVideoItem != null) {
                liveVideoMetricsTitle = liveVideoItem.measurementTitle;
            }
        }
    }

    @Override
    public MediaSource buildMediaSource(Uri uri,
                                        String overrideExtension,
                                        DataSource.Factory factory,
                                        Handler handler,
                                        MediaSourceEventListener mediaSourceEventListener) {
        // Passes null instead of the supplied event listener, so the base media source is built
        // without one.
        return super.buildMediaSource(uri, overrideExtension, factory, handler, null);
    }

    @Override
    public int getActivityLayoutResource() {
        return R.layout.video_detail_act;
    }

    @Override
    public void setUpVideo() {


        // Repeats the settings read from onCreate because showVideo replaces videoId with the
        // fetched item's contentId before calling here, so the next-up URL is rebuilt from that
        // id.
        nextUpEnabled = false;
        if (videoId != null && !"live_video".equals(videoType)) {
            try {
                nextUpMaxVideos = Integer.parseInt(CoreSettings.getInstance().getSetting("nextupMax"));
            } catch (NumberFormatException nfe) {
                // do nothing
            }
            try {
                nextUpDelay = Integer.parseInt(CoreSettings.getInstance().getSetting("nextupSec"));
            } catch (NumberFormatException nfe) {
                // do nothing
            }
            nextUpUrl = CoreSettings.getInstance().getSetting("nextupUrl");
            nextUpUrl = String.format(nextUpUrl, videoId);
        } else {
            nextUpEnabled = false;
        }
        chromecastEnabled = "true".equals(CoreSettings.getInstance().getSetting("chromecast_enabled"));

        prerollEnabled = "true".equals(CoreSettings.getInstance().getSetting("preroll_enabled"));

        // Conviva monitoring starts before the base class sets up the player for live videos.
        if (videoType != null && "live_video".equals(videoType)) {
            initConvivaAnalytics();
        }
        super.setUpVideo();
    }

    /**
     * Left empty, so full-screen changes report nothing from this activity.
     */
    @Override
    public void fullScreenAnalytics() {
    }

    @Override
    public void finish() {

        // True for any non-live video, including a null type, which counts as on demand.
        if (videoType == null
            || (videoType != null && !videoType.equals("live_video"))) {
            try {
                Map<String, String> context = new HashMap<String, String>(AnalyticsWrapper.getContextVariables());
                // If the player is null or the tracking call fails, the exception is logged and
                // finish still continues.
                long milli = player.getCurrentPosition();
                // Milliseconds are truncated to whole seconds; for example 125900 becomes 125.
                milli /= 1000;

                context.put(AnalyticsWrapper.CV_PLAYBACK_DURATION, String.valueOf(milli));
                AnalyticsWrapper.trackAction(context, getString(R.string.metrics_video), getString(R.string.metrics_video_play),
                    getString(R.string.metrics_ended));
            } catch (Exception e) {
                Utils.log(TAG, e.getMessage());
            }
        }

        // Runs whether or not the playback-duration tracking succeeded.
        super.finish();
    }

    @Override
    public int getCustomTitle() {
        return R.string.act_video;
    }

    @Override
    public Intent getShareIntent() {
        // Uses the title and share URL that showVideo set from the fetched content item.
        return getShareIntent(videoTitle, videoShare);
    }

    @Override
    public void loadAnalytics() {
        try {
            // Works on a copy of the shared context variables, so the extra keys added here do not
            // alter the shared map.
            Map<String, String> context = new HashMap<String, String>(AnalyticsWrapper.getContextVariables());
            context.put(AnalyticsWrapper.CV_LOGIN_STATUS, String.valueOf(isLoggedIn()));
            context.put(AnalyticsWrapper.CV_HAS_FAVES, String.valueOf(getHasFavorites()));
            // Live videos report the channel's measurement title. On-demand videos report a state
            // change only when a category exists, and a blank location falls back to the videos
            // label; for example, category "highlights" with an empty location records the videos
            // label as the location.
            if (videoType != null && videoType.equals("live_video")) {
                context.put(AnalyticsWrapper.CV_CHANNEL_NAME, liveVideoMetricsTitle);
                AnalyticsWrapper.changeActivityState(context, getString(R.string.metrics_live_video_and_radio),
                    liveVideoMetricsTitle);
            } else {
                context.put(AnalyticsWrapper.CV_VIDEO, videoTitle);
                if (isCategoryAvailable())  {
                    if (!TextUtils.isEmpty(location)) {
                        context.put(AnalyticsWrapper.CV_VIDEO_LOCATION, location);
                    } else {
                        context.put(AnalyticsWrapper.CV_VIDEO_LOCATION, getString(R.string.metrics_videos));
                    }
                    AnalyticsWrapper.changeActivityState(context, getString(R.string.metrics_videos), category, getString(R.string.metrics_video_play));
                }


            }
        } catch (Exception e) {
            Utils.log(TAG, e);
        }
    }

    @Override
    public void onBackPressed() {
        // Metrics are sent after the base back handling, and only when the caller passed a metrics
        // call name.
        super.onBackPressed();
        if (metricsBackPressCall != null) {
            try {
                Map<String, String> context = new HashMap<String, String>(AnalyticsWrapper.getContextVariables());
                context.put(AnalyticsWrapper.CV_LOGIN_STATUS, String.valueOf(isLoggedIn()));
                context.put(AnalyticsWrapper.CV_HAS_FAVES, String.valueOf(getHasFavorites()));
                AnalyticsWrapper.changeActivityState(context, metricsBackPressCall);
            } catch (Exception e) {
                Utils.log(TAG, e);
            }
        }
    }

    @Override
    public void onBufferingAnalytics() {
        // Akamai buffering is reported only for live videos with a plugin. bufferStart is armed on
        // player initialisation, so only the first buffering callback afterwards sends a buffer
        // start. ExoPlayer's buffered percentage runs from 0 to 100, so "> 99" reports buffer end
        // only at 100, and it can be sent again on each callback at that level.
        if (akamaiPlugin != null && videoType != null) {
            if ((videoType.equals("live_video"))) {
                if (bufferStart && akamaiPlugin != null) {
                    akamaiPlugin.handleBufferStart();
                    bufferStart = false;
                }
                if (player.getBufferedPercentage() > 99) {
                    if (akamaiPlugin != null) {
                        akamaiPlugin.handleBufferEnd();
                    }
                }
            }
        }
    }

    @Override
    public void onCompletionAnalytics() {
        if (akamaiPlugin != null && videoType != null) {
            if ((videoType.equals("live_video"))) {
                // The play-end reason is sent as the string form of the plugin's detected-end
                // code.
                akamaiPlugin.handlePlayEnd(String.valueOf(EndReasonCodes.Play_End_Detected));
            }
        }
    }

    @Override
    public void onDestroy() {
        // The Conviva instance is released after the base class's destroy handling.
        super.onDestroy();
        if (mConvivaVideoAnalytics != null) {
            Utils.log(TAG, "[Conviva] >>>>>>>>>> onDestroy().RELEASEconvivaAnalytics()");
            ConvivaHelper.release(mConvivaVideoAnalytics);
        }
    }

    @Override
    public void onErrorAnalytics(String error) {
        // Any player error ends the Conviva content session but keeps the instance for later
        // release.
        cleanupConvivaAnalytics();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters only for live videos, matching the registration made in onResume.
        if (videoType != null && "live_video".equals(videoType)) {
            if (feedsUpdatedReceiver != null) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(feedsUpdatedReceiver);
            }
        }
    }

    @Override
    public void onPlayAnalytics() {
        if (akamaiPlugin != null && videoType != null) {
            if ((videoType.equals("live_video"))) {
                akamaiPlugin.handlePlay();
            }
        }

    }

    @Override
    public void onPlayerInitialisationAnalytics() {
        // Arms the one-time buffer-start report for the next buffering callback.
        bufferStart = true;
        if (videoType != null && videoType.equals("live_video")) {
            initConvivaAnalytics();
        } else {

            // Picks the progress-metrics label: the video label when a category exists, otherwise
            // the location, otherwise the home label. For example, no category and location "Court
            // 1" gives "Court 1".
            if (isCategoryAvailable())  {
                super.configureVideoProgressAnalytics(getString(R.string.metrics_video));
                return;
            } else if (location != null && !location.isEmpty()) {
                super.configureVideoProgressAnalytics(location);
            } else {
                super.configureVideoProgressAnalytics(getString(R.string.metrics_home));
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The receiver is registered on each resume and removed in onPause, so feed updates are
        // handled only while the screen is in the foreground.
        if (videoType != null && "live_video".equals(videoType)) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter
                .addAction("com.ibm.events.android.core.services.FeedsDownloadManager.FEEDS_UPDATED.feed_live_channels");
            // Register for live channel feed updates, so the activity closes once the channel is no longer live
            LocalBroadcastManager.getInstance(this).registerReceiver(feedsUpdatedReceiver, intentFilter);
        }
    }

    @Override
    public void postShare() {
        try {
            // Shares are tracked under the news, videos and share labels, with the video title
            // attached.
            AnalyticsWrapper.trackAction(getString(R.string.metrics_news), getString(R.string.metrics_videos),
                getString(R.string.metrics_share), videoTitle);
        } catch (Exception e) {
            Utils.log(TAG, e);
        }
    }

    @Override
    public void releasePlayer() {
        super.releasePlayer();
        // For live videos, Conviva is released after the base class releases the player.
        if (videoType != null && videoType.equals("live_video")) {
            releaseConvivaAnalytics();
        }
    }

    private void releaseConvivaAnalytics() {
        if (mConvivaVideoAnalytics != null) {
            Utils.log(TAG, "[Conviva] >>>>>>>>>> releasePlayer().RELEASEconvivaAnalytics()");
            ConvivaHelper.release(mConvivaVideoAnalytics);
        }
    }

    @Override
    public void declareEdgeToEdgeWindowAttributes() {
        // Lets the content draw behind the system bars. The insets listener runs the default inset
        // handling on the view and then returns the insets unconsumed, so child views still
        // receive them.
        final View contentView = findViewById(android.R.id.content);
        contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        ViewCompat.setOnApplyWindowInsetsListener(contentView, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(final View v, final WindowInsetsCompat insets) {
                ViewCompat.onApplyWindowInsets(v, insets);
                return insets;
            }
        });
    }

    // closes the activity when the live channel being played is no longer live
    private BroadcastReceiver feedsUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Works only for live videos with a known code. When the feed item for that code
            // exists and its live flag is false, any cast session is ended with stopCasting set to
            // true and the activity finishes; a code missing from the feed leaves playback
            // running.
            if (videoType != null && videoType.equals("live_video")) {
                if (VideoDetailActivity.getViewModel(VideoDetailActivity.this) != null && !TextUtils.isEmpty(liveVideoCode)) {
                    LiveVideoItem videoItem = VideoDetailActivity.getViewModel(VideoDetailActivity.this).getLiveVideoItemFromCode(liveVideoCode);
                    if (videoItem != null && !videoItem.live) {
                        if(mCastContext != null && mCastContext.getSessionManager() != null) {
                            mCastContext.getSessionManager().endCurrentSession(true);
                        }
                        finish();
                    }
                }
            }
        }
    };

    /**
     * The observer is bound to this activity's lifecycle; when the resource's isNotNull check
     * fails, the screen finishes instead of showing anything.
     */
    private void subscribe() {
        viewModel.getVideoItem().observe(this, (Resource<ContentItem> item) -> {
            if (item.isNotNull()) {
                showVideo((ContentItem) item.getData());
            } else {
                finish();
            }
        });
    }

    /**
     * Needs both an item and its media block, or the screen finishes. The thumbnail comes from the
     * first image, and the share URL replaces the existing one only when non-null. setUpVideo then
     * reconfigures next-up for the fetched id and, for live, starts Conviva, before resumePlayer
     * starts playback.
     */
    private void showVideo(ContentItem item) {
        ContentItem.Media media;

        if (item != null && (media = item.media) != null) {
            videoTitle = item.title;
            videoUrl = media.m3u8;
            videoPreRoll = media.adTag;
            videoId = item.contentId;
            List images = item.images;
            if (images != null && images.size() > 0) {
                videoThumb = AppApplication.getImageForDensity(this, item.images.get(0));
            }

            String share = item.shareUrl;
            if (share != null) {
                videoShare = share;
            }
            setUpVideo();
            resumePlayer();
        } else  {
            finish();
        }
    }

    /**
     * Static accessor used by the feed receiver; returns null until onCreate has assigned the view
     * model.
     */
    public static VideoDetailViewModel getViewModel(VideoDetailActivity videoDetailActivity) {
        return videoDetailActivity.viewModel;
    }


}
