/*
 * Renders a vertical, paged feed of clips for one clip key and connects it to a per-key view
 * model. ClipListDirection builds the component and view model, collects their state, ties
 * analytics and ad disposal to the lifecycle, and turns view-model calls into callbacks.
 * ClipListScreen picks what to show from the UI state: loading, error, an empty Following feed, or
 * the pager. ClipListSuccessScreen drives a VerticalPager and tracks the current clip so it can
 * send exit and enter events, request more clips and handle refresh and scroll requests. The two
 * effect helpers pass refresh status to the embedded host and run a reload cycle in response to
 * actions from the ClipActionsHandler flow.
 */
package com.torsano.cliprefactoring.presentation.clip.list

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.torsano.cliprefactoring.domain.model.clip.ClipFeedModel
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.cliprefactoring.domain.model.clip.isEmpty
import com.torsano.cliprefactoring.domain.model.clip.isNotEmpty
import com.torsano.cliprefactoring.domain.model.followcategory.FollowCategoryStatusModel
import com.torsano.cliprefactoring.presentation.clip.components.ClipLoadingIndicator
import com.torsano.cliprefactoring.presentation.clip.components.ClipRefreshButton
import com.torsano.cliprefactoring.presentation.clip.navigation.BackPressedHandler
import com.torsano.cliprefactoring.presentation.clip.navigation.CategoryNavigateHandler
import com.torsano.cliprefactoring.presentation.clip.tabs.ClipTabActionHandler
import com.torsano.cliprefactoring.presentation.clip.tabs.ClipTabOpenHandler
import com.torsano.cliprefactoring.presentation.clip.tabs.ClipTabUpdateHandler
import com.torsano.cliprefactoring.presentation.clip.utils.ClipActionsHandler
import com.torsano.cliprefactoring.presentation.model.ClipAnalyticsHolder
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.common.conditional
import com.torsano.ui.common.disableScroll
import com.torsano.ui.compose.components.clips.EmptyContentScreen
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import com.torsano.ui.di.compose.clips.ClipFeedComponent
import com.torsano.ui.di.compose.rememberComponent
import com.torsano.ui.search.SearchInput
import com.torsano.ui.util.LocalScrollToTopEvents

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Entry point for one clip feed: builds the view model's dependencies, reads its state, and passes
 * down lambdas that call the view model and the outer handlers, often both in order.
 */
