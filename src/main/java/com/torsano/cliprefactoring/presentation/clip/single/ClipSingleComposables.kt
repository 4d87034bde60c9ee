/*
 * Shows one clip page in Compose and chooses between a native ad screen and a regular clip screen.
 * ClipDirection builds a view model keyed by the clip id and collects its UI state. It passes the
 * host's lifecycle, the page's selection and visibility, and the follow limits into that view
 * model, and relays player and click events out through the caller's callbacks. The native ad path
 * moves the ad's own Android view into a FrameLayout, forces layout passes on it, and drives the
 * ad's player from flags set by an ad event listener. The regular path hands player, details, side
 * links, action button, progress overlay and banner slots to ClipLayout. A remembered
 * ClipPlaybackState is shared among them: the player writes position and pause state, the overlay
 * reads progress and writes drag positions, and ClipLayout's seeking callback writes the scrubbing
 * flag.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.torsano.R
import com.torsano.cliprefactoring.presentation.clip.components.ClipProgressBar
import kotlinx.coroutines.delay
import com.torsano.cliprefactoring.domain.model.ads.BottomBannerAdState
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.cliprefactoring.presentation.clip.components.FollowableCategoryLimitDialog
import com.torsano.cliprefactoring.presentation.model.CategoryStatusStore
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.ads.ImageAdFormat
import com.torsano.domain.entities.ads.StorytellerStandardAd
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.remote.dtos.PageType
import com.torsano.ui.common.OnLifecycleEvent
import com.torsano.ui.common.clip.ClipLayout
import com.torsano.ui.common.debounceClickable
import com.torsano.ui.common.onFocusStateChanged
import com.torsano.ui.common.orFalse
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import com.torsano.ui.compose.getFontFamily
import com.torsano.ui.compose.search.applyButtonCaseFromTheme
import com.torsano.ui.customviews.DebugInfoLabel
import com.torsano.ui.di.compose.clips.ClipsComponent
import com.torsano.ui.di.compose.rememberComponent
import com.torsano.ui.pager.clips.categorydetails.CategoryDetailsPopup
import com.torsano.ui.player.VideoPlayer
import com.torsano.ui.search.SearchInput
import com.torsano.ui.util.ClickState
import com.torsano.ui.util.LocalEvents

/**
 * Renders one clip page and keeps its view model in step with the host. Effects push visibility,
 * follow limits and lifecycle into the view model. The page reports itself as playing through
 * onClipClicked(true, clip) whenever it is selected while the host is resumed. On a pause, non-ad
 * video pages report false. Whether the activity is rebuilt on a configuration change decides two
 * things: whether the page tears down host views when the host stops, and whether the player seeks
 * to a saved position.
 */
