/*
 * Plays a radio stream with ExoPlayer inside an Android service that runs in the foreground, shows
 * an ongoing notification with play, pause and stop actions, and reports playback to Conviva. A
 * START_FOREGROUND intent carries the stream URL and station extras. The first one calls start(),
 * which takes a Wi-Fi lock, goes foreground and builds a fresh player and media source through
 * startStreaming. A later one with a different URL calls changeStation. The notification's buttons
 * send ACTION_PLAY or STOP_FOREGROUND intents back to this same service. The player listener keeps
 * mPlayWhenReady and mPlayBackState up to date for isPlaying, and every updateNotification call
 * records its state in currentState. UI code learns of changes through local "Radio Event"
 * broadcasts that carry the station id and a message.
 */
package com.ibm.events.android.wimbledon.services

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.conviva.sdk.ConvivaSdkConstants
import com.conviva.sdk.ConvivaVideoAnalytics
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistParserFactory
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.Util
import com.ibm.events.android.core.util.CoreSettings
import com.ibm.events.android.core.util.Utils
import com.ibm.events.android.wimbledon.R
import com.ibm.events.android.wimbledon.base.videoplayer.ConvivaHelper

import kotlin.jvm.JvmField

import unnamed.ChannelNotificationBuilder
import unnamed.NotificationChannelSetup

/**
 * Clients that bind get this instance through RadioBinder.getService, so they can call toggle and
 * isPlaying or read currentState directly.
 */
class AudioService : Service() {
    private val TAG = AudioService::class.java.simpleName

    /**
     * The same binder object is returned from every onBind call.
     */
    private val mBinder: IBinder = RadioBinder()

    /**
     * A non-empty value here means a stream has already been started; onStartCommand uses it to
     * choose between start() and changeStation().
     */
    private var streamUrl: String? = null
    private var mMediaPlayer: ExoPlayer? = null
    /**
     * Written only by the player listener; isPlaying() combines it with mPlayBackState.
     */
    private var mPlayWhenReady = false
    private var mPlayBackState = 0
    /**
     * Created and acquired in start(); toggle() and stop() release it.
     */
    private var mWifiLock: WifiManager.WifiLock? = null

    /**
     * The most recently built notification, kept so startForeground can show it under
     * ONGOING_NOTIFICATION_ID.
     */
    private var notification: Notification? = null


    private var stationId: String? = null
    private var stationTitle: String? = null
    private var stationText: String? = null
    @JvmField
    var currentState = 0

    companion object {
        // commands
        const val ACTION_STARTFOREGROUND = "START_FOREGROUND"
        const val ACTION_STOPFOREGROUND = "STOP_FOREGROUND"
        const val ACTION_TOGGLE = "ACTION_PLAY" // Used to control play/ pause on notification

        // keys
        const val KEY_STREAM_URL = "stream url"
        const val KEY_STATION_ID = "station id"
        const val KEY_STATION_TITLE = "station title"
        const val KEY_STATION_TEXT = "station text"

        /**
         * startForeground and every notify call use this one id, so each update replaces the same
         * ongoing notification instead of adding another.
         */
        private const val ONGOING_NOTIFICATION_ID = 101

        // broadcaster message keys
        const val RADIO_UI_EVENT = "Radio Event"
        /**
         * Each local broadcast has the RADIO_UI_EVENT action and carries one of the messages below
         * under this key, plus the station id.
         */
        const val RADIO_UI_MESSAGE_KEY = "Radio Message"
        const val RADIO_UI_MESSAGE_STARTED = "Radio started"
        const val RADIO_UI_MESSAGE_STOPPED = "Radio stopped"
        const val RADIO_UI_MESSAGE_PAUSED = "Radio paused"
        const val RADIO_UI_MESSAGE_RESUMED = "Radio resumed"
        const val RADIO_UI_MESSAGE_ERROR = "Radio error"
        const val RADIO_UI_MESSAGE_CHANGED = "Radio changed"

        // current stationState
        const val STREAM_STATE_LOADING = 0
        /**
         * createNotification handles only LOADING, PLAY, PAUSE and ERROR; any other value gets no
         * action buttons and keeps the title and text it was given.
         */
        const val STREAM_STATE_PLAY = 1
        const val STREAM_STATE_PAUSE = 2
        const val STREAM_STATE_ERROR = 3
        const val STREAM_STATE_STOP = 4
        const val STREAM_STATE_RESET = 5

    }