@Composable
internal fun ClipListDirection(
    startClipId: String,
    clipKey: ClipKey,
    input: SearchInput?,
    isLoadingPreview: Boolean,
    model: ClipFeedModel?,
    theme: SettingsTheme? = null,
    uiTheme: UiTheme.Theme?,
    state: StorytellerEmbeddedClipsState?,
    clipStateHolder: ClipActionsHandler,
    showBanner: Boolean,
    showHeader: Boolean,
    isVisible: Boolean,
    openedReason: OpenedReason,
    followCategoryStatusModel: FollowCategoryStatusModel,
    clipAnalyticsHolder: ClipAnalyticsHolder,
    onCategoryNavigate: CategoryNavigateHandler,
    onUpdatePullToRefreshProgress: (Float) -> Unit,
    onOpenFollowableCategory: ClipTabOpenHandler,
    onUpdateCurrentClip: ClipTabUpdateHandler,
    onClickAction: ClipTabActionHandler,
    onBackPressed: BackPressedHandler,
    onDismiss: (() -> Unit)? = null,
    pageIndex: Int,
    onPageChanged: (index: Int) -> Unit,
    onRefresh: () -> Unit = {},
    isFocused: Boolean = false,
    onSearch: (subscope: String) -> Unit,
    onScroll: (delta: Int) -> Unit,
    onLoad: (cursor: Int) -> Unit,
    onAdShown: (Int?, Int?) -> Unit,
    showEmpty: Boolean,
    onEmptyAction: () -> Unit
) {

    // Builds the dependency component from this call's arguments; the factory below reads it only
    // when the view model store has no instance for this key yet.
    val component = rememberComponent {
        ClipFeedComponent(
            startClipId = startClipId,
            clipKey = clipKey,
            feedModel = model,
            searchInput = input,
            uiTheme = uiTheme,
            isVisible = isVisible,
            openedReason = openedReason,
            clipAnalyticsHolder = clipAnalyticsHolder
        )
    }

    // Because the view model is keyed by clipKey.key(), each clip key gets its own instance in the
    // same owner, so feeds for different keys do not share state.
    val viewModel: ClipFeedViewModel = viewModel(
        key = clipKey.key(),
        factory = ClipFeedViewModelFactory(component)
    )

    // Both flows are collected only while the lifecycle is at least STARTED, and each new value
    // recomposes the screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val bottomBannerState by viewModel.bottomBannerState.collectAsStateWithLifecycle()
    // Restarts whenever openedReason changes, so initialFeed runs once per distinct reason and
    // again if this composable re-enters composition.
    LaunchedEffect(openedReason) {
        viewModel.initialFeed(openedReason)
    }

    EmbeddedStateListenerEffects(
        uiState = uiState,
        state = state,
        onBackPressed = onBackPressed
    )

    // Fires on every resume, so the viewed event is sent again after each return from the
    // background.
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        viewModel.sendClipViewedAnalytics()
    }
    // Ads are disposed on pause and again when the composable leaves composition, so disposeAds
    // can run more than once for one screen.
    LifecycleEventEffect(event = Lifecycle.Event.ON_PAUSE) {
        viewModel.disposeAds()
    }
    DisposableEffect(Unit) {
        onDispose {
            viewModel.disposeAds()
        }
    }

    ClipListScreen(
        startClipId = startClipId,
        clipKey = clipKey,
        uiState = uiState,
        bannerState = bottomBannerState,
        isLoadingPreview = isLoadingPreview,
        theme = theme,
        input = input,
        state = state,
        clipStateHolder = clipStateHolder,
        showBanner = showBanner,
        showHeader = showHeader,
        pageIndex = pageIndex,
        followCategoryStatusModel = followCategoryStatusModel,
        clipAnalyticsHolder = clipAnalyticsHolder,
        onPageChanged = onPageChanged,
        onReload = { isPullToRefresh -> viewModel.reload(isPullToRefresh) },
        onScrollRequestHandled = { viewModel.onScrollRequestHandled() },
        onLoadMore = { index -> viewModel.loadMore(index) },
        onCategoryClick = { categoryId, title -> onCategoryNavigate(clipKey, categoryId, title) },
        onClipShown = { clip -> viewModel.onClipShown(clip) },
        onUpdatePullToRefreshProgress = onUpdatePullToRefreshProgress,
        onOpenFollowableCategory = onOpenFollowableCategory,
        onCurrentClipChanged = { clip ->
            viewModel.setCurrentClip(clip)
            onUpdateCurrentClip(clip)
            if (clip != null) {
                // uiState is a delegated State, so this reads the feed as it is when the clip
                // changes, not as it was when the lambda was created.
                clipAnalyticsHolder.trackClipChanged(clip, clipKey, input, uiState.feed)
                // A null clip, sent while a preview loads, only resets the current clip. Tracking
                // and search run only for a real clip, using its id as the subscope.
                onSearch(clip.id)
            }
        },
        onActionClick = { url ->
            onClickAction(url)
            viewModel.onActionClicked(url)
        },
        onClipActionClick = { clip, url ->
            onClickAction(url)
            viewModel.onActionClicked(clip, url)
        },
        onBackPressed = onBackPressed,
        onDismiss = onDismiss,
        onClipExit = { clip -> viewModel.onClipExit(clip) },
        onClipEnter = { clip -> viewModel.onClipEnter(clip) },
        onClickAction = onClickAction,
        onRefresh = onRefresh,
        onRefreshFeed = { viewModel.refreshFollowing() },
        onFocused = { viewModel.onFocused() },
        isFocused = isFocused,
        onReloadStateChanged = { isRefreshing, page -> viewModel.onReloadState(isRefreshing, page) },
        onScroll = onScroll,
        onPageVisible = { page -> viewModel.onPageVisible(page) },
        onLoad = onLoad,
        onAdShown = onAdShown,
        showEmpty = showEmpty,
        onEmptyAction = onEmptyAction
    )

}