@Composable
internal fun ClipDirection(
    clip: ClipModel,
    clipKey: ClipKey,
    selected: Boolean,
    visible: Boolean,
    theme: UiTheme.Theme?,
    settingsTheme: SettingsTheme?,
    standardAd: StorytellerEmbeddedClipsState?,
    followableCategoriesLimitsHolder: CategoryStatusStore,
    bottomBannerState: BottomBannerAdState?,
    searchIds: Map<String, Int>?,
    onCategoryNavigate: (ShowCategoryStateModel) -> Unit,
    onClipViewed: (ClipModel) -> Unit,
    onOpenFollowableCategory: () -> Unit,
    onImpression: ((ClipModel) -> Unit)?,
    onAutoPlayNext: ((ClipModel, Any?) -> Unit)?,
    binding: ((ClipModel) -> Unit)?,
    placementData: SearchInput?,
    verticalPosition: Int,
    isSearch: Boolean,
    onVideoClosed: (() -> Unit)?,
    onLikeClick: ((Boolean) -> Unit)?,
    onLikeStateChanged: ((ClipModel) -> Unit)?,
    onIsClipPlayingChanged: ((Any?, Any?) -> Unit)?,
    onClipClicked: ((Any?, Any?) -> Unit)?
) {
    // The component given to the view model factory is built from the clip, its key, both themes,
    // the search input, the vertical position and the search ids.
    val clipsComponent = rememberComponent {
        ClipsComponent(clip, clipKey, theme, settingsTheme, placementData, verticalPosition, searchIds)
    }
    // The key makes each clip id get its own ViewModel in the current store owner. Two pages
    // showing the same id would share one instance.
    val viewModel: ClipViewModel = viewModel(key = clip.id, factory = ClipViewModelFactory(clipsComponent))

    // With the default lifecycle setting, the state is collected only while the lifecycle is at
    // least STARTED. Each new value recomposes this page.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()

    // Starts false. ClipPlayerContent sets it back to false through onPendingVisibleConsumed
    // whenever it sees true.
    val pendingVisible = remember { mutableStateOf(false) }

    // Collected as state so that the effects keyed on it run again at every lifecycle transition.
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    val context = LocalContext.current

    // True unless the activity declares that it handles orientation and screen size changes itself
    val activityRecreatedOnConfigChange = remember {
        val activity = context as? Activity
        // Both flags must be declared. If an activity declares only CONFIG_ORIENTATION, the masked
        // value equals CONFIG_ORIENTATION, not handledChanges, so the result is true. A context
        // that is not an Activity also gives true. The value is remembered once per composition.
        val handledChanges = ActivityInfo.CONFIG_ORIENTATION or ActivityInfo.CONFIG_SCREEN_SIZE
        !(activity != null &&
                (context.packageManager.getActivityInfo(activity.componentName, 0).configChanges and
                        handledChanges) == handledChanges)
    }

    // Runs once, on first composition, and passes the current value of pendingVisible to the view
    // model.
    LaunchedEffect(Unit) {
        viewModel.setVisible(pendingVisible.value)
    }

    // Runs again only when a different store instance is passed in. The limits are read as they
    // are at that moment.
    LaunchedEffect(followableCategoriesLimitsHolder) {
        viewModel.setFollowableLimits(
            followableCategoriesLimitsHolder.getLimits()
        )
    }

    // Fires on every ON_RESUME of the host lifecycle, whether or not the page is selected.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        viewModel.onResume()
    }

    // Only the hidden or unselected case goes through setVisible here. A page that is both
    // selected and visible is set up by initIfNeeded(isVisible = true) in the next effect.
    // Example: selected = true, visible = false calls setVisible(false).
    LaunchedEffect(selected, visible) {
        if (!selected || !visible) {
            viewModel.setVisible(visible)
        }
    }

    LaunchedEffect(lifecycleState, selected) {
        // Only do host-driven teardown/re-init when this page is selected
        if (!selected) return@LaunchedEffect

        // The states are checked from the top down. RESUMED initialises the view model. STARTED
        // but not resumed does nothing. CREATED or lower releases host views, and does so only
        // when the activity gets rebuilt on configuration changes.
        when {
            lifecycleState.isAtLeast(Lifecycle.State.RESUMED) -> {
                viewModel.initIfNeeded(isVisible = true)

                // Reads the flow's current value instead of the collected uiState, so the check
                // sees the state as it is when the effect runs.
                if (activityRecreatedOnConfigChange && viewModel.uiStateFlow.value.isPlaying) {
                    viewModel.onResume()
                }
            }

            lifecycleState.isAtLeast(Lifecycle.State.STARTED) -> {
            }

            else -> {
                if (activityRecreatedOnConfigChange) {
                    viewModel.onDestroyHostViews()
                }
            }
        }
    }

    // Runs again each time isPlaying flips. The embedded state is told only when the context is a
    // LifecycleOwner. Any exception thrown while reporting is caught and ignored, so it does not
    // reach composition.
    LaunchedEffect(uiState.isPlaying) {
        try {
            val isPlaying = uiState.isPlaying
            (context as? LifecycleOwner)?.let {
                standardAd?.setIsClipPlaying(isPlaying, viewModel.player)
            }
        } catch (_: Exception) {

        }
    }

    //  On pause/page leave: stop and release
    OnLifecycleEvent(Unit, { viewModel.onPause() })

    // Runs when this page leaves composition, letting the view model release what it holds.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.onDispose()
        }
    }

    // Fires when the page leaves composition or when clip.id changes. In both cases it receives
    // the clip captured for the old id.
    DisposableEffect(clip.id) {
        onDispose {
            onLikeStateChanged?.invoke(clip)
        }
    }

    // Reports the clip as playing each time the page becomes selected while the host is resumed,
    // and again on any lifecycle change that leaves it selected and resumed.
    LaunchedEffect(selected, lifecycleState) {
        if (selected && lifecycleState == Lifecycle.State.RESUMED) {
            onClipClicked?.invoke(true, clip)
        }
    }
    // Native ads and image pages do not report a pause here. The native ad screen reports its own
    // playing state through its event listener.
    if (!clip.isNativeAd() && clip.pageType != PageType.IMAGE) {
        LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
            onClipClicked?.invoke(false, clip)
        }
    }

    // Native ads bypass the regular player. The ad's own view and player take over the page.
    if (clip.isNativeAd()) {
        ClipNativeAdScreen(
            modifier = uiState,
            selected = selected,
            hasAd = standardAd != null && clip.standardAdMetaData?.nativeAd != null,
            removeAd = {
                onClipViewed(clip)
            },
            onIsClipPlayingChanged = { isPlaying -> onClipClicked?.invoke(isPlaying, clip) },
        )
    } else {
        // Reads the view model's current state directly. It comes from the same flow as uiState.
        val state = viewModel.uiStateFlow.value
        // An image ad needs both an ImageAdFormat and an IMAGE page type. An image format on a
        // video page does not count.
        val isImageAd = state.clip.standardAdMetaData?.format is ImageAdFormat &&
                state.clip.pageType == PageType.IMAGE
        // Non-ads and ads without a native ad count as having video. A native ad uses its hasVideo
        // flag, and a null flag counts as false.
        val adHasVideo = if (state.clip.isAd) {
            if (state.clip.standardAdMetaData?.nativeAd != null) {
                state.clip.standardAdMetaData?.hasVideo.orFalse()
            } else {
                true
            }
        } else {
            true
        }
        // A null settings theme or a disabled seek bar gives false. Example: seek bar enabled,
        // VIDEO page, non-ad clip gives true. The same settings on an image ad give false.
        val showSeekBar = if (state.settingsTheme?.isSeekBarEnabled().orFalse()) {
            state.clip.pageType == PageType.VIDEO && !isImageAd && adHasVideo
        } else {
            false
        }

        // The player is told to play whenever the page is selected, and the mute mark follows
        // visibility. playerPosition stays 0 unless the activity is rebuilt on configuration
        // changes; in that case ClipPlayerContent seeks to it. Player start and pause events reach
        // both the view model and onClipClicked.
        ClipScreen(
            modifier = uiState,
            clipKey = clipKey,
            isPlaying = selected,
            showMute = visible,
            player = viewModel.player,
            playerPosition = if (activityRecreatedOnConfigChange) viewModel.totalDurationMs else 0L,
            bottomBannerState = bottomBannerState,
            isSearch = isSearch,
            standardAd = standardAd,
            pendingVisible = pendingVisible.value,
            onCategoryNavigate = onCategoryNavigate,
            onClipViewed = { onClipViewed(clip) },
            onOpenFollowableCategory = onOpenFollowableCategory,
            onBackClicked = { viewModel.onBackClicked(onVideoClosed) },
            onCategoryDetailsBack = { viewModel.onCategoryDetailsBack(onVideoClosed) },
            onCategoryDetailsDismiss = { viewModel.dismissCategoryDetails() },
            onFollowLimitDismiss = { viewModel.dismissFollowableLimit() },
            onCategoryClicked = { category -> viewModel.onCategoryClicked(category) },
            onShareClicked = { viewModel.onShareClicked() },
            onMoreClicked = { viewModel.onMoreClicked() },
            onPlayerEvent = { first, second ->
                viewModel.onPlayerEvent(first, second)
                onIsClipPlayingChanged?.invoke(first, second)
            },
            onActionClicked = { onImpression?.invoke(clip) },
            onActionEvent = { first, _ -> onAutoPlayNext?.invoke(clip, first) },
            onFollowCategory = { category ->
                viewModel.followCategory(category)
                binding?.invoke(clip)
            },
            onProgress = { position, duration -> viewModel.onProgress(position, duration, onClipClicked) },
            onPlayerReady = { viewModel.onPlayerReady() },
            onPlaybackStarted = {
                viewModel.onPlaybackStarted()
                onClipClicked?.invoke(true, clip)
            },
            onPlaybackPaused = {
                viewModel.onPlaybackPaused()
                onClipClicked?.invoke(false, clip)
            },
            onSeek = { position, duration, fromUser -> viewModel.onSeek(position, duration, fromUser) },
            onPendingVisibleConsumed = { pendingVisible.value = false },
            onLikeClick = onLikeClick,
            onMuteToggle = { viewModel.toggleMute() },
            showSeekBar = showSeekBar,
            activityRecreatedOnConfigChange = activityRecreatedOnConfigChange,
            lastFrame = viewModel.lastFrame,
            onFrameCaptured = { bitmap, position -> viewModel.saveLastFrame(bitmap, position) },
            onFrameConsumed = { viewModel.clearLastFrame() },
        )
    }
}

