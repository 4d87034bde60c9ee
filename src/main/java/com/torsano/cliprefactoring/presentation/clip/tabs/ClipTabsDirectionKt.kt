/*
 * Hosts a clip feed screen that can slide a followable category screen over it. ClipTabsDirection
 * builds a DI component and view model, collects the view model's UI state, chooses one or two
 * pager pages, and places overlays, a link modal and a FollowableLayout. The main slot of that
 * layout runs ClipTabsScreen, then SuccessState, then the HorizontalPager with a header that shows
 * either a progress indicator or a tab switcher or title. The second slot draws either a
 * delegate-supplied screen or the default category screen. The pager state, the followable state
 * and the follow button's bounds are created at the top and passed down, so all parts read the
 * same values.
 */
package com.torsano.cliprefactoring.presentation.clip.tabs

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.torsano.cliprefactoring.domain.model.clip.ClipFeedModel
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.cliprefactoring.domain.model.followcategory.FollowCategoryStatusModel
import com.torsano.cliprefactoring.presentation.clip.followablecategory.ClipFollowableProfileScreenDirection
import com.torsano.cliprefactoring.presentation.clip.followablecategory.EventType
import com.torsano.cliprefactoring.presentation.clip.followablecategory.OnStorytellerActionListener
import com.torsano.cliprefactoring.presentation.clip.navigation.BackPressedHandler
import com.torsano.cliprefactoring.presentation.clip.navigation.CategoryNavigateHandler
import com.torsano.cliprefactoring.presentation.clip.utils.ClipActionsHandler
import com.torsano.cliprefactoring.presentation.model.CategoryStatusStore
import com.torsano.cliprefactoring.presentation.model.ClipAnalyticsHolder
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.common.clip.ClipContainer
import com.torsano.ui.common.onBoundsChanged
import com.torsano.ui.compose.components.link.LinkModal
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import com.torsano.ui.compose.embedded.StorytellerFollowableCategoryCustomScreen
import com.torsano.ui.di.compose.clips.ClipTabsComponent
import com.torsano.ui.di.compose.rememberComponent
import com.torsano.ui.list.StorytellerDelegate
import com.torsano.ui.pager.PriorityOverlay
import com.torsano.ui.pager.ScreenOverlay
import com.torsano.ui.pager.progress.ProgressIndicator
import com.torsano.ui.search.SearchInput
import com.torsano.ui.util.FocusableAction
import com.torsano.ui.util.LocalFocusNavigator
import com.torsano.ui.util.followablelayout.FollowableLayout
import com.torsano.ui.util.followablelayout.FollowableScreen
import com.torsano.ui.util.followablelayout.FollowableState
import com.torsano.ui.util.followablelayout.followableOffset
import com.torsano.ui.util.followablelayout.rememberFollowableLayoutState
import kotlinx.coroutines.launch

/**
 * Used both as the drawn width of the tab indicator and, halved, to centre it on its target point.
 */
private const val INDICATOR_WIDTH_DP = 28

private const val INDICATOR_HEIGHT_DP = 2

/**
 * Duration of the tween that slides the indicator between its page 0 and page 1 offsets.
 */
private const val INDICATOR_ANIMATION_DURATION_MS = 250

/**
 * Border width drawn around the back button when it has focus; 0 visible width otherwise, since
 * the colour turns transparent.
 */
private const val BACK_ICON_BORDER_SIZE = 2

/**
 * Entry composable for the clip tabs screen. It forwards lifecycle events and user actions to the
 * view model and reports open state, ad progress and current clip id to the host through the
 * callbacks. Parameters that are nullable callbacks are invoked only when supplied.
 */