/**
 * The order of the when decides precedence: loading beats error, error beats an empty Following
 * feed, and the pager shows only for a non-empty feed. Any other state draws nothing inside the
 * box.
 */
@Composable
internal fun ClipListScreen(
    startClipId: String,
    clipKey: ClipKey,
    uiState: ClipListUiState,
    bannerState: Map<*, *>,
    isLoadingPreview: Boolean,
    theme: SettingsTheme?,
    input: SearchInput?,
    state: StorytellerEmbeddedClipsState?,
    clipStateHolder: ClipActionsHandler,
    showBanner: Boolean,
    showHeader: Boolean,
    pageIndex: Int,
    followCategoryStatusModel: FollowCategoryStatusModel,
    clipAnalyticsHolder: ClipAnalyticsHolder,
    onPageChanged: (index: Int) -> Unit,
    onReload: (isPullToRefresh: Boolean) -> Unit,
    onScrollRequestHandled: () -> Unit,
    onLoadMore: (index: Int) -> Unit,
    onCategoryClick: (categoryId: String, title: String) -> Unit,
    onClipShown: (ClipModel) -> Unit,
    onUpdatePullToRefreshProgress: (Float) -> Unit,
    onOpenFollowableCategory: ClipTabOpenHandler,
    onCurrentClipChanged: (ClipModel?) -> Unit,
    onActionClick: (url: String) -> Unit,
    onClipActionClick: (ClipModel, url: String) -> Unit,
    onBackPressed: BackPressedHandler,
    onDismiss: (() -> Unit)?,
    onClipExit: (ClipModel) -> Unit,
    onClipEnter: (ClipModel) -> Unit,
    onClickAction: (url: String) -> Unit,
    onRefresh: () -> Unit,
    onRefreshFeed: () -> Unit,
    onFocused: () -> Unit,
    isFocused: Boolean,
    onReloadStateChanged: (isRefreshing: Boolean, page: Int) -> Unit,
    onScroll: (delta: Int) -> Unit,
    onPageVisible: (page: Int) -> Unit,
    onClipEvent: (ClipModel, String) -> Unit = { _, _ -> },
    onLoad: (cursor: Int) -> Unit,
    onAdShown: (Int?, Int?) -> Unit,
    showEmpty: Boolean,
    onEmptyAction: () -> Unit
) {

    Box(modifier = Modifier.fillMaxSize()) {

        when {
            uiState.isLoading -> ClipLoadingIndicator(Color(uiState.theme.colors.primary), Color.Transparent)

            // While in the error state, every emission from clipStateHolder.actions triggers a
            // plain reload, just like tapping the refresh button.
            uiState.hasError -> {
                LaunchedEffect(clipStateHolder.actions.asSharedFlow()) {
                    clipStateHolder.actions.collect { onReload(false) }
                }
                ClipRefreshButton(visible = true, onClick = { onReload(false) })
            }

            // Only Following keys get a dedicated empty screen; other key types skip this branch.
            uiState.clipKey.type == ClipKey.Type.Following && uiState.feed.isEmpty() -> {
                // The passed theme wins when present, and the state's theme then becomes the
                // fallback. With no passed theme, the state's theme is preferred and there is no
                // fallback.
                val settingsTheme = theme ?: uiState.settingsTheme
                val fallbackTheme = if (theme != null) uiState.settingsTheme else null
                // Runs once each time this branch is entered. It first asks for a Following
                // refresh, then handles every action by dismissing when onDismiss is set; the
                // elvis reloads only when onDismiss is null.
                LaunchedEffect(Unit) {
                    onRefreshFeed()
                    clipStateHolder.actions.collect {
                        onDismiss?.invoke() ?: onReload(false)
                    }
                }
                // Reports a null current clip once a preview starts loading, so the view model and
                // the tab stop pointing at a clip that is no longer on screen.
                LaunchedEffect(isLoadingPreview) {
                    if (isLoadingPreview) {
                        onCurrentClipChanged(null)
                    }
                }
                // Buttons whose action has no URL do nothing when tapped.
                EmptyContentScreen(
                    buttonsTheme = uiState.theme.buttons,
                    onAction = { action -> action.url?.let { url -> onActionClick(url) } },
                    preferredSettingsTheme = settingsTheme,
                    fallbackSettingsTheme = fallbackTheme
                )
            }

            uiState.feed.isNotEmpty() -> {
                val coroutineScope = rememberCoroutineScope()
                // Runs on each change of isFocused and acts only when it becomes true. It notifies
                // the view model, then refreshes Following feeds or reloads all other feeds.
                LaunchedEffect(isFocused) {
                    if (!isFocused) return@LaunchedEffect
                    onFocused()
                    if (clipKey.isFollowing) onRefreshFeed() else onReload(false)
                }
                // Refreshes the feed from the page content without blocking its caller
                val onRequestRefresh: () -> Unit = {
                    coroutineScope.launch {
                        // Non-following keys ignore this request.
                        if (clipKey.isFollowing) onRefreshFeed()
                    }
                }
                ClipListSuccessScreen(
                    startClipId = startClipId,
                    clipKey = clipKey,
                    uiState = uiState,
                    bannerState = bannerState,
                    isLoadingPreview = isLoadingPreview,
                    input = input,
                    state = state,
                    clipStateHolder = clipStateHolder,
                    showBanner = showBanner,
                    showHeader = showHeader,
                    pageIndex = pageIndex,
                    followCategoryStatusModel = followCategoryStatusModel,
                    clipAnalyticsHolder = clipAnalyticsHolder,
                    onPageChanged = onPageChanged,
                    onReload = onReload,
                    onScrollRequestHandled = onScrollRequestHandled,
                    onLoadMore = onLoadMore,
                    onCategoryClick = onCategoryClick,
                    onClipShown = onClipShown,
                    onUpdatePullToRefreshProgress = onUpdatePullToRefreshProgress,
                    onOpenFollowableCategory = onOpenFollowableCategory,
                    onCurrentClipChanged = onCurrentClipChanged,
                    onBackPressed = onBackPressed,
                    onActionClick = onActionClick,
                    onClipActionClick = onClipActionClick,
                    onDismiss = onDismiss,
                    onClipExit = onClipExit,
                    onClipEnter = onClipEnter,
                    onReloadStateChanged = onReloadStateChanged,
                    onClickAction = onClickAction,
                    onRefresh = onRefresh,
                    onRequestRefresh = onRequestRefresh,
                    onScroll = onScroll,
                    onPageVisible = onPageVisible,
                    onClipEvent = onClipEvent,
                    onLoad = onLoad,
                    onAdShown = onAdShown,
                    showEmpty = showEmpty,
                    onEmptyAction = onEmptyAction
                )
            }

            else -> Unit
        }
    }

}


