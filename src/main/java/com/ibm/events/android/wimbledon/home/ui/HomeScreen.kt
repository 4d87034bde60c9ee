/*
 * Renders the home screen from the view model's state: a loading or error column with the top bar
 * and an optional ticket banner, or a tabbed success layout. In the success case HomeScreen keeps
 * one LazyListState per tab that has been shown, seeds each from scroll positions saved in the
 * view model, and writes them back when that branch leaves composition. A tab change clears these
 * states, selects the new tab and hides the overlay header. HomeScreenSuccess draws the selected
 * tab's list under a ScrollingHeader that moves up with the list, and under a
 * CollapsingOverlayHeader that slides in on upward scrolls past the first item and out on downward
 * ones. The headers' measured heights give the list's top padding and the overlay's hidden offset,
 * and the status bar icon colour follows the overlay.
 */
package com.ibm.events.android.wimbledon.home.ui

import android.app.Activity
import android.content.res.Configuration
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.Dp
import androidx.core.view.WindowCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ibm.events.android.core.utils.composable.LockScreenOrientation
import com.ibm.events.android.wimbledon.analytics.LocalAnalyticsManager
import com.ibm.events.android.wimbledon.analytics.TrackScreenOnRequest
import com.ibm.events.android.wimbledon.analytics.appendTag
import com.ibm.events.android.wimbledon.analytics.trackScreen
import com.ibm.events.android.wimbledon.core.mediaplayer.audio.model.AudioStream
import com.ibm.events.android.wimbledon.core.mediaplayer.audio.model.AudioUiState
import com.ibm.events.android.wimbledon.designsystem.components.chip.CarouselSize
import com.ibm.events.android.wimbledon.designsystem.components.chip.CarouselType
import com.ibm.events.android.wimbledon.designsystem.components.chip.ChipCarousel
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.tokens.RadiusTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.home.R
import com.ibm.events.android.wimbledon.home.ui.tabs.AuthTabScreen
import com.ibm.events.android.wimbledon.home.ui.tabs.FollowingTabActions
import com.ibm.events.android.wimbledon.home.ui.tabs.FollowingTabScreen
import com.ibm.events.android.wimbledon.home.ui.tabs.LatestTabActions
import com.ibm.events.android.wimbledon.home.ui.tabs.LatestTabScreen
import com.ibm.events.android.wimbledon.home.ui.tabs.VideoAndRadioTabScreen
import com.ibm.events.android.wimbledon.home.viewmodel.HomeTabs
import com.ibm.events.android.wimbledon.home.viewmodel.HomeUiState
import com.ibm.events.android.wimbledon.home.viewmodel.HomeViewModel
import com.ibm.events.android.wimbledon.home.viewmodel.TabScrollState
import com.ibm.events.android.wimbledon.home.viewmodel.TicketBannerState
import com.ibm.events.android.wimbledon.pal.components.topbar.LargeTopBarType
import com.ibm.events.android.wimbledon.pal.components.topbar.TopBarType
import com.ibm.events.android.wimbledon.pal.components.topbar.WimTopBar
import kotlin.math.min

/**
 * Chooses the loading, error or success layout from homeUiState. In the success branch it owns
 * per-tab scroll state, analytics reporting, the initial-tab request and the tab-selection
 * callback passed down to the headers.
 */