@Composable
internal fun ClipTabsDirection(
    startClipId: String,
    clipKey: ClipKey,
    searchItem: SearchInput?,
    useReverseDrag: Boolean,
    storytellerTheme: UiTheme.Theme?,
    openedReason: OpenedReason,
    swipeBackEnabled: Boolean,
    showTopTabRow: Boolean,
    clipAnalyticsHolder: ClipAnalyticsHolder,
    clipStateHolder: ClipActionsHandler,
    onCategoryNavigate: CategoryNavigateHandler,
    onBackPressed: BackPressedHandler,
    onUpdateCurrentClipId: (String) -> Unit,
    storytellerState: StorytellerEmbeddedClipsState?,
    canOpenInLink: Boolean,
    onMediaLoadingEvent: (Boolean) -> Unit,
    clipFollowStatusAction: ((StorytellerCategory, Boolean) -> Unit)?,
    tabsNavigationHandler: ((Boolean) -> Unit)?,
    handleShareBackPressed: (() -> Unit)?,
) {
    val context = LocalContext.current
    // The `as` cast throws ClassCastException if this composable is hosted in a context that is
    // not an Activity; the activity is later handed to share and followable-close handling.
    val activity = context as Activity
    // The component receives the entry arguments and is the only source of the view model below.
    val component = rememberComponent {
        ClipTabsComponent(
            storytellerTheme,
            storytellerState,
            context,
            startClipId,
            clipKey,
            searchItem,
            showTopTabRow,
            clipAnalyticsHolder,
        )
    }
    // viewModel() keeps one instance per ViewModelStoreOwner, so this factory runs only when no
    // ClipTabsViewModel exists yet for that owner.
    val viewModel = viewModel<ClipTabsViewModel>(
        factory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always returns the component's view model, so the
            // cast holds only because it is requested as ClipTabsViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = component.clipTabsViewModel() as T
        },
    )
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Saved across recreation and used as the second argument of the followable state. The
    // isFollowableOpen effect below overwrites it with the current open flag.
    var permissionAlreadyRequestedOnce by rememberSaveable { mutableStateOf(false) }
    val followableState = rememberFollowableLayoutState(FollowableScreen.OpenScreen, permissionAlreadyRequestedOnce)
    val scope = rememberCoroutineScope()
    // Bounds of the follow button reported by TopRightActions; null until that button has been
    // laid out, then handed to FollowableLayout as its last argument.
    var followCategoryButtonRect by remember { mutableStateOf<Rect?>(null) }
    val scrollToPosition = state.feed
    // The following tab is only offered for feeds with following enabled outside of a category
    val pageCount =
        if (scrollToPosition == null || !scrollToPosition.enableFollowing || clipKey.categoryId != null || !showTopTabRow) {
            1
        } else {
            2
        }
    // The count lambda is read again on later recompositions, so the pager grows from 1 to 2 pages
    // once a feed arrives. Example: feed with enableFollowing true, categoryId null and
    // showTopTabRow true gives 2; a missing feed or any other combination gives 1.
    val pagerState = rememberPagerState(initialPage = 0) { pageCount }
    // Remembered without keys but derived from snapshot reads, so it updates itself. It is true
    // only while the pager is not scrolling and no progress is active.
    val isScreenActive by remember {
        derivedStateOf { !pagerState.isScrollInProgress && !state.progress.isActive }
    }

    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        viewModel.onResume()
    }

    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
        viewModel.onPause()
    }

    // Keyed on Unit, so clips load once each time this composable enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadClips()
    }

    // Despite its name, true when there is no link or when the overlay is a PriorityOverlay. While
    // a link is open only a PriorityOverlay is drawn; other overlays wait until the link is
    // dismissed.
    val isDialogShowed = state.link == null || state.overlay is PriorityOverlay
    if (isDialogShowed) {
        ScreenOverlay(
            overlay = state.overlay,
            onCancel = {
                viewModel.onOverlayCancel()
            },
            onDeferred = {
                viewModel.onOverlayDeferred()
            },
            onConfirm = {
                viewModel.onOverlayConfirm()
            },
        )
    }

    val link = state.link
    if (link != null) {
        LinkModal(
            url = link,
            theme = state.theme,
            onDismiss = {
                viewModel.onLinkDismiss()
            },
        )
    }

    // Collects for as long as this composable stays composed; each emitted event closes the
    // followable screen.
    LaunchedEffect(Unit) {
        clipStateHolder.closeFollowableEvents.collect {
            followableState.close()
        }
    }

    val isFollowableOpen = followableState.isOpen.value
    // Runs again on each change of the open flag, saving it into the saveable flag and notifying
    // the host when a handler is given.
    LaunchedEffect(isFollowableOpen) {
        permissionAlreadyRequestedOnce = isFollowableOpen
        tabsNavigationHandler?.invoke(isFollowableOpen)
    }

    // Keeps the embedded state's non-skippable-ad flag in step with the progress indicator, re-run
    // only when the flag flips.
    LaunchedEffect(state.progress.isActive) {
        storytellerState?.setNonSkippableAdShowing(state.progress.isActive)
    }

    // Positional arguments in order: modifier, followable state, screen-active flag, main content,
    // followable content, close callback, follow button bounds.
    FollowableLayout(
        Modifier.fillMaxSize(),
        followableState,
        isScreenActive,
        {
            // isDialogShowed here is the followable screen's open flag, not the overlay flag
            // computed above.
            ClipTabsScreen(
                pagerState = pagerState,
                feedId = startClipId,
                categoryKey = clipKey,
                state = state,
                isDialogShowed = followableState.isOpen.value,
                searchItem = searchItem,
                storytellerState = storytellerState,
                useReverseDrag = useReverseDrag,
                canOpenInLink = canOpenInLink,
                showTopTabRow = showTopTabRow,
                swipeBackEnabled = swipeBackEnabled,
                openedReason = openedReason,
                clipFollowStatusAction = state.followCategoryStatus,
                clipAnalyticsHolder = clipAnalyticsHolder,
                clipStateHolder = clipStateHolder,
                onCategoryNavigate = onCategoryNavigate,
                onBackPressed = onBackPressed,
                onFollowButtonPositioned = { rect -> followCategoryButtonRect = rect },
                onOpenFollowable = { scope.launch { followableState.open() } },
                onCloseFollowable = { scope.launch { followableState.close() } },
                onFollowCategoryClick = { viewModel.onFollowCategoryClick() },
                onLinkClick = { url -> viewModel.onLinkClick(context, url) },
                onCurrentClipChanged = onUpdateCurrentClipId,
                onShareBackPressed = { handleShareBackPressed?.invoke() },
                onPageChanged = { page, reason -> viewModel.onPageChanged(page, reason) },
                onShareClick = { clipId -> viewModel.onShareClick(activity, clipId) },
                onMediaLoadingEvent = onMediaLoadingEvent,
                onClipVisibilityChanged = { visible -> viewModel.onClipVisibilityChanged(visible) },
                onFollowStatusChanged = { category, isFollowed ->
                    clipFollowStatusAction?.invoke(category, isFollowed)
                },
                onProgressTap = { viewModel.onProgressTap() },
                onProgressBack = { viewModel.onProgressBack() },
            )
        },
        {
            // A delegate in state selects the delegate's custom screen; without one, the default
            // category screen is drawn.
            val delegate = state.storytellerDelegate
            if (delegate != null) {
                CustomFollowableScreen(
                    storytellerDelegate = delegate,
                    offestState = followableState,
                    category = state.followableCategory,
                )
            } else {
                // Arguments are matched to the names DefaultFollowableCategory declares. The
                // status store goes to onClosed, the theme to swipeBackEnabled and the listener
                // map to storytellerDelegate. The last lambda closes the followable screen.
                DefaultFollowableCategory(
                    offestState = followableState,
                    category = state.followableCategory,
                    showExpandedHeader = state.showExpandedHeader,
                    clip = state.currentClip,
                    onClosed = viewModel.categoryStatusStore,
                    swipeBackEnabled = state.theme,
                    storytellerDelegate = state.actionListeners,
                    onCpmClicked = { clip -> clipAnalyticsHolder.onCtaClick(clip) },
                    callCategoryHandle = { clip -> viewModel.onFollowClick(clip) },
                    CategoryNavigateHandler = { category -> viewModel.onCategoryClick(category) },
                    clipFollowStatusAction = { scope.launch { followableState.close() } },
                )
            }
        },
        {
            // Reads state.currentClip when invoked, so the clip passed is the one current at that
            // moment, together with the activity.
            viewModel.onFollowableClosed(activity, state.currentClip)
        },
        followCategoryButtonRect,
    )
}