    /**
     * Null until the first initConvivaAnalytics call; after that it is kept and may be reused when
     * the same station title is played again.
     */
    private var mConvivaVideoAnalytics: ConvivaVideoAnalytics? = null

    override fun onBind(intent: Intent): IBinder? {
        Utils.log(TAG, "radio [onBind]")
        return mBinder
    }

    /**
     * Set in onCreate; the null-safe send in broadcastToUI drops any message sent before then.
     */
    private var broadcaster: LocalBroadcastManager? = null


    override fun onCreate() {
        super.onCreate()
        Utils.log(TAG, "radio [onCreate]")
        broadcaster = LocalBroadcastManager.getInstance(this)
    }

    /**
     * Ends any open Conviva session before the player is stopped and released; clearing the
     * reference turns later null-safe player calls into no-ops.
     */
    override fun onDestroy() {
        Utils.log(TAG, "radio [onDestroy]")
        cleanupConvivaAnalytics()
        mMediaPlayer?.stop()
        mMediaPlayer?.release()
        mMediaPlayer = null
        super.onDestroy()
    }

    /**
     * Every path returns START_STICKY. After the system restarts a sticky service it delivers a
     * null intent, and this method answers that by stopping the service.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Utils.log(TAG, "radio [onStartCommand]")
        val action: String

        if (intent == null) {
            stopSelf()
            Utils.log(TAG, "radio [onCreate] stopping null intent")
            cleanupConvivaAnalytics()
            return START_STICKY
        }

        // A missing action is treated the same way as a missing intent: stop and end analytics.
        action = intent.action ?: let {
            stopSelf()
            cleanupConvivaAnalytics()
            Utils.log(TAG, "radio [onCreate] stopping null action")
            return START_STICKY
        }

        when (action) {
            ACTION_STARTFOREGROUND -> {

                val sId = intent.getStringExtra(KEY_STATION_ID)
                // The station id is taken from the intent only when none is stored yet; when the
                // URL changes, the new id reaches the service through changeStation instead.
                if (TextUtils.isEmpty(stationId)) {
                    stationId = sId
                }
                val sUrl = intent.getStringExtra(KEY_STREAM_URL)
                // An empty URL stops the service even if a stream is already playing.
                if (TextUtils.isEmpty(sUrl)) {
                    stopSelf()
                    cleanupConvivaAnalytics()
                    Utils.log(TAG, "radio [onCreate] stopping null stream URL")
                    return START_STICKY
                }

                // Title and text are overwritten on every start command, before the code chooses
                // between start and change.
                stationTitle = intent.getStringExtra(KEY_STATION_TITLE)
                stationText = intent.getStringExtra(KEY_STATION_TEXT)

                // if exister stationurl, not equals, new station start
                if (!TextUtils.isEmpty(streamUrl)) {
                    if (!TextUtils.isEmpty(sUrl) && !streamUrl.equals(sUrl, true)) {
                        Utils.log(TAG, "radio [onCreate] already playing, now changing the station")
                        changeStation(sId, sUrl)
                    }
                } else {
                    Utils.log(TAG, "radio [onCreate not playing, start radio]")
                    // No stream has been started yet, so the URL is stored first because start()
                    // and startStreaming read it from the field.
                    streamUrl = sUrl
                    start()
                }
            }
            ACTION_STOPFOREGROUND -> {
                Utils.log(TAG, "radio [onCreate] radio stopped by user")
                stop()
                cleanupConvivaAnalytics()
            }
            ACTION_TOGGLE -> {
                Utils.log(TAG, "radio [onCreate] radio toggled")
                toggle()
            }
        }

        return START_STICKY
    }

    /**
     * Chooses its branch from isPlaying(), which needs both a play request and STATE_READY. While
     * buffering with play requested, isPlaying() is false, so toggle takes the play branch again
     * instead of pausing.
     */
    fun toggle() {
        if (!isPlaying()) {

            if (mWifiLock != null && !mWifiLock!!.isHeld()) {
                mWifiLock!!.acquire()
            }

            // prepare lets a player that has fallen idle, for example after a playback error, load
            // again; ExoPlayer ignores it when the player is already prepared.
            mMediaPlayer?.prepare()

            mMediaPlayer?.play()

            Utils.log(TAG, "radio [toggle] start")

        } else {
            if (mWifiLock != null && mWifiLock!!.isHeld()) {
                mWifiLock!!.release()
            }

            mMediaPlayer?.pause()

            Utils.log(TAG, "radio [toggle] pause")
        }
        // The play request is read after the play or pause call: a player just prepared is still
        // buffering, so isPlaying() would read paused while playback resumes.
        var state: Int = STREAM_STATE_PLAY
        // With no player, playing is false, so a toggle still broadcasts "paused" and shows the
        // PAUSE notification.
        val playing = mMediaPlayer?.playWhenReady == true

        if (!playing)
            state = STREAM_STATE_PAUSE
        broadcastToUI(if (playing) RADIO_UI_MESSAGE_RESUMED else RADIO_UI_MESSAGE_PAUSED)
        // The caption stored here is reused as the notification text by later listener-driven
        // updates.
        stationText = if (playing) {
            getString(R.string.radio_caption_playing)

        } else {
            getString(R.string.radio_caption_paused)

        }
        updateNotification(stationTitle, stationText, state)
    }