@Composable
fun HomeScreen(
    viewModel: HomeViewModel = hiltViewModel(),
    audioUiState: AudioUiState,
    onPlayRadio: (AudioStream, List<AudioStream>) -> Unit,
    onPlayVideo: (String?, String?) -> Unit,
    onToggleRadio: () -> Unit,
    onNavigationLinkClicked: (String?) -> Unit,
    onNavigationLinkWebviewClicked: (String?) -> Unit,
    latestTabActions: LatestTabActions,
    followingTabActions: FollowingTabActions,
    ticketBannerActions: TicketBannerActions,
    onVideoAndRadioTabActive: (Boolean) -> Unit = {},
    initialTab: String? = null,
) {
    val ticketBannerState by viewModel.ticketBannerState.collectAsStateWithLifecycle()
    val uiState by viewModel.homeUiState.collectAsStateWithLifecycle()
    // Held above the state switch so the loading and error top bars keep the last date written by
    // a Success pass. Until such a pass, the title is blank.
    val tournamentDate = remember { mutableStateOf("") }

    LockScreenOrientation(Configuration.ORIENTATION_PORTRAIT)
    // Passed to the loading and error layouts. It reads tournamentDate.value inside the lambda, so
    // the bar recomposes when the date is written.
    val topBar: @Composable () -> Unit = {
        val topBarDescription = stringResource(R.string.feature_home_topbar_content_description) + "," + tournamentDate.value
        WimTopBar(
            title = tournamentDate.value,
            modifier = Modifier.semantics { contentDescription = topBarDescription },
            type = TopBarType.Large(LargeTopBarType.LOGOS),
        ) { }
    }

    // Binding to a local val lets the delegated uiState smart-cast to Success inside the branch.
    when (val state = uiState) {
        is HomeUiState.Loading -> { HomeScreenLoading(ticketBannerState, topBar, ticketBannerActions) }
        is HomeUiState.Error -> { HomeScreenError(ticketBannerState, topBar, ticketBannerActions) }
        is HomeUiState.Success -> {
            val selectedTabIndex = state.selectedTabIndex
            val savedScrollStates by viewModel.savedScrollStates.collectAsStateWithLifecycle()
            val isOverlayHeaderVisible by viewModel.isOverlayHeaderVisible.collectAsStateWithLifecycle()
            val analyticsManager = LocalAnalyticsManager.current

            // Reports the screen as "Home" tagged with the selected tab's title. If
            // selectedTabIndex is outside state.tabs, nothing is sent.
            fun trackCurrentHomeTab() {
                val title = state.tabs.getOrNull(selectedTabIndex)?.title
                if (title != null) {
                    analyticsManager.trackScreen("Home", "Home".appendTag(title))
                }
            }

            // Re-runs whenever the selected index or the tab list changes. The caller learns
            // whether the video and radio tab is active by comparing titles, not indices.
            LaunchedEffect(selectedTabIndex, state.tabs) {
                trackCurrentHomeTab()
                onVideoAndRadioTabActive(state.tabs.getOrNull(selectedTabIndex)?.title == HomeTabs.VIDEO_AND_RADIO.title)
            }
            // The tracking lambda is reused here, so a requested re-report sends the same
            // tab-tagged screen as a tab change does.
            TrackScreenOnRequest { trackCurrentHomeTab() }
            // Keyed on initialTab, so each distinct value is applied once. The effect exists only
            // in the success branch, so the request waits until tabs have loaded. A null value
            // does nothing.
            LaunchedEffect(initialTab) {
                if (initialTab != null) {
                    viewModel.updateSelectedTab(initialTab)
                }
            }

            // A plain remembered map, not snapshot state. Changing it never triggers
            // recomposition; entries are created lazily by getOrPut during composition.
            val listStates = remember { mutableMapOf<Int, LazyListState>() }
            val isFirstSavedStatesRun = remember { mutableStateOf(true) }
            // The first run is skipped so the initial collection does not wipe the states. Later,
            // when the view model's saved map becomes empty, the local states are dropped too, and
            // following compositions build fresh ones from index 0.
            LaunchedEffect(savedScrollStates) {
                if (isFirstSavedStatesRun.value) isFirstSavedStatesRun.value = false
                else if (savedScrollStates.isEmpty()) listStates.clear()
            }
            // Reuses the tab's live state if present, otherwise restores the saved position,
            // otherwise starts at the top. For example, saved {1: (3, 40)} and tab 1 selected
            // gives a list opened at item 3, scrolled 40 px into it.
            val listState = listStates.getOrPut(selectedTabIndex) {
                val saved = savedScrollStates[selectedTabIndex]
                if (saved != null) LazyListState(saved.firstVisibleItemIndex, saved.firstVisibleItemScrollOffset)
                else LazyListState(0, 0)
            }

            // onDispose runs when the success branch leaves composition. It marks the video tab
            // inactive and saves every entry in listStates. Because tab selection clears the map,
            // those entries cover only tabs given a state since the last selection.
            DisposableEffect(Unit) {
                onDispose {
                    onVideoAndRadioTabActive(false)
                    listStates.forEach { (tabIndex, tabListState) ->
                        viewModel.saveTabScrollState(
                            tabIndex,
                            TabScrollState(
                                firstVisibleItemIndex = tabListState.firstVisibleItemIndex,
                                firstVisibleItemScrollOffset = tabListState.firstVisibleItemScrollOffset,
                            )
                        )
                    }
                }
            }
            // Written during composition so the shared topBar lambda sees the latest date; a null
            // date becomes empty text.
            tournamentDate.value = state.tournamentDate.orEmpty()
            // The tab-selection callback runs in a fixed order. It drops all cached list states so
            // the new tab is rebuilt from saved or zero positions, updates the selection, then
            // hides the overlay header.
            HomeScreenSuccess(
                state,
                ticketBannerState,
                audioUiState,
                selectedTabIndex,
                { listStates.clear(); viewModel.updateSelectedTab(it); viewModel.updateOverlayHeaderVisibility(false) },
                listState,
                isOverlayHeaderVisible,
                { viewModel.updateOverlayHeaderVisibility(it) },
                ticketBannerActions,
                latestTabActions,
                followingTabActions,
                onNavigationLinkClicked,
                onNavigationLinkWebviewClicked,
                onPlayRadio,
                onPlayVideo,
                onToggleRadio,
            )
        }
    }
}