/**
 * Draws the pager content, then the top-right actions over it inside a ClipContainer, and reports
 * current clip changes upward. clipFollowStatusAction is a status model here and reaches
 * SuccessState as stateAction.
 */
@Composable
private fun ClipTabsScreen(
    pagerState: PagerState,
    feedId: String,
    categoryKey: ClipKey,
    state: ClipTabsState,
    isDialogShowed: Boolean,
    searchItem: SearchInput?,
    storytellerState: StorytellerEmbeddedClipsState?,
    useReverseDrag: Boolean,
    canOpenInLink: Boolean,
    showTopTabRow: Boolean,
    swipeBackEnabled: Boolean,
    openedReason: OpenedReason,
    clipFollowStatusAction: FollowCategoryStatusModel,
    clipAnalyticsHolder: ClipAnalyticsHolder,
    clipStateHolder: ClipActionsHandler,
    onCategoryNavigate: CategoryNavigateHandler,
    onBackPressed: BackPressedHandler,
    onFollowButtonPositioned: (Rect) -> Unit,
    onOpenFollowable: () -> Unit,
    onCloseFollowable: () -> Unit,
    onFollowCategoryClick: () -> Unit,
    onLinkClick: (String) -> Unit,
    onCurrentClipChanged: (String) -> Unit,
    onShareBackPressed: () -> Unit,
    onPageChanged: (Int, OpenedReason) -> Unit,
    onShareClick: (String) -> Unit,
    onMediaLoadingEvent: (Boolean) -> Unit,
    onClipVisibilityChanged: (Boolean) -> Unit,
    onFollowStatusChanged: (StorytellerCategory, Boolean) -> Unit,
    onProgressTap: () -> Unit,
    onProgressBack: () -> Unit,
) {
    ClipContainer {
        val currentClip = state.currentClip
        // Keyed on the clip, so the id is reported once per change; a null clip reports nothing.
        LaunchedEffect(currentClip) {
            if (currentClip != null) {
                onCurrentClipChanged(currentClip.id)
            }
        }
        SuccessState(
            pagerState = pagerState,
            state = state,
            feedId = feedId,
            categoryKey = categoryKey,
            searchItem = searchItem,
            isDialogShowed = isDialogShowed,
            storytellerState = storytellerState,
            useReverseDrag = useReverseDrag,
            canOpenInLink = canOpenInLink,
            showTopTabRow = showTopTabRow,
            swipeBackEnabled = swipeBackEnabled,
            openedReason = openedReason,
            stateAction = clipFollowStatusAction,
            clipAnalyticsHolder = clipAnalyticsHolder,
            clipStateHolder = clipStateHolder,
            onPageChanged = onPageChanged,
            onCategoryNavigate = onCategoryNavigate,
            onOpenFollowable = onOpenFollowable,
            onCloseFollowable = onCloseFollowable,
            onLinkClick = onLinkClick,
            onBackPressed = onBackPressed,
            onShareBackPressed = onShareBackPressed,
            onShareClick = onShareClick,
            onMediaLoadingEvent = onMediaLoadingEvent,
            onClipVisibilityChanged = onClipVisibilityChanged,
            onFollowStatusChanged = onFollowStatusChanged,
            onProgressTap = onProgressTap,
            onProgressBack = onProgressBack,
        )
        // Remembered without keys, so the action keeps the onFollowCategoryClick from the first
        // composition.
        val followAction = remember { FocusableAction(onFollowCategoryClick, false) }
        // Argument names follow TopRightActions' declaration: isScreenActive takes the bounds
        // callback, feedId the embedded state, categoryKey the search input and searchItem the
        // follow action.
        TopRightActions(
            modifier = Modifier,
            isScreenActive = onFollowButtonPositioned,
            feedId = storytellerState,
            categoryKey = searchItem,
            state = state,
            searchItem = followAction,
        )
    }
}