/**
 * Hosts a native ad and drives its player. The ad's view is tracked once, after three things: the
 * page is selected, the view has been laid out (onReady), and the listener has seen an impression.
 * Playback starts or resumes only after the ad reports ready and the host is resumed. The per-ad
 * flags are remembered against the ad's id, so they start over for a different ad.
 */
@Composable
private fun ClipNativeAdScreen(
    modifier: ClipUiState,
    selected: Boolean,
    hasAd: Boolean,
    removeAd: () -> Unit,
    onIsClipPlayingChanged: (Any?) -> Unit
) {
    // Without ad metadata nothing is drawn and no effects are registered.
    val standard = modifier.clip.standardAdMetaData ?: return
    val activity = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current
    val lifecycleState = lifecycle.lifecycle.currentStateFlow.collectAsState()

    val nativeAd = standard.nativeAd
    // Keyed to the ad's view instance. It becomes true when ClipNativeAdHost finishes its forced
    // layout passes.
    val aspectRatioState = remember(nativeAd?.nativeAdView) { mutableStateOf(false) }
    // Each flag below is reset to its starting value when a native ad with a different adId
    // arrives.
    val isSelectedState = remember(nativeAd?.adId) { mutableStateOf(selected) }
    val hasBeenViewedState = remember(nativeAd?.adId) { mutableStateOf(false) }
    val hasTrackedInitialState = remember(nativeAd?.adId) { mutableStateOf(false) }
    val hasImpressions = remember(nativeAd?.adId) { mutableStateOf(false) }
    val hasBeenClickedState = remember(nativeAd?.adId) { mutableStateOf(false) }
    val adReadyListener = remember(nativeAd?.adId) { mutableStateOf(false) }

    // Track view and drive playback when the ad becomes visible and ready
    LaunchedEffect(
        selected, lifecycleState.value, aspectRatioState.value, nativeAd,
        adReadyListener.value, hasTrackedInitialState.value
    ) {
        // Checked in order. A selected page is driven. An unselected page while the host is
        // RESUMED is left alone. An unselected page at STARTED or lower calls removeAd. Example:
        // the page is scrolled away and the app goes to the background; the state drops to CREATED
        // and removeAd runs.
        when {
            selected -> {
                // The three checks make the view be tracked once per ad. removeAd is what the
                // caller wires to onClipViewed.
                if (!hasBeenViewedState.value && aspectRatioState.value && hasTrackedInitialState.value) {
                    nativeAd?.let {
                        it.trackAdView()
                        removeAd()
                    }
                    hasBeenViewedState.value = true
                    isSelectedState.value = true
                    hasImpressions.value = true
                }
                // Playback is touched only if the ad is not already playing, its ready event has
                // arrived, and the host is resumed.
                nativeAd?.let {
                    if (!it.isAdPlaying() && adReadyListener.value &&
                        lifecycleState.value == Lifecycle.State.RESUMED
                    ) {
                        // COMPLETED restarts from 0 and records a replay. PAUSED resumes. PREPARED
                        // starts. INVALID prepares. Any other state is left as it is.
                        when {
                            (it.playerState == StorytellerStandardAd.PlayerState.COMPLETED) -> {
                                it.seekPlayer(0L)
                                it.trackMediaReplay()
                                it.resumeAd()
                            }
                            (it.playerState == StorytellerStandardAd.PlayerState.PAUSED) -> {
                                it.resumeAd()
                            }
                            (it.playerState == StorytellerStandardAd.PlayerState.PREPARED) -> {
                                it.playAd()
                            }
                            (it.playerState == StorytellerStandardAd.PlayerState.INVALID) -> {
                                it.prepareAd()
                            }
                            else -> {}
                        }
                        // A playing state is reported from here only after the ad has been
                        // clicked.
                        if (hasBeenClickedState.value) {
                            onIsClipPlayingChanged(true)
                        }
                    }
                }
            }
            // Lifecycle states compare by their order, so only RESUMED is greater than STARTED.
            lifecycleState.value > Lifecycle.State.STARTED -> { }
            else -> {
                removeAd()
            }
        }
    }

    // One listener is added per native ad instance. Events for other ad ids are ignored, except a
    // load failure, which calls removeAd for any id.
    LaunchedEffect(nativeAd) {
        val observers = object : AdEventsListener {
            override fun onAdImpression(adId: String?) {
                if (adId == nativeAd?.adId) {
                    // Setting hasTrackedInitialState reruns the driving effect above, because that
                    // flag is one of its keys.
                    hasImpressions.value = true
                    hasTrackedInitialState.value = true
                }
            }
            override fun onAdClick(adId: String?) {
                if (adId == nativeAd?.adId) {
                    // Once set, later playback starts from the driving effect are reported as
                    // playing.
                    hasBeenClickedState.value = true
                }
            }
            override fun onAdReady(adId: String?) {
                if (adId == nativeAd?.adId) {
                    // Unblocks playback control in the driving effect.
                    adReadyListener.value = true
                }
            }
            override fun onAdFailedToLoad(adId: String?) {
                removeAd()
            }
            override fun onAdCompleted(adId: String?) {
            }
            override fun onAdSeeked(adId: String?) {
            }
            // The impression is recorded when the ad's media starts, and the page is reported as
            // playing.
            override fun onAdMediaStarted(adId: String?) {
                if (adId == nativeAd?.adId) {
                    nativeAd?.trackAdImpression()
                    onIsClipPlayingChanged(true)
                }
            }
            override fun onAdMediaPaused(adId: String?) {
                if (adId == nativeAd?.adId) {
                    onIsClipPlayingChanged(false)
                }
            }
            override fun onAdMediaSkipStarted(adId: String?) {
            }
        }
        nativeAd?.addEventListener(observers)
    }

    // On host pause the ad and its media are paused. A stopped state is reported only for an ad
    // that has had an impression.
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
        nativeAd?.let {
            it.pauseAd()
            it.pauseMedia()
            if (hasImpressions.value) {
                onIsClipPlayingChanged(false)
            }
        }
    }

    // When the ad instance changes or the screen leaves composition, the old ad is paused and
    // destroyed.
    DisposableEffect(nativeAd) {
        onDispose {
            nativeAd?.let {
                it.pauseAd()
                it.pauseMedia()
                it.destroyAd()
            }
        }
    }

    // The ad is shown only when a native ad exists and hasAd is true, which needs an embedded
    // state and metadata that carry a native ad.
    ClipNativeAdContainer(
        selected = nativeAd != null && hasAd,
    ) {
        nativeAd?.nativeAdView?.let { view ->
            ClipNativeAdHost(
                nativeAdView = view,
                selected = true,
                onReady = { aspectRatioState.value = true },
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

/**
 * Fills the page with a Surface and composes the content only when selected is true.
 */
@Composable
private fun ClipNativeAdContainer(
    selected: Boolean,
    content: @Composable () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxSize()
    ) {
        if (selected) {
            content()
        }
    }
}

/**
 * Places the ad's existing Android view inside a FrameLayout owned by an AndroidView.
 */
@Composable
private fun ClipNativeAdHost(
    nativeAdView: View,
    selected: Boolean,
    onReady: () -> Unit,
    modifier: Modifier
) {
    DisposableEffect(nativeAdView) {
        onDispose {
        }
    }

    // A View can have only one parent; addView throws IllegalStateException otherwise. So the ad
    // view is removed from any old parent first. The parent check keeps later updates from moving
    // it again.
    AndroidView(
        factory = { context -> FrameLayout(context) },
        modifier = modifier,
        update = { panel ->
            if (selected && nativeAdView.parent !== panel) {
                (nativeAdView.parent as? ViewGroup)?.removeView(nativeAdView)
                panel.addView(nativeAdView)
                // onReady is reached only after the forced layout passes, or after the first
                // layout change of the panel.
                waitForLayoutThenRelayout(panel, nativeAdView, onReady)
            }
        }
    )
}

// Re-lays out the ad view once the container has been measured
private fun waitForLayoutThenRelayout(
    ad: FrameLayout,
    nativeAdView: View,
    onReady: () -> Unit
) {
    // Try immediate relayout first
    if (ad.width > 0 && ad.height > 0) {
        // There are three paths. A sized container is laid out again at once. A container that has
        // been laid out at zero size is also laid out again at once. Otherwise a one-shot listener
        // waits for the next layout.
        relayoutAdView(nativeAdView, ad, onReady)
        return
    }

    // If not ready, check if it's laid out but with 0 dimensions
    if (ad.isLaidOut && !ad.isLayoutRequested) {
        // View is laid out but has 0 dimensions - force a new layout
        relayoutAdView(nativeAdView, ad, onReady)
        return
    }

    // Wait for layout with a single listener
    ad.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        // The listener removes itself first, so it acts on one layout change only. It then goes
        // straight to onAdViewLaidOut without the extra posted step.
        override fun onLayoutChange(
            v: View?, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            ad.removeOnLayoutChangeListener(this)
            onAdViewLaidOut(nativeAdView, ad, onReady)
        }
    })
}