    /**
     * Builds a new player without releasing any previous one, so callers must release the old
     * player first. playWhenReady is set to true, so playback begins as soon as startStreaming
     * prepares a source.
     */
    @SuppressLint("NewApi")
    private fun initMediaPlayer() {
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(
            applicationContext, videoTrackSelectionFactory
        )
        val loadControl: LoadControl = DefaultLoadControl()

        mMediaPlayer = SimpleExoPlayer.Builder(applicationContext).setTrackSelector(trackSelector)
            .setLoadControl(loadControl).build()

        // Runs after mMediaPlayer is assigned so that ConvivaHelper receives the new player
        // instance.
        initConvivaAnalytics()

        (mMediaPlayer as SimpleExoPlayer).addListener(object : Player.Listener {
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                super.onPlayWhenReadyChanged(playWhenReady, reason)
                Utils.log(
                    TAG,
                    "[onPlayWhenReadyChanged] playWhenReady: $playWhenReady reason: $reason"
                )
                // Only recorded here; the notification is refreshed on the next playback-state
                // change.
                mPlayWhenReady = playWhenReady
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                Utils.log(TAG, "[onPlaybackStateChanged] playbackState: $playbackState")
                mPlayBackState = playbackState
                super.onPlaybackStateChanged(playbackState)

                // READY with play requested shows PLAY, BUFFERING shows LOADING, and every other
                // state (READY while paused, IDLE, ENDED) shows PAUSE. Every state change rebuilds
                // the notification.
                if (mPlayWhenReady && playbackState == Player.STATE_READY) {
                    updateNotification(stationTitle, stationText, STREAM_STATE_PLAY)
                } else if (playbackState == Player.STATE_BUFFERING) {
                    updateNotification(stationTitle, stationText, STREAM_STATE_LOADING)
                } else {
                    updateNotification(stationTitle, stationText, STREAM_STATE_PAUSE)

                }

            }
        })