/**
 * Draws a single focusable button in a Row when the shown clip allows top actions. The button
 * reports its bounds to isScreenActive and runs searchItem's action on click.
 */
@Composable
private fun TopRightActions(
    modifier: Modifier,
    isScreenActive: (Rect) -> Unit,
    feedId: StorytellerEmbeddedClipsState?,
    categoryKey: SearchInput?,
    state: ClipTabsState,
    searchItem: FocusableAction,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Inset from the embedded state, used as a dp count; 0 when there is no embedded state.
        val safeAreaTopPadding = (feedId?.topInsetState?.intValue ?: 0).dp
        // Shown only with no search input or a category-details search, top actions on, and a
        // current clip that is neither an ad nor a native ad.
        if (
            (categoryKey == null || categoryKey.isCategoryDetails) &&
            state.showTopActions &&
            state.currentClip != null &&
            !state.currentClip.isAd &&
            !state.currentClip.isNativeAd()
        ) {
            // Bounds go to isScreenActive, which stores them as the follow button rect; the 2dp
            // border turns white only while the action is focused.
            IconButton(
                onClick = {
                    searchItem.action()
                },
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(top = safeAreaTopPadding)
                    .size(48.dp)
                    .onBoundsChanged { rect -> isScreenActive(rect) }
                    .border(
                        width = 2.dp,
                        color = if (searchItem.isFocused.value) Color.White else Color.Transparent,
                    ),
            ) {
            }
        }
    }
}

/**
 * Hosts the HorizontalPager and the header above it. Its remembered states are shared with every
 * page: the title alpha, the two saved page indices, the opened reason and the page-changed flag.
 * The header shows the progress indicator, the two-tab switcher or the feed title.
 */
