/*
 * Shows a single video screen. VideoPlayer gathers the view model's UI state, asks it to load by
 * content id or direct URL, and draws a loading box, the player, or an error page. PlayerContent
 * builds an ExoPlayer, keeps the screen on, and lays the video surface, close button and playback
 * analytics over a black background. Disposing PlayerContent releases the player and forces
 * portrait. VideoSurface hosts a Media3 PlayerView and follows the player's live and buffering
 * flags to adjust the controls and accessibility text. Back, the close button and the error button
 * all go through handleClose, so analytics are sent before onPlayerClosed runs.
 */
package com.ibm.events.android.wimbledon.core.mediaplayer.video

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.activity.compose.BackHandler
import androidx.annotation.OptIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.ibm.events.android.wimbledon.analytics.CustomTagGroup
import com.ibm.events.android.wimbledon.analytics.LocalAnalyticsManager
import com.ibm.events.android.wimbledon.analytics.VideoPlaybackAnalytics
import com.ibm.events.android.wimbledon.analytics.appendTag
import com.ibm.events.android.wimbledon.analytics.trackAction
import com.ibm.events.android.wimbledon.analytics.trackScreen
import com.ibm.events.android.wimbledon.core.mediaplayer.R
import com.ibm.events.android.wimbledon.core.mediaplayer.utils.PlayerLifecycleEffect
import com.ibm.events.android.wimbledon.core.mediaplayer.utils.findActivity
import com.ibm.events.android.wimbledon.core.mediaplayer.utils.rememberExoPlayer
import com.ibm.events.android.wimbledon.core.mediaplayer.utils.setScreenOrientation
import com.ibm.events.android.wimbledon.core.mediaplayer.video.viewmodel.VideoPlayerViewModel
import com.ibm.events.android.wimbledon.core.mediaplayer.video.viewmodel.VideoPlayerViewModel.VideosPlayerUiState
import com.ibm.events.android.wimbledon.designsystem.components.InPageInformationMessage
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButton
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonColors
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonState
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonTheme
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.extentions.aspectRatio16x9
import com.ibm.events.android.wimbledon.designsystem.extentions.formatUtcDate
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.BaseColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.pal.components.topbar.LargeTopBarType
import com.ibm.events.android.wimbledon.pal.components.topbar.TopBarType
import com.ibm.events.android.wimbledon.pal.components.topbar.WimTopBar

/** Black container holding the video surface, the close button and the playback analytics. */
@OptIn(UnstableApi::class)
@Composable
private fun PlayerContent(
    modifier: Modifier,
    title: String?,
    videoUrl: String?,
    caption: String?,
    altText: String?,
    trackedPage: String?,
    type: PlayerControllerType,
    resizeMode: Int,
    isFullscreen: Boolean,
    onPlayerClosed: () -> Unit,
    onError: (PlaybackException) -> Unit,
) {
    // The context is used to build the player and, later, to reach the activity window and
    // orientation when the effect is disposed.
    val context = LocalContext.current

    // Playback errors go to onError, which the caller connects to the view model.
    val exoPlayer = rememberExoPlayer(context, videoUrl, onError)

    PlayerLifecycleEffect(player = exoPlayer)

    // Keyed on the player instance. If a new player is created, this effect is disposed first,
    // which releases the old player and clears the flag, and then re-runs for the new one.
    DisposableEffect(exoPlayer) {
        keepScreenOnEffect(context, exoPlayer, this)
    }
    // The black full-screen box fills the area the surface leaves empty, such as when the view is
    // not in fullscreen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(BaseColorTokens.black),
    ) {
        // The caller's modifier sizes only the video surface, not the surrounding box.
        VideoSurface(
            modifier = modifier.align(Alignment.Center),
            player = exoPlayer,
            caption = caption,
            altText = altText,
            pageName = trackedPage,
            type = type,
            resizeMode = resizeMode,
            isFullscreen = isFullscreen,
        )

        // Declared after the surface so it draws on top. The status bar padding keeps it tappable
        // below the system bar.
        UtilityButton(
            modifier = Modifier
                .align(Alignment.TopStart)
                .statusBarsPadding()
                .padding(SpacingTokens.spacing05),
            iconRes = IconsLibrary.closeLarge,
            state = UtilityButtonState.DEFAULT,
            theme = UtilityButtonTheme.GHOST,
            contentDesc = "Close",
            colors = UtilityButtonColors(
                backgroundColor =
                    AppColorTokens.Background.transparent,
                iconTint = BaseColorTokens.white,
            ),
            onClick = onPlayerClosed
        )

        (title ?: "").let { title ->
            VideoPlaybackAnalytics(
                videoTitle = title,
                getDurationMs = { getPlayerDuration(exoPlayer) },
                getPosition = { getPlayerPosition(exoPlayer) },
                isPlaying = { isPlayerPlaying(exoPlayer) },
            )
        }
    }
}