/**
 * Shows only the top bar and, for users with a ticket or resale role, the ticket banner.
 */
@Composable
fun HomeScreenError(
    ticketBannerState: TicketBannerState,
    topBar: @Composable () -> Unit,
    ticketBannerActions: TicketBannerActions,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Top Bar
        topBar()
        if (ticketBannerState.hasTicketRole || ticketBannerState.hasTicketResaleRole) {
            TicketBanner(
                ticketBannerActions,
                ticketBannerState.hasMemberTicketBanner,
                Modifier
                    .padding(SpacingTokens.spacing05)
                    .clip(RoundedCornerShape(RadiusTokens.medium)),
                ticketBannerState.isPreTournament,
                ticketBannerState.hasTicketRole,
                ticketBannerState.hasTicketResaleRole,
            )
        }
    }
}

/**
 * Same header as the error layout. A centred small loader then fills the height left below it,
 * because the Column measures earlier children first.
 */
@Composable
fun HomeScreenLoading(
    ticketBannerState: TicketBannerState,
    topBar: @Composable () -> Unit,
    ticketBannerActions: TicketBannerActions,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Top Bar
        topBar()
        if (ticketBannerState.hasTicketRole || ticketBannerState.hasTicketResaleRole) {
            TicketBanner(
                ticketBannerActions,
                ticketBannerState.hasMemberTicketBanner,
                Modifier
                    .padding(SpacingTokens.spacing05)
                    .clip(RoundedCornerShape(RadiusTokens.medium)),
                ticketBannerState.isPreTournament,
                ticketBannerState.hasTicketRole,
                ticketBannerState.hasTicketResaleRole,
            )
        }
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            ProgressLoader(type = LoaderType.SMALL)
        }
    }
}

/**
 * Layers tab content, the scrolling header and the overlay header in one Box, and coordinates them
 * through measured heights, a derived scroll offset and an animated overlay offset.
 */