        (mMediaPlayer as SimpleExoPlayer).playWhenReady = true
        Utils.log(TAG, "radio [initMediaPlayer] mediaplayer init successfully")
    }

    /**
     * Both flags come from the listener, so this is false until the player has reported READY
     * after a play request.
     */
    fun isPlaying(): Boolean = mPlayWhenReady && mPlayBackState == Player.STATE_READY

    private fun start() {
        Utils.log(TAG, "radio [start]")
        // This only reports when an analytics object exists from an earlier session, because the
        // call is null-safe.
        mConvivaVideoAnalytics?.reportPlaybackMetric(
            "Conviva.playback_state",
            ConvivaSdkConstants.PlayerState.BUFFERING
        )

        // The lock is created and acquired here for the first playback; toggle releases it on
        // pause and acquires it again on resume.
        mWifiLock = (applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).createWifiLock(
            WifiManager.WIFI_MODE_FULL,
            "radiolock"
        )
        // The notification must be built before startForeground, because startForeground reads the
        // notification field that updateNotification fills.
        mWifiLock?.acquire()
        updateNotification(stationTitle, stationText, STREAM_STATE_LOADING)
        startForeground(ONGOING_NOTIFICATION_ID, notification)
        Utils.log(TAG, "radio [start] started foreground service")

        startStreaming()
        broadcastToUI(RADIO_UI_MESSAGE_STARTED)
    }

    /**
     * Order: release the player and notification through stopStreaming, tell the UI, drop
     * foreground state and the Wi-Fi lock, then end the service.
     */
    private fun stop() {
        Utils.log(TAG, "radio [stop]")
        stopStreaming()
        broadcastToUI(RADIO_UI_MESSAGE_STOPPED)
        stopForeground(true)
        if (mWifiLock != null && mWifiLock!!.isHeld) mWifiLock?.release()

        if (mMediaPlayer != null) {
            mMediaPlayer?.release()
        }
        mMediaPlayer = null
        stopSelf()

    }

    /**
     * Reuses the Wi-Fi lock and foreground state set up by start(). CHANGED is sent before
     * stationId is replaced, so it carries the old id, while STARTED carries the new one.
     */
    private fun changeStation(stationId: String?, url: String?) {
        Utils.log(TAG, "radio [changeStation]")
        mMediaPlayer?.stop()

        mMediaPlayer?.release()
        mMediaPlayer = null

        broadcastToUI(RADIO_UI_MESSAGE_CHANGED)
        this.stationId = stationId
        broadcastToUI(RADIO_UI_MESSAGE_STARTED)

        updateNotification(stationTitle, stationText, STREAM_STATE_LOADING)
        streamUrl = url
        startStreaming()
    }

    /**
     * Ends any current Conviva session before a new player is created, so initConvivaAnalytics
     * starts reporting for the new stream.
     */
    private fun startStreaming() {
        cleanupConvivaAnalytics()
        Utils.log(TAG, "[startStresaming] activeUrl=$streamUrl")

        if (streamUrl != null && !streamUrl?.isBlank()!!) {
            if (mMediaPlayer != null) {
                // Released here because initMediaPlayer replaces the reference without releasing
                // it.
                mMediaPlayer!!.release()
            }

            initMediaPlayer()
            // Any exception while building or preparing the source is only logged; the
            // notification keeps its last state.
            try {
                val mediaSource: MediaSource? = buildMediaSource(streamUrl)

                // Prepare the media source and set that to player.
                if (mMediaPlayer != null) {
                    mMediaPlayer!!.prepare(mediaSource!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Utils.log(TAG, e)
            }
        } else {
            // A null or blank URL produces the ERROR notification, which offers only a Stop
            // action.
            updateNotification(stationTitle, stationText, STREAM_STATE_ERROR)

        }
    }

    /**
     * Util.inferContentType looks at the URI path. A path ending in ".m3u8" is played as HLS with
     * the default error policy; anything else, such as ".mp3", is played as a progressive source
     * with CustomErrorHandingPolicy. Both share a data source factory whose user agent is built
     * from the package name.
     */
    private fun buildMediaSource(url: String?): MediaSource? {
        val uri = Uri.parse(url)
        var returnSource: MediaSource? = null

        if (uri != null) {
            val bandwidthMeter: DefaultBandwidthMeter = DefaultBandwidthMeter.Builder(this).build()

            val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
                this,
                Util.getUserAgent(
                    this, packageName
                ), bandwidthMeter
            )

            val extractorsFactory: ExtractorsFactory = DefaultExtractorsFactory()

            if (Util.inferContentType(uri) == C.TYPE_HLS) {
                returnSource = HlsMediaSource.Factory(dataSourceFactory).setPlaylistParserFactory(
                    DefaultHlsPlaylistParserFactory()
                ).createMediaSource(MediaItem.fromUri(uri))
            } else {
                returnSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                    .setLoadErrorHandlingPolicy(CustomErrorHandingPolicy())
                    .createMediaSource(MediaItem.fromUri(uri))
            }
        }
        return returnSource
    }

    private fun stopStreaming() {
        try {
            // The STOP state builds a notification with no buttons, and stopForeground(true) below
            // removes it.
            updateNotification(stationTitle, stationText, STREAM_STATE_STOP)


            if (mMediaPlayer != null) {
                mMediaPlayer!!.stop()
            }
            mMediaPlayer?.release()

        } catch (e: IllegalStateException) {
            // ignore since we are closing the service
        }
        stopForeground(true)
    }

    /**
     * The content intent opens the app's launch activity. All PendingIntents use request code 0
     * and differ only by action, which Intent equality compares, so the toggle and stop intents
     * stay separate.
     */
    private fun createNotification(title: String?, text: String?, streamState: Int): Notification {
        Utils.log(TAG, "radio [createNotification]")

        val notificationIntent = packageManager.getLaunchIntentForPackage(packageName)
        val SDK_INT = Build.VERSION.SDK_INT
        // All PendingIntents are immutable
        val flag = PendingIntent.FLAG_IMMUTABLE
        val intent = PendingIntent.getActivity(
            this, 0,
            notificationIntent, flag
        )

        val b: Notification.Builder
        // this block of code is only used if OS version greater than N_MR1 is used.
        if (SDK_INT > Build.VERSION_CODES.N_MR1) {
            val channelId = getString(R.string.radio_channel_id)
            NotificationChannelSetup.setUp(this, channelId)
            b = ChannelNotificationBuilder.create(this, channelId)
        } else {
            b = Notification.Builder(this)
        }
        b.setContentTitle(title)
            .setContentText(text)
            .setSmallIcon(R.drawable.exo_notification_small_icon)
            .setContentIntent(intent)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .setLocalOnly(true)
            .setTicker("Listening to radio")

        // LOADING and ERROR replace the caller's title and text with fixed strings. PLAY offers
        // Pause and Stop, PAUSE offers Play and Stop, and ERROR offers Stop only.
        when (streamState) {
            STREAM_STATE_LOADING -> {
                Utils.log(TAG, "radio [createNotification] LOADING")
                b.setContentTitle("Loading Stream").setContentText("Please wait")
            }
            STREAM_STATE_PLAY -> {
                Utils.log(TAG, "radio [createNotification] PLAY")

                // add the pause button

                var pIntent = Intent(this, AudioService::class.java)
                pIntent.action = ACTION_TOGGLE
                // The ACTION_TOGGLE branch in onStartCommand does not read this extra.
                pIntent.putExtra(KEY_STREAM_URL, streamUrl)
                var pause = PendingIntent.getService(
                    this, 0,
                    pIntent, flag
                )
                b.addAction(android.R.drawable.ic_media_pause, "Pause", pause)

                // add the stop button
                pIntent = Intent(this, AudioService::class.java)
                pIntent.action = ACTION_STOPFOREGROUND
                pause = PendingIntent.getService(
                    this, 0,
                    pIntent, flag
                )
                b.addAction(R.drawable.exo_icon_stop, "Stop", pause)
            }
            STREAM_STATE_PAUSE -> {
                Utils.log(TAG, "radio [createNotification] PAUSE")

                // add the play button

                var pIntent = Intent(this, AudioService::class.java)
                pIntent.action = ACTION_TOGGLE
                pIntent.putExtra(KEY_STREAM_URL, streamUrl)

                var resume = PendingIntent.getService(
                    this, 0,
                    pIntent, flag
                )
                b.addAction(android.R.drawable.ic_media_play, "Play", resume)

                // add the stop button

                pIntent = Intent(this, AudioService::class.java)
                pIntent.action = ACTION_STOPFOREGROUND
                resume = PendingIntent.getService(this, 0, pIntent, flag)
                b.addAction(R.drawable.exo_icon_stop, "Stop", resume)
            }
            STREAM_STATE_ERROR -> {
                Utils.log(TAG, "radio [createNotification] ERROR")
                b.setContentTitle("Something went wrong").setContentText("Please try again later")
                val pIntent = Intent(this, AudioService::class.java)
                pIntent.action = ACTION_STOPFOREGROUND
                val stop = PendingIntent.getService(this, 0, pIntent, flag)
                b.addAction(R.drawable.exo_icon_stop, "Stop", stop)
            }
        }

        return b.build()
    }

    /**
     * Posts the notification under the foreground id, so it replaces the foreground notification
     * while the service is in the foreground.
     */
    private fun updateNotification(title: String?, text: String?, streamState: Int) {
        Utils.log(TAG, "radio [updateNotification]")
        currentState = streamState
        notification = createNotification(title, text, streamState)
        val mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        mNotificationManager.notify(ONGOING_NOTIFICATION_ID, notification)
    }

    // Initialize Conviva: call initConvivaAnalytics()
    private fun initConvivaAnalytics() {
        // If the existing analytics object is already tracking an asset whose name equals
        // stationTitle, playback start is reported on that object with the new player, and
        // ConvivaHelper.init is skipped. Otherwise the helper is initialised again and a new
        // instance is fetched.
        mConvivaVideoAnalytics?.getMetadataInfo()?.let {
            val currentChannel = it["Conviva.assetName"]
            if (currentChannel != null && (currentChannel as String?) == stationTitle) {
                Utils.log(
                    TAG,
                    "[Conviva] >>>>>>>>>> calling onContentPlaybackStart(): same channel already monitored"
                )
                ConvivaHelper.onContentPlaybackStart(
                    mConvivaVideoAnalytics,
                    mMediaPlayer,
                    stationTitle,
                    streamUrl,
                    null,
                    "radio"
                )
                return
            }
        }
        Utils.log(TAG, "[Conviva] >>>>>>>>>> initConvivaAnalytics()")
        ConvivaHelper.init(applicationContext)
        mConvivaVideoAnalytics = ConvivaHelper.getInstance(this)
        ConvivaHelper.onContentPlaybackStart(
            mConvivaVideoAnalytics,
            mMediaPlayer,
            stationTitle,
            streamUrl,
            null,
            "radio"
        )
    }

    /**
     * The session is ended only when ConvivaHelper reports one open for the current analytics
     * object.
     */
    private fun cleanupConvivaAnalytics() {
        Utils.log(TAG, "[Conviva] >>>>>>>>>> cleanupConvivaAnalytics()")
        if (ConvivaHelper.hasCurrentSession(mConvivaVideoAnalytics)) {
            ConvivaHelper.onContentPlaybackEnded(mConvivaVideoAnalytics)
        }
    }

    /**
     * Used only for progressive (non-HLS) sources built in buildMediaSource.
     */
    inner class CustomErrorHandingPolicy : DefaultLoadErrorHandlingPolicy() {
        override fun getMinimumLoadableRetryCount(dataType: Int): Int {
            // A setting of "3" gives 3 retries and a missing setting gives 5; a non-numeric value
            // makes toInt throw.
            var settingValue = CoreSettings.getInstance().getSetting("exoplayer_config_min_loadable_retry_count")
            return if (settingValue != null) settingValue.toInt() else 5
        }

        /**
         * HTTP failures wait 5000 ms unless the setting is positive: "2000" gives 2000, while "0"
         * or a missing value keeps 5000. Any other error returns C.TIME_UNSET, which tells
         * ExoPlayer not to retry.
         */
        override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
            return if (loadErrorInfo.exception is HttpDataSource.HttpDataSourceException) {
                var delay = 5000L
                val setting = CoreSettings.getInstance().getSetting("exoplayer_config_retry_delay_interval", "0")
                if (java.lang.Long.parseLong(setting) > 0) {
                    delay = java.lang.Long.parseLong(setting)
                }
                delay
            } else C.TIME_UNSET
        }
    }


    inner class RadioBinder : Binder() {
        /**
         * Returns the outer service, so clients in the same process call its methods directly.
         */
        fun getService(): AudioService {
            Utils.log(TAG, "radio [getService]")
            return this@AudioService
        }
    }


    /**
     * Sent only within the app through LocalBroadcastManager. Each message carries the stationId
     * current at the time it is sent.
     */
    private fun broadcastToUI(message: String) {
        val intent = Intent(RADIO_UI_EVENT)
        intent.putExtra(KEY_STATION_ID, stationId)
        intent.putExtra(RADIO_UI_MESSAGE_KEY, message)
        broadcaster?.sendBroadcast(intent)
        Utils.log(TAG, "radio [broadcastUI] message: $message")
    }
}