/**
 * Pager screen for a non-empty feed. It picks the start page, keeps the current clip in sync with
 * the pager, reacts to refresh, scroll and scroll-to-top events, and hands each page to
 * ClipListPage.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ClipListSuccessScreen(
    startClipId: String,
    clipKey: ClipKey,
    uiState: ClipListUiState,
    bannerState: Map<*, *>,
    isLoadingPreview: Boolean,
    input: SearchInput?,
    state: StorytellerEmbeddedClipsState?,
    clipStateHolder: ClipActionsHandler,
    showBanner: Boolean,
    showHeader: Boolean,
    pageIndex: Int,
    followCategoryStatusModel: FollowCategoryStatusModel,
    clipAnalyticsHolder: ClipAnalyticsHolder,
    onPageChanged: (index: Int) -> Unit,
    onReload: (isPullToRefresh: Boolean) -> Unit,
    onScrollRequestHandled: () -> Unit,
    onLoadMore: (index: Int) -> Unit,
    onCategoryClick: (categoryId: String, title: String) -> Unit,
    onClipShown: (ClipModel) -> Unit,
    onUpdatePullToRefreshProgress: (Float) -> Unit,
    onOpenFollowableCategory: ClipTabOpenHandler,
    onCurrentClipChanged: (ClipModel?) -> Unit,
    onBackPressed: BackPressedHandler,
    onActionClick: (url: String) -> Unit,
    onClipActionClick: (ClipModel, url: String) -> Unit,
    onDismiss: (() -> Unit)?,
    onClipExit: (ClipModel) -> Unit,
    onClipEnter: (ClipModel) -> Unit,
    onReloadStateChanged: (isRefreshing: Boolean, page: Int) -> Unit,
    onClickAction: (url: String) -> Unit,
    onRefresh: () -> Unit,
    onRequestRefresh: () -> Unit,
    onScroll: (delta: Int) -> Unit,
    onPageVisible: (page: Int) -> Unit,
    onClipEvent: (ClipModel, String) -> Unit,
    onLoad: (cursor: Int) -> Unit,
    onAdShown: (Int?, Int?) -> Unit,
    showEmpty: Boolean,
    onEmptyAction: () -> Unit
) {

    // The non-null assertion relies on ClipListScreen entering this screen only after its
    // isNotEmpty check on the feed.
    val feed = uiState.feed!!
    val size = feed.clips.size

    // Uses the given page index unless a start clip is requested or the index is out of range
    val initialPage = remember(startClipId, pageIndex) {
        // The given pageIndex is used only when no start clip is requested and 0 < pageIndex <
        // size. For example, pageIndex 3 with 10 clips opens page 3, while pageIndex 12 falls
        // through to the search below.
        if (startClipId.isNotEmpty() || pageIndex <= 0 || pageIndex >= size) {
            // Without a category, the match uses externalId when the banner shows and id
            // otherwise; with a category, it always uses id. No match (-1) becomes page 0.
            val index = feed.clips.indexOfFirst { clip ->
                if (clipKey.categoryId == null) {
                    (if (showBanner) clip.externalId else clip.id) == startClipId
                } else {
                    clip.id == startClipId
                }
            }.takeIf { it != -1 } ?: 0
            // This runs inside the remember calculation, so onRefresh is called during
            // composition, and only when the value is first computed or startClipId or pageIndex
            // changes.
            if (startClipId.isNotEmpty()) {
                onRefresh()
            }
            index
        } else {
            pageIndex
        }
    }

    // The pager uses initialPage only when its state is first created. Later changes to
    // initialPage do not move it.
    val pagerState: PagerState = rememberPagerState(initialPage = initialPage) { size }
    // currentIndex and currentClipId hold the clip that last received onClipEnter. They are
    // compared by id in the page effect below.
    var currentIndex by remember { mutableIntStateOf(initialPage) }
    var currentClipId by remember { mutableStateOf(feed.clips.getOrNull(initialPage)?.id) }
    // Written through ReloadStateEffects' onRetry and reset to null whenever the current clip
    // changes.
    var pendingReload by remember { mutableStateOf<Boolean?>(null) }

    val scrollToTopEvents = LocalScrollToTopEvents.current
    val coroutineScope = rememberCoroutineScope()
    // Each scroll-to-top event launches its own animation, so collecting the next event is never
    // blocked by a running scroll.
    LaunchedEffect(Unit) {
        scrollToTopEvents.events.collect {
            coroutineScope.launch { pagerState.animateScrollToPage(0) }
        }
    }

    // currentPage follows the page nearest the snap position, so this can fire during a drag,
    // before the swipe settles.
    LaunchedEffect(pagerState.currentPage) {
        onPageChanged(pagerState.currentPage)
    }

    LaunchedEffect(pagerState.isScrollInProgress, pagerState.currentPage) {
        // Asks for more once scrolling has stopped on one of the last two pages. With 10 clips,
        // resting on page 8 or 9 calls onLoad with that page, and it can repeat for the same page
        // after each later scroll.
        if (!pagerState.isScrollInProgress && pagerState.currentPage >= feed.clips.size - 2) {
            onLoad(pagerState.currentPage)
        }
    }

    // The indicator follows isRefreshing from the state; pulling reloads with isPullToRefresh set
    // to true.
    val pullToRefresh = rememberPullRefreshState(
        refreshing = uiState.isRefreshing,
        onRefresh = { onReload(true) }
    )

    // The parameter names differ here: onAdLoaded receives the view-model reload, onShow receives
    // the dismiss callback, onReload receives the reload-state callback, and onRetry writes
    // pendingReload.
    ReloadStateEffects(
        isRefreshing = uiState.isRefreshing,
        clipStateHolder = clipStateHolder,
        clipKey = clipKey,
        model = feed,
        pagerState = pagerState,
        clipAnalyticsHolder = clipAnalyticsHolder,
        onAdLoaded = onReload,
        onShow = onDismiss,
        onBackPressed = onBackPressed,
        onReload = onReloadStateChanged,
        onRetry = { pendingReload = it },
        isHidden = showEmpty,
        onComplete = onEmptyAction
    )

    LaunchedEffect(pullToRefresh.progress) {
        onUpdatePullToRefreshProgress(pullToRefresh.progress)
    }

    // A pending scroll request jumps to its page without animation and is then acknowledged so the
    // view model can clear it. A null request does nothing.
    LaunchedEffect(uiState.scrollRequest) {
        uiState.scrollRequest?.let { page ->
            pagerState.scrollToPage(page)
            onScrollRequestHandled()
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .conditional(clipKey.categoryId == null && showHeader) { pullRefresh(pullToRefresh) }
    ) {
        // Compares clip ids rather than indices, so a page change that lands on the same clip
        // sends no events. For example, moving from page 2 (clip b) to page 3 (clip c) exits the
        // clip at index 2, enters c, and stores 3 and c. onLoadMore still runs on every page
        // change.
        LaunchedEffect(pagerState.currentPage) {
            val page = pagerState.currentPage
            val clip = feed.clips.getOrNull(page) ?: return@LaunchedEffect
            if (clip.id != currentClipId) {
                feed.clips.getOrNull(currentIndex)?.let(onClipExit)
                onClipEnter(clip)
                currentIndex = page
                currentClipId = clip.id
                pendingReload = null
            }
            onLoadMore(page)
        }

        // disableScroll receives size == 1, so the flag is true only when the feed holds exactly
        // one clip.
        Box(modifier = Modifier.fillMaxSize().disableScroll(size == 1, Orientation.Vertical)) {
            // Only visible pages are composed. Pages are keyed by clip id so their state moves
            // with the clip when the list changes; lazy layouts reject duplicate keys, so clip ids
            // must be unique.
            VerticalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxHeight()
                    .then(
                        if (showEmpty) {
                            // In empty mode, user scrolling is off and any tap on the pager calls
                            // onEmptyAction instead.
                            Modifier.pointerInput(Unit) {
                                detectTapGestures(onTap = { onEmptyAction() })
                            }
                        } else {
                            Modifier
                        }
                    ),
                beyondViewportPageCount = 0,
                userScrollEnabled = !showEmpty,
                key = { index -> feed.clips[index].id }
            ) { page ->
                ClipListPage(
                    page = page,
                    pagerState = pagerState,
                    isLoadingPreview = isLoadingPreview,
                    embeddedState = state,
                    clip = feed.clips[page],
                    onCurrentClipChanged = onCurrentClipChanged,
                    bannerState = bannerState,
                    uiState = uiState,
                    followCategoryStatusModel = followCategoryStatusModel,
                    clipAnalyticsHolder = clipAnalyticsHolder,
                    onClipShown = onClipShown,
                    onOpenFollowableCategory = onOpenFollowableCategory,
                    onActionClick = onActionClick,
                    onClipActionClick = onClipActionClick,
                    onClickAction = onClickAction,
                    searchInput = input,
                    onRequestRefresh = onRequestRefresh,
                    onScroll = onScroll,
                    onPageVisible = onPageVisible,
                    onClipEvent = onClipEvent,
                    onAdShown = onAdShown,
                    onCategoryClick = onCategoryClick
                )
            }
        }
        // The pull gesture is attached whenever there is no category and the header shows. The
        // indicator additionally needs no search input, so during a search the pull still works
        // but nothing is drawn.
        if (clipKey.categoryId == null && showHeader && input == null)
            PullRefreshIndicator(
                refreshing = uiState.isRefreshing,
                state = pullToRefresh,
                modifier = Modifier.align(Alignment.TopCenter)
            )
    }

}


/**
 * Passes following status and refresh state to the embedded host. Both effects do nothing when
 * state is null.
 */