@Composable
private fun HomeScreenSuccess(
    success: HomeUiState.Success,
    state: TicketBannerState,
    audioState: AudioUiState,
    selectedTabIndex: Int,
    onTabSelected: (Int) -> Unit,
    listState: LazyListState,
    isOverlayHeaderVisible: Boolean,
    onUpdateOverlayHeaderVisibility: (Boolean) -> Unit,
    ticketBannerActions: TicketBannerActions,
    latestTabActions: LatestTabActions,
    followingTabActions: FollowingTabActions,
    onNavigationLinkClicked: (String?) -> Unit,
    onNavigationLinkWebviewClicked: (String?) -> Unit,
    onPlayRadio: (AudioStream, List<AudioStream>) -> Unit,
    onPlayVideo: (String?, String?) -> Unit,
    onToggleRadio: () -> Unit,
) {
    val density = LocalDensity.current
    // The status bar inset in pixels is added to both header heights, so fully hidden headers also
    // clear the status bar area.
    val topWindowInsetsPx = WindowInsets.statusBars.getTop(density).toFloat()
    val topWindowInsetsDp = with(density) { topWindowInsetsPx.toDp() }

    // Set by ScrollingHeader's onSizeChanged. Its Dp value becomes the tab list's top padding, so
    // the first item starts below the header.
    val scrollingHeaderHeightPx = remember { mutableFloatStateOf(0f) }
    val scrollingHeaderHeightDp = with(density) { scrollingHeaderHeightPx.floatValue.toDp() }
    // The overlay height seen by the previous run of the height effect, used to decide whether a
    // height is stable.
    val lastReportedHeightPx = remember { mutableFloatStateOf(0f) }
    val collapsingHeaderHeightPx = remember { mutableFloatStateOf(0f) }
    // While item 0 is first visible, the header rises by that item's scroll offset; past it, the
    // header is fully hidden, capped at h. Example: header 600 px plus inset 80 gives h = 680.
    // Offset 250 on item 0 yields -250, offset 900 yields -680, and any later item yields -680.
    val scrollingHeaderOffsetPx by remember(listState) {
        derivedStateOf {
            val h = scrollingHeaderHeightPx.floatValue + topWindowInsetsPx
            val overlapPx = min(if (listState.firstVisibleItemIndex > 0) h else listState.firstVisibleItemScrollOffset.toFloat(), h)
            -overlapPx
        }
    }
    // The overlay's translationY in pixels. A value of 0 is fully shown and hiddenOffset is fully
    // above the top edge. It starts at 0, which is why alpha is held at 0 until the first snap.
    val overlayHeaderOffset = remember { Animatable(0f) }
    // For example, an overlay 200 px tall with an 80 px inset gives -280.
    val hiddenOffset = -(collapsingHeaderHeightPx.floatValue + topWindowInsetsPx)
    // Becomes true once a stable overlay height has been seen and the overlay snapped to hidden.
    // It gates the overlay's alpha and the scroll and animation effects.
    val heightKnown = remember { mutableStateOf(false) }
    // Counts even a partly slid-in overlay as visible, with 1 px of tolerance. With hidden at
    // -280, an offset of -279.5 still reads as hidden and -278 as visible.
    val isOverlayVisibleNow by remember(hiddenOffset) {
        derivedStateOf { heightKnown.value && overlayHeaderOffset.value > hiddenOffset + 1f }
    }

    // Light status bar icons while the overlay header is shown, dark ones otherwise
    val shouldUseDarkIcons = !isOverlayVisibleNow
    // Runs on every composition, so the icon colour tracks each animation frame that crosses the
    // threshold.
    SetStatusBarIconsDark(shouldUseDarkIcons)

    // Handle height changes with double-check to avoid reporting early during recomposition
    LaunchedEffect(collapsingHeaderHeightPx.floatValue) {
        // Zero means the overlay has not been measured, or is not composed at all during
        // pre-tournament.
        if (collapsingHeaderHeightPx.floatValue == 0f) return@LaunchedEffect
        // A height is acted on only when it equals the value recorded by the previous run, or
        // when a newly recorded height still holds one frame later.
        val stable = collapsingHeaderHeightPx.floatValue == lastReportedHeightPx.floatValue
        // Recording before the frame wait lets the check after the wait detect a change made
        // during that frame.
        lastReportedHeightPx.floatValue = collapsingHeaderHeightPx.floatValue
        if (!stable) {
            // Suspends until the next frame. If the key changes meanwhile, this run is cancelled
            // anyway and the restarted run handles the new height.
            withFrameNanos { }
            if (collapsingHeaderHeightPx.floatValue != lastReportedHeightPx.floatValue) return@LaunchedEffect
        }
        // The snap happens only the first time. Later height changes reach the overlay through the
        // animation effect, whose keys include the height.
        if (!heightKnown.value) {
            overlayHeaderOffset.snapTo(-(collapsingHeaderHeightPx.floatValue + topWindowInsetsPx))
            heightKnown.value = true
        }
    }
    // Lets the long-lived collector below read the latest visibility without restarting on each
    // toggle.
    val currentOverlayHeaderVisible by rememberUpdatedState(isOverlayHeaderVisible)
    // Collection starts only after the height is known. It restarts with a fresh baseline whenever
    // the selected tab supplies a different list state.
    LaunchedEffect(listState, heightKnown.value) {
        if (!heightKnown.value) return@LaunchedEffect
        var prevY = listState.approxScrollY()
        // snapshotFlow emits only when the value changes. Example: moving from item 3 offset 20
        // (300020) to item 3 offset 10 (300010) gives dy = -10, and since index 3 > 0, a hidden
        // overlay is shown. A positive dy hides a visible one.
        snapshotFlow { listState.approxScrollY() }.collect { y ->
            val dy = y - prevY
            prevY = y
            if (dy > 0 && currentOverlayHeaderVisible) {
                onUpdateOverlayHeaderVisibility(false)
            } else if (dy < 0 && !currentOverlayHeaderVisible && shouldShowOverlayHeader(listState)) {
                onUpdateOverlayHeaderVisibility(true)
            }
        }
    }
    // Re-targets on visibility, height or readiness changes. A restart cancels any running
    // animation, so the overlay always heads toward the latest target over 220 ms.
    LaunchedEffect(isOverlayHeaderVisible, collapsingHeaderHeightPx.floatValue, heightKnown.value) {
        if (collapsingHeaderHeightPx.floatValue == 0f || !heightKnown.value) return@LaunchedEffect
        val targetValue = if (isOverlayHeaderVisible) 0f else hiddenOffset
        // Skips the animation only when both the pending target and the current value already
        // match.
        if (overlayHeaderOffset.targetValue != targetValue || overlayHeaderOffset.value != targetValue) {
            overlayHeaderOffset.animateTo(targetValue, tween(220))
        }
    }

    // Content gets traversal index 1 and both headers 0, so accessibility services read the
    // headers before the list even though the list is drawn first.
    Box(modifier = Modifier.fillMaxSize().semantics { isTraversalGroup = true }) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxSize().semantics { isTraversalGroup = true; traversalIndex = 1f }
        ) {
            // Selected tab content
            val tab = success.tabs.getOrNull(selectedTabIndex)
            // An out-of-range index yields null and draws no content. Tabs are matched by title,
            // not by position.
            tab?.let { selectedTab ->
                when (selectedTab.title) {
                    HomeTabs.LATEST.title -> {
                        LatestTabScreen(
                            contentId = selectedTab.contentId,
                            listState = listState,
                            topPadding = scrollingHeaderHeightDp,
                            actions = latestTabActions
                        )
                    }

                    HomeTabs.FOLLOWING.title -> {
                        FollowingTabScreen(
                            scrollingHeaderHeightDp,
                            listState,
                            actions = followingTabActions
                        )
                    }

                    HomeTabs.VIDEO_AND_RADIO.title -> {
                        VideoAndRadioTabScreen(
                            topPadding = scrollingHeaderHeightDp,
                            listState = listState,
                            isRadioPlaying = audioState.isPlaying,
                            isRadioBuffering = audioState.isBuffering,
                            nowPlayingId = audioState.mediaId,
                            onPlayRadio = onPlayRadio,
                            onPauseRadio = onToggleRadio,
                            onPlayVideo = onPlayVideo,
                            onNavigationLinkClicked = onNavigationLinkClicked
                        )
                    }

                    else -> {
                        // Any other tab is drawn only when it has a non-blank contentId.
                        if (selectedTab.contentId.isNotBlank()) {
                            AuthTabScreen(
                                selectedAuthTab = selectedTab,
                                userData = success.userData,
                                topBarOffSet = scrollingHeaderHeightDp,
                                listState = listState,
                                onNavigationLinkClicked = onNavigationLinkClicked,
                                onNavigationLinkWebviewClicked = onNavigationLinkWebviewClicked
                            )
                        }
                    }
                }

            }
        }

        // Drawn after the content so it sits on top. Its offset comes from the derived list
        // position rather than from layout.
        ScrollingHeader(
            uiState = success,
            state,
            selectedTabIndex = selectedTabIndex,
            scrollingHeaderOffset = scrollingHeaderOffsetPx,
            ticketBannerActions,
            onTabSelected,
            onSizeChanged = { scrollingHeaderHeightPx.floatValue = it },
            Modifier.semantics { isTraversalGroup = true; traversalIndex = 0f }
        )

        // Pre-tournament, the overlay is not composed. Its height stays 0 and heightKnown stays
        // false, so the scroll and animation effects never start and the icons stay dark.
        if (!state.isPreTournament) {
            // Reading overlayHeaderOffset.value here recomposes this call on each animation frame.
            // Passing heightKnown as isOverlayVisible keeps it transparent until the first snap.
            CollapsingOverlayHeader(
                uiState = success,
                state,
                selectedTabIndex = selectedTabIndex,
                headerOffset = overlayHeaderOffset.value,
                isOverlayVisible = heightKnown.value,
                topWindowInsetPadding = topWindowInsetsDp,
                ticketBannerActions,
                onTabSelected,
                onSizeChanged = { collapsingHeaderHeightPx.floatValue = it },
                Modifier.semantics { isTraversalGroup = true; traversalIndex = 0f }
            )
        }
    }
}