/**
 * These readers are passed to the analytics as lambdas, so each call returns the player's value at
 * that moment rather than a captured snapshot.
 */
private fun getPlayerPosition(
    player: ExoPlayer
): Long = player.currentPosition

/**
 * Media3 returns C.TIME_UNSET while the duration is still unknown, so callers may see that value
 * early in loading.
 */
private fun getPlayerDuration(
    player: ExoPlayer
): Long = player.duration

private fun isPlayerPlaying(
    player: ExoPlayer
): Boolean = player.isPlaying

/**
 * Must be called from inside a DisposableEffect, because it returns that scope's dispose result.
 * The effect owns the player's release, so the player must not be used after this disposes.
 */
private fun keepScreenOnEffect(
    context: Context,
    player: ExoPlayer,
    scope: DisposableEffectScope
): DisposableEffectResult {
    // If no activity is found, the keep-screen-on flag is never set, but the player is still
    // released on dispose.
    val activity = context.findActivity()
    // Keep the screen on while the player is shown
    activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    return scope.onDispose {
        player.release()
        // Portrait is forced on every exit, whatever the orientation was before. This undoes the
        // sensor-landscape orientation set by the fullscreen button.
        context.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}

/**
 * Wimbledon Video Player entry point
 * @param modifier to set the size of the video player
 * @param videoHlsUrl the HLS URL to render in the video player
 * @param pageName fallback content description of the player view
 * @param type the type of the player - check PlayerControllerType
 */
@OptIn(UnstableApi::class)
@Composable
fun VideoPlayer(
    modifier: Modifier = Modifier,
    contentId: String? = null,
    videoHlsUrl: String? = null,
    pageName: String? = null,
    type: PlayerControllerType = PlayerControllerType.DEFAULT,
    resizeMode: Int = AspectRatioFrameLayout.RESIZE_MODE_FIT,
    videoPlayerViewModel: VideoPlayerViewModel = hiltViewModel(),
    onPlayerClosed: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background show up on return.
    val videoPlayerUiState by videoPlayerViewModel.videoPlayerUiState.collectAsStateWithLifecycle()
    // Only read in this file. The fullscreen button changes orientation but never writes this
    // value.
    val isFullscreen by videoPlayerViewModel.isFullscreen.collectAsStateWithLifecycle()

    val analyticsManager = LocalAnalyticsManager.current
    val trackedPage = "VOD".appendTag("Detail")

    // One close path for back, the close button and the error button. The close action is tracked
    // only when a direct URL was given, and the screen re-track only when a content id was given.
    // Both can fire together, and neither fires when both inputs are blank.
    val handleClose: () -> Unit = {
        if (!videoHlsUrl.isNullOrBlank()) {
            analyticsManager.trackAction("Close", "Radio/Live Video Close")
        }
        if (!contentId.isNullOrBlank()) {
            analyticsManager.requestVisibleScreensTrack(trackedPage)
        }
        onPlayerClosed()
    }

    // Active in every state, including loading, so back always leaves through handleClose.
    BackHandler(onBack = { handleClose() })

    // Changing either input starts a new load. Recomposing with the same pair does not.
    LaunchedEffect(contentId, videoHlsUrl) {
        videoPlayerViewModel.getVideo(contentId, videoHlsUrl)
    }

    // The state is copied into a local so the branches can smart-cast it.
    when (val state = videoPlayerUiState) {
        is VideosPlayerUiState.Loading -> {
            // Read here because stringResource needs composable scope, and the semantics block
            // below is not composable.
            val loadingLabel = stringResource(
                id = R.string.core_mediaplayer_video_player_loading
            )
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = BaseColorTokens.black)
                    .semantics {
                        // Polite means screen readers announce the loading label without cutting
                        // off speech already in progress.
                        liveRegion = LiveRegionMode.Polite
                        contentDescription = loadingLabel
                    },
                contentAlignment = Alignment.Center
            ) {
                ProgressLoader(type = LoaderType.SMALL)
            }
        }

        is VideosPlayerUiState.Success -> {
            // A caller-supplied id takes precedence over the loaded one. It is used only as an
            // effect key.
            val effectiveContentId = contentId ?: state.contentId
            val effectiveVideoUrl = state.videoUrl
            // The keys make the screen track once for each distinct url, id and direct-URL
            // combination, not on every recomposition. Missing metadata is sent as empty strings.
            LaunchedEffect(effectiveVideoUrl, effectiveContentId, videoHlsUrl) {
                analyticsManager.trackScreen(
                    section = analyticsManager.previousSection.orEmpty(),
                    page = trackedPage,
                    extras = listOf(
                        CustomTagGroup(
                            name = "content",
                            fields = mapOf(
                                "contentType" to "VOD",
                                "contentId" to (state.contentId.orEmpty()),
                                "contentSubtype" to (state.category.orEmpty()),
                                "title" to (state.title.orEmpty()),
                                "author" to (state.author.orEmpty()),
                                "publishDate" to (formatUtcDate(state.date).orEmpty())
                            )
                        )
                    )
                )
            }
            // This recasts the same state already bound as state, so both hold the same values.
            val resolvedState = videoPlayerUiState as VideosPlayerUiState.Success
            val resolvedVideoUrl = resolvedState.videoUrl

            when   {
                // A Success without a URL draws nothing at all, not even a close button, so only
                // back reaches handleClose.
                resolvedVideoUrl == null -> {
                }
                else -> {
                    // The pageName parameter, not trackedPage, becomes the view's fallback
                    // description.
                    PlayerContent(
                        modifier = modifier,
                        title = resolvedState.title,
                        videoUrl = resolvedVideoUrl,
                        caption = resolvedState.caption,
                        altText = resolvedState.altText,
                        trackedPage = pageName,
                        type = type,
                        resizeMode = resizeMode,
                        isFullscreen = isFullscreen,
                        onPlayerClosed = handleClose,
                        onError = { videoPlayerViewModel.onError() },
                    )
                }
            }
        }

        else -> {
            // Every state other than Loading and Success falls here and shows the error page.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = AppColorTokens.Background.grey),
            ) {
                WimTopBar(
                    modifier = Modifier.align(alignment = Alignment.TopStart),
                    title = "",
                    type = TopBarType.Large(largeTopBarType = LargeTopBarType.TEXT_AND_LOGOS),
                    actions = { },
                )
                // Each text is looked up by key in configManager, with the bundled string resource
                // passed alongside it.
                InPageInformationMessage(
                    modifier =
                        Modifier
                            .align(alignment = Alignment.Center),
                    title = videoPlayerViewModel.configManager.getSetting(
                        "text.feature_video_play_error_title",
                        stringResource(R.string.feature_video_play_error_title)
                    ),
                    message = videoPlayerViewModel.configManager.getSetting(
                        "text.feature_video_play_error_message",
                        stringResource(R.string.feature_video_play_error_message)
                    ),
                    buttonText = videoPlayerViewModel.configManager.getSetting(
                        "text.feature_video_play_error_button_label",
                        stringResource(R.string.feature_video_play_error_button_label)
                    ),
                    onButtonClick = handleClose
                )
            }
        }
    }
}