@Composable
private fun SuccessState(
    pagerState: PagerState,
    state: ClipTabsState,
    feedId: String,
    categoryKey: ClipKey,
    searchItem: SearchInput?,
    isDialogShowed: Boolean,
    storytellerState: StorytellerEmbeddedClipsState?,
    useReverseDrag: Boolean,
    canOpenInLink: Boolean,
    showTopTabRow: Boolean,
    swipeBackEnabled: Boolean,
    openedReason: OpenedReason,
    stateAction: FollowCategoryStatusModel,
    clipAnalyticsHolder: ClipAnalyticsHolder,
    clipStateHolder: ClipActionsHandler,
    onPageChanged: (Int, OpenedReason) -> Unit,
    onCategoryNavigate: CategoryNavigateHandler,
    onOpenFollowable: () -> Unit,
    onCloseFollowable: () -> Unit,
    onLinkClick: (String) -> Unit,
    onBackPressed: BackPressedHandler,
    onShareBackPressed: () -> Unit,
    onShareClick: (String) -> Unit,
    onMediaLoadingEvent: (Boolean) -> Unit,
    onClipVisibilityChanged: (Boolean) -> Unit,
    onFollowStatusChanged: (StorytellerCategory, Boolean) -> Unit,
    onProgressTap: () -> Unit,
    onProgressBack: () -> Unit,
) {
    // Written by pages and read by the header, which uses 1 - value as its alpha; for example 0.25
    // gives a header alpha of 0.75.
    val titleAlpha = remember { mutableFloatStateOf(0f) }
    val coroutineScope = rememberCoroutineScope()
    // Lets the first run of the page effect pass without marking a page change.
    val isFirstLaunch = remember { mutableStateOf(true) }
    val currentOpenedReason = remember { mutableStateOf(openedReason) }
    // Saved across recreation and handed to every page together with the second index below.
    val firstPageIndex = rememberSaveable { mutableIntStateOf(0) }
    val secondPageIndex = rememberSaveable { mutableIntStateOf(0) }
    // Becomes true on the first page switch after entry and is never reset here.
    val hasPageChanged = remember { mutableStateOf(false) }

    // The first run, at the start page, only clears isFirstLaunch; later runs set hasPageChanged.
    // Every run, including the first, reports the page with the reason currently held in
    // currentOpenedReason, which pages may replace.
    LaunchedEffect(pagerState.currentPage) {
        if (isFirstLaunch.value) {
            isFirstLaunch.value = false
        } else {
            hasPageChanged.value = true
        }
        onPageChanged(pagerState.currentPage, currentOpenedReason.value)
    }

    // Enabled only while progress is active, so back presses then go to onProgressBack instead of
    // outer handlers.
    BackHandler(state.progress.isActive) {
        onProgressBack()
    }

    // While the progress bar is active, taps on the pager are consumed by it
    val progressModifier =
        if (state.progress.isActive) {
            // Keyed on Unit, so the detector keeps the onProgressTap seen when this modifier was
            // attached; it is attached again each time progress becomes active.
            Modifier.pointerInput(Unit) {
                detectTapGestures { onProgressTap() }
            }
        } else {
            Modifier
        }

    // With 0 pages beyond the viewport, neighbours are composed only while a scroll shows them.
    // User scrolling is off during progress, except when a scroll is already running, so that
    // scroll can finish.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize().then(progressModifier),
        beyondViewportPageCount = 0,
        userScrollEnabled = !state.progress.isActive || pagerState.isScrollInProgress,
    ) { page ->
        ClipTabPage(
            page = page,
            categoryKey = categoryKey,
            pagerState = pagerState,
            openedReason = openedReason,
            state = state,
            useReverseDrag = useReverseDrag,
            isDialogShowed = isDialogShowed,
            feedId = feedId,
            searchItem = searchItem,
            storytellerState = storytellerState,
            clipStateHolder = clipStateHolder,
            canOpenInLink = canOpenInLink,
            showTopTabRow = showTopTabRow,
            swipeBackEnabled = swipeBackEnabled,
            followStatus = stateAction,
            clipAnalyticsHolder = clipAnalyticsHolder,
            onCategoryNavigate = onCategoryNavigate,
            titleAlpha = titleAlpha,
            onOpenFollowable = onOpenFollowable,
            onCloseFollowable = onCloseFollowable,
            onLinkClick = onLinkClick,
            onBackPressed = onBackPressed,
            firstPageIndex = firstPageIndex,
            onShareBackPressed = onShareBackPressed,
            onShareClick = onShareClick,
            onMediaLoadingEvent = onMediaLoadingEvent,
            onClipVisibilityChanged = onClipVisibilityChanged,
            onFollowStatusChanged = onFollowStatusChanged,
            onProgressTap = onProgressTap,
            secondPageIndex = secondPageIndex,
            currentOpenedReason = currentOpenedReason,
            hasPageChanged = hasPageChanged,
            coroutineScope = coroutineScope,
        )
    }

    // Header band with a gradient from 80% black to transparent, drawn after the pager so it lies
    // on top.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color.Black.copy(alpha = 0.8f),
                        Color.Transparent,
                    ),
                ),
            ),
    ) {
        val safeAreaTopPadding = (storytellerState?.topInsetState?.intValue ?: 0).dp
        // 60dp side padding when the tab switcher is shown, 48dp otherwise.
        val horizontalPadding = (if (pagerState.pageCount == 2) 60 else 48).dp

        // This condition and the one below exclude each other: the indicator shows only with
        // progress active and no scroll; otherwise the title or tabs show.
        if (state.progress.isActive && !pagerState.isScrollInProgress) {
            ProgressIndicator(
                state.progress,
                Modifier
                    .statusBarsPadding()
                    .padding(top = safeAreaTopPadding)
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
            )
        }

        // Example: progress active and the user swiping pages shows the tabs or title; progress
        // active and idle shows only the indicator.
        if (!state.progress.isActive || pagerState.isScrollInProgress) {
            Box(
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(start = horizontalPadding, top = safeAreaTopPadding, end = horizontalPadding)
                    .height(48.dp)
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .alpha(1f - titleAlpha.floatValue),
            ) {
                // Two pages means the switcher; one page shows the feed title, and only when the
                // current clip is not an ad.
                if (pagerState.pageCount == 2) {
                    // Each tab's callback launches onTabChanged with the tab index, 0 for left and
                    // 1 for right, on this scope.
                    SwitcherTabRow(
                        state = state,
                        parentColor = Color(state.theme.colors.primary),
                        pagerState = pagerState,
                        onClose = {
                            coroutineScope.launch { clipStateHolder.onTabChanged(0) }
                        },
                        onRightReported = {
                            coroutineScope.launch { clipStateHolder.onTabChanged(1) }
                        },
                    )
                } else {
                    state.currentClip?.let { feedItem ->
                        if (!feedItem.isAd) {
                            // showBackIcon takes the category id, so a clip key with a category id
                            // always makes Title fall back to text.
                            Title(showBackIcon = categoryKey.categoryId, searchItem = state.feed!!)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Back arrow button in the top-start corner, tinted with the theme's primary colour, bordered
 * white while focused and reporting its bounds through onBoundsChanged.
 */
@Composable
private fun BoxScope.ClipBackButton(
    theme: UiTheme.Theme,
    topPadding: Dp,
    startPadding: Dp,
    isFocused: Boolean,
    onClick: () -> Unit,
    onBoundsChanged: (Rect) -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .statusBarsPadding()
            .padding(start = startPadding, top = topPadding)
            .size(48.dp)
            .onBoundsChanged(onBoundsChanged)
            .border(
                width = BACK_ICON_BORDER_SIZE.dp,
                color = if (isFocused) Color.White else Color.Transparent,
            )
            .align(Alignment.TopStart),
    ) {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = null,
            tint = Color(theme.colors.primary),
        )
    }
}

/**
 * Two-tab switcher whose indicator follows the measured title widths. Both tabs are registered
 * with the focus navigator, and each tab scrolls the pager and then notifies its callback.
 */
@Composable
private fun BoxScope.SwitcherTabRow(
    state: ClipTabsState,
    parentColor: Color,
    pagerState: PagerState,
    onClose: () -> Unit,
    onRightReported: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // Measured widths of the left and right titles; they stay 0dp until a title is laid out, which
    // makes the indicator centre on the whole tab.
    val leftEdge = remember { mutableStateOf(0.dp) }
    val rightEdge = remember { mutableStateOf(0.dp) }
    val focusNavigator = LocalFocusNavigator.current
    // Remembered once; the scroll is launched and the callback runs right away, before the page
    // animation ends.
    val leftTabAction = remember {
        FocusableAction(
            {
                coroutineScope.launch { pagerState.animateScrollToPage(0) }
                onClose()
            },
            false,
        )
    }
    val rightTabAction = remember {
        FocusableAction(
            {
                coroutineScope.launch { pagerState.animateScrollToPage(1) }
                onRightReported()
            },
            false,
        )
    }

    // Registers both actions when the row enters composition and unregisters the same instances
    // when it leaves.
    DisposableEffect(Unit) {
        focusNavigator.register(leftTabAction, rightTabAction)
        onDispose {
            focusNavigator.unregister(leftTabAction, rightTabAction)
        }
    }

    // The selected index follows the pager's current page; the default divider is replaced by an
    // empty one.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.Center),
        containerColor = Color.Transparent,
        contentColor = Color.White,
        indicator = { tabPositions ->
            SwitcherIndicator(
                parentColor = parentColor,
                leftTitleWidth = leftEdge.value,
                rightTitleWidth = rightEdge.value,
                tabPositions = tabPositions,
                pagerState = pagerState,
            )
        },
        divider = {},
    ) {
        // The left title is end-aligned and the right one start-aligned, so both sit against the
        // middle of the row.
        SwitcherTab(
            title = state.leftTabTitle,
            isSelected = pagerState.currentPage == 0,
            horizontalArrangement = Arrangement.End,
            modifier = Modifier.border(
                width = 2.dp,
                color = if (leftTabAction.isFocused.value) Color.White else Color.Transparent,
            ),
            onClick = leftTabAction.action,
            onRenderTab = { width -> leftEdge.value = width },
        )

        SwitcherTab(
            title = state.rightTabTitle,
            isSelected = pagerState.currentPage == 1,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.border(
                width = 2.dp,
                color = if (rightTabAction.isFocused.value) Color.White else Color.Transparent,
            ),
            onClick = rightTabAction.action,
            onRenderTab = { width -> rightEdge.value = width },
        )
    }
}

// Shortens a long title in the middle so that it fits the available width, keeping its last five characters.
private fun ellipsizeMiddle(
    text: String,
    constraints: Density,
    availableWidthDp: Dp,
): String {
    with(constraints) {
        // Texts of 8 characters or fewer are returned unchanged before any width is computed.
        if (text.length <= 8) return text
        val sp = 16.sp.toPx()
        // Each glyph is assumed to be 0.6 times the 16sp font size; one slot is taken off the fit
        // and the count is never below 8.
        val avg = sp * .6f
        val chars = ((availableWidthDp.toPx() / avg).toInt() - 1).coerceAtLeast(8)
        return if (text.length <= chars) {
            text
        } else {
            // Example at density 2 and font scale 1: 16sp is 32px, average 19.2px; 100dp is 200px,
            // giving 10 - 1 = 9 characters. A 12-character title keeps 3 leading characters, the
            // ellipsis and the last 5, so the result is 9 characters.
            val tail = 5
            val head = chars - tail - 1
            "${text.take(head)}…${text.takeLast(tail)}"
        }
    }
}

@Composable
private fun SwitcherIndicator(
    parentColor: Color,
    leftTitleWidth: Dp,
    rightTitleWidth: Dp,
    tabPositions: List<TabPosition>,
    pagerState: PagerState,
) {
    // Page 0 with tab left 0dp and width 150dp: with no measured title, 0 + 75 - 14 = 61dp. With
    // an 80dp title, 0 + 150 - 40 - 14 - 16 = 80dp. Page 1 with tab left 150dp and a 60dp title
    // gives 16 + 150 + 30 - 14 = 182dp. Pages other than 0 and 1 give 0dp.
    val indicatorWidth = INDICATOR_WIDTH_DP.dp
    val indent =
        when (pagerState.currentPage) {
            0 -> {
                if (leftTitleWidth == 0.dp) {
                    tabPositions[0].left +
                        tabPositions[0].width / 2 -
                        indicatorWidth / 2
                } else {
                    tabPositions[0].left +
                        tabPositions[0].width -
                        leftTitleWidth / 2 -
                        indicatorWidth / 2 -
                        16.dp
                }
            }

            1 -> {
                if (rightTitleWidth == 0.dp) {
                    tabPositions[1].left +
                        tabPositions[1].width / 2 -
                        indicatorWidth / 2
                } else {
                    16.dp +
                        (tabPositions[1].left + rightTitleWidth / 2 - indicatorWidth / 2)
                }
            }

            else -> {
                0.dp
            }
        }
    // Each new target restarts the tween from the current animated value, so fast page changes
    // slide smoothly.
    val indicatorOffset by animateDpAsState(
        targetValue = indent,
        animationSpec = tween(
            durationMillis = INDICATOR_ANIMATION_DURATION_MS,
            easing = FastOutSlowInEasing,
        ),
    )

    // The box is first pinned to the bottom start of the full width, then shifted by the animated
    // offset. The offset is read inside the lambda, during placement, and then rounded to whole
    // pixels.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentSize(Alignment.BottomStart)
                .offset { IntOffset(indicatorOffset.roundToPx(), 0) }
                .width(indicatorWidth)
                .padding(bottom = 6.dp)
                .height(INDICATOR_HEIGHT_DP.dp)
                .background(
                    color = parentColor,
                    shape = RoundedCornerShape(4.dp),
                ),
    )
}

/**
 * One tab whose title is middle-ellipsized to the space it gets. The title's laid-out width is
 * reported back in dp so the indicator can be positioned against it.
 */
@Composable
private fun SwitcherTab(
    title: String,
    isSelected: Boolean,
    horizontalArrangement: Arrangement.Horizontal,
    modifier: Modifier,
    onClick: () -> Unit,
    onRenderTab: (Dp) -> Unit,
) {
    val density = LocalDensity.current

    // The Tab's own click does nothing; only the clickable on the Text runs onClick.
    Tab(
        selected = isSelected,
        onClick = {},
        text = {
            BoxWithConstraints(modifier = modifier) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = horizontalArrangement,
                ) {
                    Text(
                        text = ellipsizeMiddle(title, density, this@BoxWithConstraints.maxWidth),
                        modifier = Modifier
                            .clickable(onClick = onClick)
                            .onGloballyPositioned { coordinates ->
                                onRenderTab(with(density) { coordinates.size.width.toDp() })
                            },
                        color = if (isSelected) Color.White else Color.White.copy(alpha = 0.6f),
                        fontSize = 16.sp,
                        maxLines = 1,
                    )
                }
            }
        },
        interactionSource = NoRippleInteractionSource(),
    )
}