/**
 * A top bar, an optional ticket banner with quick links, and the tab row, moved vertically as a
 * block and reporting its own height.
 */
@Composable
fun ScrollingHeader(
    uiState: HomeUiState.Success,
    ticketBannerState: TicketBannerState,
    selectedTabIndex: Int,
    scrollingHeaderOffset: Float,
    ticketBannerActions: TicketBannerActions, onTabSelected: (Int) -> Unit,
    onSizeChanged: (Float) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth().graphicsLayer {
            // A graphicsLayer translation changes only drawing, not layout, so the height reported
            // below stays the same while the header scrolls away.
            translationY = scrollingHeaderOffset
        }.onSizeChanged { onSizeChanged(it.height.toFloat()) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Top Bar
        val topBarDescription = stringResource(R.string.feature_home_topbar_content_description) + ", " + uiState.tournamentDate
        WimTopBar(
            title = uiState.tournamentDate,
            modifier = Modifier.semantics {
                contentDescription = topBarDescription
            },
            type = TopBarType.Large(LargeTopBarType.LOGOS),
        ) { }
        // Quick links appear only inside the ticket-role branch, and then only outside
        // pre-tournament and with at least one link.
        if (ticketBannerState.hasTicketRole || ticketBannerState.hasTicketResaleRole) {
            TicketBanner(
                ticketBannerActions,
                ticketBannerState.hasMemberTicketBanner,
                Modifier
                    .padding(SpacingTokens.spacing05)
                    .clip(RoundedCornerShape(RadiusTokens.medium)),
                ticketBannerState.isPreTournament,
                ticketBannerState.hasTicketRole,
                ticketBannerState.hasTicketResaleRole,
            )
            // Quick Links Carousel
            if (!ticketBannerState.isPreTournament) {
                if (uiState.quickLinks.isNotEmpty()) {
                    ChipCarousel(
                        Modifier.padding(
                            bottom = SpacingTokens.spacing05
                        ),
                        uiState.quickLinks,
                        CarouselSize.SMALL,
                        CarouselType.PRIMARY,
                        -1,
                        { },
                        contentPadding = PaddingValues(
                            horizontal = SpacingTokens.spacing05
                        )
                    )
                }
            }
        }

        // Main tabs
        HomeTabRow(
            selectedTabIndex,
            uiState.tabs,
            onTabSelected
        )
    }
}