/**
 * The player may be null. In that case both flags stay false and no listener is attached.
 */
@OptIn(UnstableApi::class)
@Composable
private fun VideoSurface(
    modifier: Modifier,
    player: ExoPlayer?,
    caption: String?,
    altText: String?,
    pageName: String?,
    type: PlayerControllerType,
    resizeMode: Int,
    isFullscreen: Boolean,
) {
    // Keyed on the player, so a new instance seeds both flags from its current state instead of
    // keeping the old values.
    var isLive by remember(player) {
        mutableStateOf(player != null && player.isCurrentMediaItemLive)
    }
    var isBuffering by remember(player) {
        mutableStateOf(player != null && player.playbackState == Player.STATE_BUFFERING)
    }

    // A separate listener is registered for each player and removed when the player changes or the
    // surface leaves composition.
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) {
                // Events arrive in batches. Only timeline or playback-state changes refresh the
                // flags. For example, a READY to BUFFERING change sets isBuffering true, while a
                // batch holding only a volume change returns here.
                if (!events.contains(Player.EVENT_TIMELINE_CHANGED) &&
                    !events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED)
                ) {
                    return
                }
                isLive = player.isCurrentMediaItemLive
                isBuffering = player.playbackState == Player.STATE_BUFFERING
            }
        }
        player?.addListener(listener)
        onDispose {
            player?.removeListener(listener)
        }
    }

    // Fullscreen fills the available space. Otherwise the view is full width at 16:9, with its
    // height capped at size211.
    val playerModifier = if (isFullscreen) {
        modifier.fillMaxSize()
    } else {
        modifier
            .fillMaxWidth()
            .aspectRatio16x9()
            .heightIn(max = SizeTokens.size211)
    }

    // factory runs once per view instance. update runs on every recomposition that reads changed
    // state, so settings that can change are applied again there.
    AndroidView(
        factory = { context ->
            val view = PlayerView(context)
            view.setUseController(type == PlayerControllerType.DEFAULT)
            view.setResizeMode(resizeMode)
            view.setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING)
            view.setShowNextButton(false)
            view.setShowPreviousButton(false)
            view.setControllerAnimationEnabled(true)
            view.setControllerHideDuringAds(true)
            view.setShowSubtitleButton(true)
            view.setFullscreenButtonClickListener { isFullScreen ->
                context.setScreenOrientation(
                    if (isFullScreen) {
                        // Sensor landscape allows either landscape rotation, following the device.
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    } else {
                        // Sensor portrait is used on exit here, whereas disposing the player locks
                        // plain portrait.
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                    }
                )
            }
            view.setPlayer(player)
            view.contentDescription = caption ?: altText ?: pageName
            view.post {
                // Runs later on the view's message queue. The lookup returns null if the
                // controller layout has no buffering view, and then nothing is styled.
                val bar: ProgressBar? = view.findViewById(androidx.media3.ui.R.id.exo_buffering)
                if (bar != null) {
                    // For sRGB colours the hash of the packed value equals the ARGB int
                    bar.indeterminateTintList =
                        ColorStateList.valueOf(AppColorTokens.Icon.onColour.hashCode())
                    // SRC_IN replaces the spinner's colour with the tint while keeping its shape
                    // and alpha.
                    bar.indeterminateTintMode = PorterDuff.Mode.SRC_IN
                    bar.contentDescription =
                        context.getString(R.string.core_mediaplayer_video_player_loading)
                    // Marking it a polite live region makes screen readers announce the loading
                    // text when it appears.
                    bar.accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_POLITE
                    bar.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    bar.isFocusable = true
                }
            }
            view.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            view
        },
        modifier = playerModifier,
        update = { view ->
            if (view.player != player) {
                // Rebinding only when the instance differs avoids detaching and reattaching the
                // same player on each update.
                view.setPlayer(player)
            }
            view.setUseController(type == PlayerControllerType.DEFAULT)
            view.setResizeMode(resizeMode)
            view.updateFullscreenButton(isFullscreen)
            val loadingLabel =
                view.context.getString(R.string.core_mediaplayer_video_player_loading)
            val description = caption ?: altText ?: pageName
            view.contentDescription = if (isBuffering) "$description, $loadingLabel" else description
            view.setShowFastForwardButton(!isLive)
            view.setShowRewindButton(!isLive)
            val progress: View? = view.findViewById(androidx.media3.ui.R.id.exo_progress)
            if (progress != null) {
                // A live stream hides the seek bar and, through GONE, the space it takes.
                // Fast-forward and rewind are hidden above for the same case.
                progress.visibility = if (isLive) View.GONE else View.VISIBLE
            }
            val buffering: ProgressBar? = view.findViewById(androidx.media3.ui.R.id.exo_buffering)
            if (buffering != null && isBuffering) {
                // This runs on every update pass while buffering, so focus and the announcement
                // can repeat as long as buffering lasts.
                buffering.requestFocus()
                buffering.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }
    )
}

/**
 * The lint suppression covers the Media3 drawables referenced below, which are not public
 * resources.
 */
@SuppressLint("PrivateResource")
@OptIn(UnstableApi::class)
private fun PlayerView.updateFullscreenButton(isFullScreen: Boolean) {
    // The button is always made visible, and its icon follows the view model's fullscreen flag
    // rather than the click itself. Nothing happens if the layout lacks the button.
    val button: ImageButton? = findViewById(androidx.media3.ui.R.id.exo_fullscreen)
    if (button != null) {
        button.visibility = View.VISIBLE
        button.setImageResource(
            if (isFullScreen) {
                androidx.media3.ui.R.drawable.exo_styled_controls_fullscreen_exit
            } else {
                androidx.media3.ui.R.drawable.exo_styled_controls_fullscreen_enter
            }
        )
    }
}