/**
 * Shows the feed's title image when it has one and no category id was passed; otherwise shows the
 * feed title as centred single-line text.
 */
@Composable
private fun BoxScope.Title(
    showBackIcon: String?,
    searchItem: ClipFeedModel,
) {
    if (searchItem.feedTitleImageUrl.isNotEmpty() && showBackIcon == null) {
        AsyncImage(
            model = searchItem.feedTitleImageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
        )
    } else {
        Text(
            text = searchItem.feedTitle,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            color = Color.White,
            fontSize = 22.sp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.W600,
            letterSpacing = 0.sp,
            textAlign = TextAlign.Center,
            lineHeight = 28.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Takes a composable factory from the delegate and calls it with a screen model. The model holds
 * the followable offset modifier, the category and a callback that closes the followable screen.
 */
@Composable
private fun CustomFollowableScreen(
    storytellerDelegate: StorytellerDelegate,
    offestState: FollowableState,
    category: StorytellerCategory?,
) {
    // The scope is obtained before the null check, so the remember calls stay in the same order
    // whether or not a category is present.
    val scope = rememberCoroutineScope()
    // The custom screen is drawn for a clip's followable category only.
    if (category == null) return
    val customFollowableScreen = storytellerDelegate.customScreenForCategory()

    customFollowableScreen(
        StorytellerFollowableCategoryCustomScreen(
            Modifier.followableOffset(swipeState = offestState),
            category,
            {
                scope.launch { offestState.close() }
            },
        ),
    )
}

@Composable
private fun DefaultFollowableCategory(
    offestState: FollowableState,
    category: StorytellerCategory?,
    showExpandedHeader: Boolean,
    clip: ClipModel?,
    onClosed: CategoryStatusStore,
    swipeBackEnabled: UiTheme.Theme,
    storytellerDelegate: Map<EventType, OnStorytellerActionListener>?,
    onCpmClicked: (ClipModel?) -> Unit,
    callCategoryHandle: (ClipModel?) -> Unit,
    CategoryNavigateHandler: (StorytellerCategory) -> Unit,
    clipFollowStatusAction: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // The category screen is drawn for a clip's followable category only.
    if (category == null) return

    // Ends in Unit so the lambda is () -> Unit instead of returning the launched Job.
    val onClose = {
        scope.launch { offestState.close() }
        Unit
    }
    // Both lambdas capture the clip from this composition and pass it through even when it is
    // null.
    val onCpm = { onCpmClicked(clip) }
    val onCallCategory = { callCategoryHandle(clip) }

    if (showExpandedHeader) {
        // Positional arguments: category, offset modifier, status store, theme, followable state,
        // listener map, close, call-to-action click, follow click, category navigation and follow
        // status action.
        ClipFollowableProfileScreenDirection(
            category,
            Modifier.followableOffset(swipeState = offestState),
            onClosed,
            swipeBackEnabled,
            offestState,
            storytellerDelegate,
            onClose,
            onCpm,
            onCallCategory,
            { CategoryNavigateHandler(category) },
            clipFollowStatusAction,
        )
    } else {
        ClipFollowableProfileScreenDirection(
            category,
            Modifier.followableOffset(swipeState = offestState),
            onClosed,
            swipeBackEnabled,
            offestState,
            storytellerDelegate,
            onClose,
            onCpm,
            onCallCategory,
            { CategoryNavigateHandler(category) },
            clipFollowStatusAction,
        )
    }
}