// Forces a new layout pass while the ad view is still attached to the container
private fun relayoutAdView(
    nativeAdView: View,
    ad: FrameLayout,
    onReady: () -> Unit
) {
    // Only proceed if the view is still attached
    if (nativeAdView.parent != ad) {
        // If the ad view has been moved elsewhere, nothing happens and onReady is never called.
        return
    }

    // Force a new layout pass
    ad.requestLayout()
    ad.invalidate()

    // Recursively invalidate all children
    forceLayoutRecursive(nativeAdView)

    // Post to next frame to ensure children get laid out too
    ad.post {
        // Runs later on the container's message queue, after the layout requests above have been
        // queued.
        onAdViewLaidOut(nativeAdView, ad, onReady)
    }
}

// Lays out the container and the ad view again, then reports readiness
private fun onAdViewLaidOut(
    nativeAdView: View,
    ad: FrameLayout,
    onReady: () -> Unit
) {
    // Checked again because the posted call can run after the ad view has been moved to another
    // parent.
    if (nativeAdView.parent != ad) return

    // Force the container to lay out its children
    ad.requestLayout()
    ad.invalidate()

    // Recursively force layout on all children to ensure proper sizing
    forceLayoutRecursive(nativeAdView)

    // In ClipNativeAdScreen this sets the layout flag that allows the ad view to be tracked.
    onReady()
}