/**
 * A copy of the banner and, for member banners, the tab row, positioned by headerOffset. It is
 * white-backed with a member banner and transparent otherwise.
 */
@Composable
fun CollapsingOverlayHeader(
    uiState: HomeUiState.Success,
    ticketBannerState: TicketBannerState,
    selectedTabIndex: Int,
    headerOffset: Float,
    isOverlayVisible: Boolean,
    topWindowInsetPadding: Dp,
    ticketBannerActions: TicketBannerActions, onTabSelected: (Int) -> Unit,
    onSizeChanged: (Float) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.graphicsLayer {
            translationY = headerOffset
            // Fully transparent until the parent confirms a stable height, so the overlay never
            // shows at its initial shown offset.
            alpha = if (isOverlayVisible) 1f else 0f
        }
            .background(color = if (ticketBannerState.hasMemberTicketBanner) Color.White else Color.Transparent)
            .onSizeChanged { onSizeChanged(it.height.toFloat()) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Overlay Ticket Banner
        if (ticketBannerState.hasTicketRole || ticketBannerState.hasTicketResaleRole) {
            // The box is size80 minus the inset. The banner is measured without a height limit and
            // bottom-aligned, so a taller banner extends above the box instead of being cut off.
            Box(Modifier.height(SizeTokens.size80 - topWindowInsetPadding), contentAlignment = Alignment.TopStart) {
                TicketBanner(
                    ticketBannerActions,
                    ticketBannerState.hasMemberTicketBanner,
                    Modifier.wrapContentHeight(Alignment.Bottom, true).clip(RoundedCornerShape(RadiusTokens.large)),
                    ticketBannerState.isPreTournament,
                    ticketBannerState.hasTicketRole,
                    ticketBannerState.hasTicketResaleRole,
                )
            }
        }
        // Overlay Main Tabs
        if (ticketBannerState.hasMemberTicketBanner) {
            // The overlay repeats the tabs only for member banners.
            HomeTabRow(
                selectedTabIndex,
                uiState.tabs,
                onTabSelected
            )
        }
    }
}

/**
 * Sets the status bar icon colour for the hosting Activity's window. A light status bar appearance
 * means dark icons.
 */
@Composable
fun SetStatusBarIconsDark(darkIcons: Boolean) {
    val view = LocalView.current
    // SideEffect applies the flag after each successful composition, so the window follows the
    // latest argument.
    SideEffect {
        // Assumes the view's context is the Activity itself.
        val window = (view.context as Activity).window
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = darkIcons
    }
}

// Rough scroll position: item index weighted far above the in-item offset
fun LazyListState.approxScrollY(): Int = firstVisibleItemIndex * 100000 + firstVisibleItemScrollOffset

/**
 * True only once the first visible item index exceeds the threshold; with the default 0, item 0
 * must be fully scrolled off.
 */
private fun shouldShowOverlayHeader(listState: LazyListState, thresholdIndex: Int = 0): Boolean =
    listState.firstVisibleItemIndex > thresholdIndex