@Composable
internal fun EmbeddedStateListenerEffects(
    uiState: ClipListUiState,
    state: StorytellerEmbeddedClipsState?,
    onBackPressed: BackPressedHandler
) {
    // This value is true when the key is not a Following key. It is passed as isEmbeddedScreen.
    val isFollowingOrChannel = !uiState.clipKey.isFollowing
    LaunchedEffect(Unit, isFollowingOrChannel) {
        state?.setFollowing(isEmbeddedScreen = isFollowingOrChannel, onBackPressed = onBackPressed)
    }

    // Forwards every change of the refresh flag or of the following status to the embedded state.
    LaunchedEffect(uiState.isRefreshing, isFollowingOrChannel) {
        state?.update(uiState.isRefreshing, isFollowingOrChannel)
    }
}

/**
 * Runs a reload cycle driven by the reloaded flag. While reloaded is false, the current page is
 * reported. Each action from the handler then sets reloaded, and once the pager is on page 0 and
 * no refresh is running, a plain reload follows. reloaded is never reset here, so each later
 * return to page 0 reloads again.
 */
@Composable
internal fun ReloadStateEffects(
    isRefreshing: Boolean,
    clipStateHolder: ClipActionsHandler,
    clipKey: ClipKey,
    model: ClipFeedModel,
    pagerState: PagerState,
    clipAnalyticsHolder: ClipAnalyticsHolder,
    onAdLoaded: (isPullToRefresh: Boolean) -> Unit,
    onShow: (() -> Unit)?,
    onBackPressed: BackPressedHandler,
    onReload: (isRefreshing: Boolean, page: Int) -> Unit,
    onRetry: (isRetry: Boolean) -> Unit,
    isHidden: Boolean,
    onComplete: () -> Unit
) {
    var reloaded by remember { mutableStateOf(false) }
    // Setting this to false in the action handler stops the reporting effect below.
    val isActive = clipAnalyticsHolder.isActive
    LaunchedEffect(isRefreshing, pagerState.currentPage, isActive.value, reloaded) {
        // Reports only while idle, active, not yet reloaded, and with a clip on the current page.
        // isRefreshing is always false at this point, so onReload receives false.
        if (!isRefreshing && !reloaded && isActive.value && model.clips.getOrNull(pagerState.currentPage) != null) {
            onReload(isRefreshing, pagerState.currentPage)
        }
    }

    LaunchedEffect(isRefreshing, pagerState.currentPage, reloaded) {
        // After an action has set reloaded, this waits until the pager reaches page 0 without a
        // refresh running, then clears pendingReload and triggers a non-pull reload.
        if (!isRefreshing && reloaded && pagerState.currentPage == 0) {
            onRetry(false)
            onAdLoaded(false)
        }
    }

    // Collection restarts when the page or isHidden changes, so each action is judged against the
    // current values.
    LaunchedEffect(clipStateHolder.actions.asSharedFlow(), pagerState.currentPage, isHidden) {
        clipStateHolder.actions.collect {
            // In empty mode, an action only completes the empty flow and skips the reload cycle.
            if (isHidden) {
                onComplete()
                return@collect
            }
            if (model.clips.getOrNull(pagerState.currentPage) == null) {
                // The elvis calls onBackPressed only when onShow is null, because invoking onShow
                // yields Unit. This path is taken when the current page has no clip.
                onShow?.invoke() ?: onBackPressed(clipKey)
                return@collect
            }
            isActive.value = false
            reloaded = true
        }
    }

}