// Recursively forces layout on a view and all its children
private fun forceLayoutRecursive(view: View) {
    // Depth first: each view requests layout and is invalidated, then its children are visited in
    // index order.
    view.requestLayout()
    view.invalidate()

    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            forceLayoutRecursive(view.getChildAt(i))
        }
    }
}

/**
 * Builds the regular clip page. The player, details, side links, action button, overlay and banner
 * are passed as slots to ClipLayout, followed by flags and the bottom padding. The category popup,
 * debug label and follow limit dialog are drawn over them in the same Box.
 */
@Composable
private fun ClipScreen(
    modifier: ClipUiState,
    clipKey: ClipKey,
    isPlaying: Boolean,
    showMute: Boolean,
    player: VideoPlayer,
    playerPosition: Long,
    bottomBannerState: BottomBannerAdState?,
    isSearch: Boolean,
    standardAd: StorytellerEmbeddedClipsState?,
    pendingVisible: Boolean,
    onCategoryNavigate: (ShowCategoryStateModel) -> Unit,
    onClipViewed: () -> Unit,
    onOpenFollowableCategory: () -> Unit,
    onBackClicked: () -> Unit,
    onCategoryDetailsBack: () -> Unit,
    onCategoryDetailsDismiss: () -> Unit,
    onFollowLimitDismiss: () -> Unit,
    onCategoryClicked: (Any?) -> Unit,
    onShareClicked: () -> Unit,
    onMoreClicked: () -> Unit,
    onPlayerEvent: (Any?, Any?) -> Unit,
    onActionClicked: () -> Unit,
    onActionEvent: (Any?, Any?) -> Unit,
    onFollowCategory: (StorytellerCategory) -> Unit,
    onProgress: (Long, Long) -> Unit,
    onPlayerReady: () -> Unit,
    onPlaybackStarted: () -> Unit,
    onPlaybackPaused: () -> Unit,
    onSeek: (Long, Long, Boolean) -> Unit,
    onPendingVisibleConsumed: () -> Unit,
    onLikeClick: ((Boolean) -> Unit)?,
    onMuteToggle: () -> Unit,
    showSeekBar: Boolean,
    activityRecreatedOnConfigChange: Boolean,
    lastFrame: Bitmap?,
    onFrameCaptured: (Bitmap?, Long) -> Unit,
    onFrameConsumed: () -> Unit
) {

    val isPreview = LocalInspectionMode.current

    // Shared by the player, the overlay and the scrub callback. It starts not scrubbing, at 0 ms,
    // with no player.
    val playbackState = remember {
        mutableStateOf(ClipPlaybackState(false, 0L, 0L, null, false, false))
    }

    // Controls are shown unless the theme sets isOverlayHidden to true. A missing settings theme
    // or flag leaves them shown.
    val showControls = !modifier.settingsTheme?.behavior?.player?.isOverlayHidden.orFalse()
    val spacing = modifier.theme.player.clipsTheme.spacing

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        // The banner appears only on search pages and never on ads.
        val bottomBanner: (@Composable () -> Unit)? = if (isSearch && !modifier.clip.isAd) {
            { BottomBannerContent(bottomBannerState) }
        } else null

        val isAd = modifier.clip.isAd
        // Search pages always hide the controls, whatever the theme says.
        val controlsVisible = if (isSearch) false else showControls
        // Example: a titleToActionSpacing of 16 gives 64.dp.
        val bottomPadding = (spacing.titleToActionSpacing + 48).dp
        val hasEmbeddedState = standardAd != null
        val isSeeking = playbackState.value.isScrubbing
        // No primary action means no action button slot.
        val actionButton: (@Composable () -> Unit)? = if (modifier.clip.primaryAction == null) null else {
            { ActionButton(modifier.clip, modifier.theme, onActionClicked) }
        }

        // Slots are passed in this order: player, bottom details, side links, action button,
        // overlay, banner, then a callback that stores the scrubbing flag in playbackState, then
        // the flags and padding.
        ClipLayout(
            {
                ClipPlayerContent(
                    isPreview, modifier, standardAd, isPlaying, showMute, player, pendingVisible,
                    onClipViewed, playbackState, onPlayerEvent, onProgress, onPlayerReady,
                    onPlaybackStarted, onPlaybackPaused, playerPosition, activityRecreatedOnConfigChange,
                    lastFrame, onFrameCaptured, onFrameConsumed, onPendingVisibleConsumed
                )
            },
            {
                ClipBottomContent(
                    spacing, modifier, onOpenFollowableCategory, onBackClicked, onCategoryDetailsDismiss,
                    onShareClicked, showSeekBar, onMuteToggle, onMoreClicked, onCategoryClicked
                )
            },
            {
                ClipSideActions(spacing, modifier, onActionEvent, onCategoryNavigate, clipKey)
            },
            actionButton,
            {
                ClipOverlay(modifier, playbackState, onSeek, onLikeClick)
            },
            bottomBanner,
            { seeking: Boolean -> playbackState.value = playbackState.value.copy(isScrubbing = seeking) },
            isAd,
            showSeekBar,
            hasEmbeddedState,
            isSeeking,
            controlsVisible,
            bottomPadding,
            null
        )

        // Drawn after ClipLayout, so the popup sits above it in the Box.
        if (modifier.showCategoryDetails) {
            CategoryDetailsPopup(onCategoryDetailsBack, onCategoryDetailsDismiss)
        }

        val debugInfo = modifier.debugInfo
        // The label needs the debug info to be both enabled and visible. Example: an embedded top
        // inset of 24 puts it at 88.dp below the status bar padding.
        if (debugInfo.isEnabled && debugInfo.isVisible) {
            DebugInfoLabel(
                Modifier
                    .statusBarsPadding()
                    .padding(
                        start = 16.dp,
                        top = 64.dp + (if (standardAd != null) standardAd.topInset.dp else 0.dp),
                        end = 16.dp
                    )
                    .align(Alignment.TopStart),
                modifier.debugText
            )
        }

        if (modifier.showFollowableLimit) {
            val followableCategory = modifier.clip.followableCategory
            // Shown only while showFollowableLimit is true. The store must hold a limit for the
            // followable category's type, or the !! throws NullPointerException.
            val limit = modifier.followableCategoriesLimitsHolder.getLimit(followableCategory?.type)!!
            FollowableCategoryLimitDialog(limit, onFollowLimitDismiss) { }
        }
    }
}

@Composable
internal fun BottomBannerContent(bottomBannerState: BottomBannerAdState?) {
    // A fixed 50.dp strip. It stays empty unless the banner state is Loaded.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
        contentAlignment = Alignment.Center
    ) {
        if (bottomBannerState is BottomBannerAdState.Loaded) {
            AndroidView(
                factory = { bottomBannerState.banner.bannerAdView },
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

@Composable
private fun ActionButton(
    clip: ClipModel,
    theme: UiTheme.Theme,
    onClipClicked: () -> Unit
) {
    // The ClickState is registered with the events provider while this button is in composition
    // and unregistered when it leaves.
    val eventsProvider = LocalEvents.current
    var clicked by remember { mutableStateOf(false) }
    // The remembered ClickState receives only the initial value of clicked. Later focus changes
    // reach it through hasFocus.
    val clickState = remember { ClickState({ onClipClicked() }, clicked) }
    DisposableEffect(Unit) {
        eventsProvider?.register(clickState)
        onDispose { eventsProvider?.unregister(clickState) }
    }
    // The border follows the ClickState's own focus state, not the local flag.
    val liveClicked by clickState.focused
    Column(
        modifier = Modifier
            .onFocusStateChanged { focused ->
                clicked = focused
                // Focus changes update both the local flag and the ClickState. The border reads
                // the latter.
                clickState.hasFocus = focused
            }
            .border(2.dp, if (liveClicked) Color.White else Color.Transparent),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val primaryAction = clip.primaryAction
        // A clip without a primary action title shows the fixed text Action.
        val title = primaryAction?.title ?: "Action"

        // The height of 48.dp followed by wrapContentHeight centres the single line vertically in
        // that height. Clicks go through the debounced ClickState.
        Text(
            title.applyButtonCaseFromTheme(theme.buttons),
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .clip(RoundedCornerShape(theme.buttons.cornerRadius.dp))
                .fillMaxWidth()
                .background(Color(theme.buttons.backgroundColor))
                .debounceClickable(role = Role.Button, onClick = clickState)
                .height(48.dp)
                .wrapContentHeight()
                .padding(horizontal = 16.dp),
            color = Color(theme.buttons.textColor),
            fontSize = 16.sp,
            fontStyle = FontStyle.Normal,
            fontFamily = getFontFamily(
                theme.font,
                ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.SEMI_BOLD
            ),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(fontWeight = FontWeight(600))
        )
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
private fun Eyebrow(
    text: String,
    theme: UiTheme.Theme
) {
    // The eyebrow's own font and colour win when set. Otherwise the theme font and its secondary
    // white at 85% alpha are used.
    val eyebrow = theme.player.clipsTheme.eyebrow
    val fontFamily = eyebrow.font?.let {
        getFontFamily(it, ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.REGULAR)
    } ?: getFontFamily(
        theme.font,
        ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.REGULAR
    )
    val textColor = eyebrow.textColor
    val color = if (textColor != null) {
        // The colour value is passed to Color as an ARGB int.
        Color(textColor.toInt())
    } else {
        Color(theme.colors.white.secondary).copy(alpha = 0.85f)
    }
    val lineHeight = eyebrow.lineHeight
    Text(
        text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyle(
            color = color,
            fontSize = eyebrow.textSize.sp,
            fontWeight = FontWeight.W500,
            fontFamily = fontFamily,
            textAlign = TextAlign.Start,
            lineHeight = lineHeight?.sp ?: TextUnit.Unspecified
        )
    )
}

// The player under the clip's controls: the clip's video, the frame kept from before the page was
// rebuilt until the video is ready, and the muted mark. It reports the player's start, pause,
// readiness and progress, and moves the playback state along.
@Composable
private fun ClipPlayerContent(
    isPreview: Boolean,
    uiState: ClipUiState,
    standardAd: StorytellerEmbeddedClipsState?,
    isPlaying: Boolean,
    showMute: Boolean,
    player: VideoPlayer,
    pendingVisible: Boolean,
    onClipViewed: () -> Unit,
    playbackState: MutableState<ClipPlaybackState>,
    onPlayerEvent: (Any?, Any?) -> Unit,
    onProgress: (Long, Long) -> Unit,
    onPlayerReady: () -> Unit,
    onPlaybackStarted: () -> Unit,
    onPlaybackPaused: () -> Unit,
    playerPosition: Long,
    activityRecreatedOnConfigChange: Boolean,
    lastFrame: Bitmap?,
    onFrameCaptured: (Bitmap?, Long) -> Unit,
    onFrameConsumed: () -> Unit,
    onPendingVisibleConsumed: () -> Unit,
) {
    // Previews draw a black box and never touch the player.
    if (isPreview) {
        Box(modifier = Modifier.fillMaxSize().background(Color.Black))
        return
    }
    val exoPlayer = player.exoPlayer
    // Seeded from the player's current state, so a player that is already ready never shows the
    // saved frame.
    var isReady by remember { mutableStateOf(exoPlayer.playbackState == Player.STATE_READY) }

    DisposableEffect(exoPlayer) {
        // Local to each run of this effect, so onClipViewed fires at most once per player
        // attached.
        var viewed = false
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                // Every state change is forwarded with the playbackState tag before it is handled
                // here.
                onPlayerEvent(PLAYER_EVENT_STATE, state)
                if (state == Player.STATE_READY) {
                    isReady = true
                    onPlayerReady()
                    if (!viewed) {
                        viewed = true
                        onClipViewed()
                    }
                }
            }

            override fun onIsPlayingChanged(playing: Boolean) {
                // Keeps the overlay's paused flag and player reference in step with the player.
                playbackState.value = playbackState.value.copy(isPaused = !playing, currentExoPlayer = exoPlayer)
                if (playing) onPlaybackStarted() else onPlaybackPaused()
            }
        }
        exoPlayer.addListener(listener)
        // A page rebuilt after a configuration change goes on from where it was.
        if (activityRecreatedOnConfigChange && playerPosition > 0L) exoPlayer.seekTo(playerPosition)
        onDispose {
            exoPlayer.removeListener(listener)
            // When the player changes or the page leaves, the last position is passed on with no
            // bitmap.
            onFrameCaptured(null, exoPlayer.currentPosition)
        }
    }

    // Clears pendingVisible as soon as it turns true.
    LaunchedEffect(pendingVisible) {
        if (pendingVisible) onPendingVisibleConsumed()
    }

    // While the page plays, the position is read four times a second.
    LaunchedEffect(isPlaying) {
        // The loop reads the isPlaying value captured for this run. When isPlaying changes, the
        // effect restarts and the old loop is cancelled at its delay.
        while (isPlaying) {
            val position = player.currentPositionMs
            val duration = player.durationMs
            playbackState.value = playbackState.value.copy(
                currentPositionMs = position,
                totalDurationMs = duration,
                currentExoPlayer = exoPlayer,
            )
            onProgress(position, duration)
            delay(250L)
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // The controller is off and RESIZE_MODE_ZOOM fills the view, cropping the video where
        // aspect ratios differ. The player is bound only when it differs from the current one, and
        // it is unbound when the view is released.
        AndroidView(
            factory = { context ->
                PlayerView(context).apply {
                    useController = false
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                }
            },
            update = { view -> if (view.player !== exoPlayer) view.player = exoPlayer },
            onRelease = { view -> view.player = null },
            modifier = Modifier.fillMaxSize(),
        )
        // The saved frame covers the video until the player is ready. After that it is cleared
        // once through onFrameConsumed.
        if (lastFrame != null) {
            if (isReady) {
                LaunchedEffect(Unit) { onFrameConsumed() }
            } else {
                androidx.compose.foundation.Image(
                    bitmap = lastFrame.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
        // Example: an embedded top inset of 20 places the muted icon 36.dp below the status bar
        // padding.
        if (showMute && uiState.isMuted) {
            androidx.compose.foundation.Image(
                painter = painterResource(R.drawable.storyteller_ic_sound_off),
                contentDescription = null,
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(top = (16 + (standardAd?.topInset ?: 0)).dp, end = 16.dp)
                    .size(24.dp)
                    .align(Alignment.TopEnd),
            )
        }
    }
}

/**
 * Event tag sent with each player state change through onPlayerEvent.
 */
private const val PLAYER_EVENT_STATE = "playbackState"

// The clip's details at the bottom of the page: the followable category, the eyebrow, the title,
// the categories it is in, and the share and sound buttons.
@Composable
private fun ClipBottomContent(
    spacing: UiTheme.Theme.PlayerTheme.ClipsSpacingTheme,
    uiState: ClipUiState,
    onOpenFollowableCategory: () -> Unit,
    onBackClicked: () -> Unit,
    onCategoryDetailsDismiss: () -> Unit,
    onShareClicked: () -> Unit,
    showSeekBar: Boolean,
    onMuteToggle: () -> Unit,
    onMoreClicked: () -> Unit,
    onCategoryClicked: (Any?) -> Unit,
) {
    val clip = uiState.clip
    val theme = uiState.theme
    val titleTheme = theme.player.clipsTheme.title
    // The bottom inset shrinks to 8.dp when the seek bar is shown.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = spacing.contentInsetHorizontal.dp,
                end = spacing.contentInsetHorizontal.dp,
                bottom = if (showSeekBar) 8.dp else spacing.contentInsetBottom.dp,
            ),
    ) {
        // A followable category shows its display title, or its name when the display title is
        // null.
        clip.followableCategory?.let { category ->
            Text(
                text = category.displayTitle ?: category.name,
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.debounceClickable(role = Role.Button) { onOpenFollowableCategory() },
            )
            Spacer(Modifier.height(spacing.eyebrowToTitleSpacing.dp))
        }
        // A null or empty eyebrow adds nothing, spacer included.
        clip.eyebrow?.takeIf { it.isNotEmpty() }?.let { eyebrow ->
            Eyebrow(eyebrow, theme)
            Spacer(Modifier.height(spacing.eyebrowToTitleSpacing.dp))
        }
        // The title's colour, size and font come from the clips title theme, each falling back to
        // the general theme.
        Text(
            text = clip.title,
            color = Color(titleTheme.textColor ?: theme.colors.white.primary),
            fontSize = titleTheme.textSize.sp,
            lineHeight = titleTheme.lineHeight?.sp ?: TextUnit.Unspecified,
            fontFamily = getFontFamily(
                titleTheme.font ?: theme.font,
                ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.SEMI_BOLD
            ),
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
        )
        // Only categories open to navigation are listed. With none, the row and its spacer are
        // left out.
        val categories = clip.categories.filter { it.availableForNavigation }
        if (categories.isNotEmpty()) {
            Spacer(Modifier.height(spacing.eyebrowToTitleSpacing.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                categories.forEach { category ->
                    Text(
                        text = category.displayTitle ?: category.name,
                        color = Color.White,
                        fontSize = 12.sp,
                        modifier = Modifier
                            .clip(RoundedCornerShape(12.dp))
                            .background(Color.White.copy(alpha = 0.2f))
                            .debounceClickable(role = Role.Button) { onCategoryClicked(category) }
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                    )
                }
            }
        }
        Spacer(Modifier.height(spacing.titleToActionSpacing.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(spacing.actionSpacing.dp)) {
            // The share button depends on the theme. The sound button is always shown.
            if (theme.player.showShareButton) {
                androidx.compose.foundation.Image(
                    painter = painterResource(R.drawable.storyteller_ic_share_white),
                    contentDescription = stringResource(R.string.storyteller_share),
                    modifier = Modifier.size(32.dp).debounceClickable(role = Role.Button) { onShareClicked() },
                )
            }
            // The icon follows the muted state. A tap asks the view model to toggle it.
            androidx.compose.foundation.Image(
                painter = painterResource(
                    if (uiState.isMuted) R.drawable.storyteller_ic_player_sound_off else R.drawable.storyteller_ic_player_sound_on
                ),
                contentDescription = null,
                modifier = Modifier.size(32.dp).debounceClickable(role = Role.Button) { onMuteToggle() },
            )
        }
    }
}

// The clip's links at the end side of the page: the categories that open as clips lists of their
// own.
@Composable
private fun ClipSideActions(
    spacing: UiTheme.Theme.PlayerTheme.ClipsSpacingTheme,
    uiState: ClipUiState,
    onActionEvent: (Any?, Any?) -> Unit,
    onCategoryNavigate: (ShowCategoryStateModel) -> Unit,
    clipKey: ClipKey,
) {
    // Each remaining destination becomes a bordered chip, stacked at the end side with
    // actionSpacing between chips.
    val clip = uiState.clip
    Column(
        modifier = Modifier.padding(end = spacing.contentInsetHorizontal.dp, bottom = spacing.contentInsetBottom.dp),
        verticalArrangement = Arrangement.spacedBy(spacing.actionSpacing.dp),
        horizontalAlignment = Alignment.End,
    ) {
        // The category a list is already showing is not offered again.
        clip.categoryDestinations.filter { it.isNavigable && it.externalId != clipKey.categoryId }.forEach { destination ->
            Text(
                text = destination.name,
                color = Color.White,
                fontSize = 12.sp,
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .border(1.dp, Color.White, RoundedCornerShape(12.dp))
                    .debounceClickable(role = Role.Button) {
                        // Navigation receives the destination's external id and name.
                        onCategoryNavigate(ShowCategoryStateModel(destination.externalId, destination.name))
                    }
                    .padding(horizontal = 8.dp, vertical = 4.dp),
            )
        }
    }
}

// Over the clip, at the bottom: the progress bar, which seeks where it is dragged to.
@Composable
private fun ClipOverlay(
    uiState: ClipUiState,
    playbackState: MutableState<ClipPlaybackState>,
    onSeek: (Long, Long, Boolean) -> Unit,
    onLikeClick: ((Boolean) -> Unit)?,
) {
    // Progress is the position over the duration, clamped to 0..1. Example: 30000 of 60000 ms
    // gives 0.5. A duration of 0 gives 0.
    val state = playbackState.value
    val duration = state.totalDurationMs
    val progress = if (duration > 0L) (state.currentPositionMs.toFloat() / duration).coerceIn(0f, 1f) else 0f
    ClipProgressBar(
        progress = progress,
        isPlaying = uiState.isPlaying,
        isScrubbing = state.isScrubbing,
        activeColor = Color.White,
        inactiveColor = Color.White.copy(alpha = 0.7f),
        modifier = Modifier
            .padding(vertical = 8.dp)
            .pointerInput(duration) {
                // The gesture handler restarts when the duration changes. Example: a width of 1000
                // px and x = 250 give 0.25, so 15000 of 60000 ms. Drags past either edge clamp to
                // 0 or the full duration. The state is updated before onSeek, which is marked as
                // from the user.
                detectHorizontalDragGestures { change, _ ->
                    if (duration > 0L && size.width > 0) {
                        val fraction = (change.position.x / size.width).coerceIn(0f, 1f)
                        val position = (duration * fraction).toLong()
                        playbackState.value = playbackState.value.copy(currentPositionMs = position)
                        onSeek(position, duration, true)
                    }
                }
            },
    )
}
