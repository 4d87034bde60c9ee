/*
 * Renders a single page of the pager for the page index it is given. Each branch builds a ClipKey,
 * decides whether that page may show an ad, and passes the shared state and handlers, plus
 * page-specific updaters, to DesignIX.clipslistModel. The two pages keep separate remembered
 * offset and index updaters and read separate index states: pageIndex for page 0 and currentIndex
 * for page 1. Both branches read the same ClipTabsUiState snapshot and the same openedReasonState,
 * and both forward the same callbacks for category visit, follow, funnel and navigation.
 */
package com.torsano.cliprefactoring.presentation.clip.tabs

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.cliprefactoring.domain.model.followcategory.FollowCategoryStatusModel
import com.torsano.cliprefactoring.presentation.clip.list.DesignIX
import com.torsano.cliprefactoring.presentation.clip.navigation.BackPressedHandler
import com.torsano.cliprefactoring.presentation.clip.navigation.CategoryNavigateHandler
import com.torsano.cliprefactoring.presentation.clip.utils.ClipActionsHandler
import com.torsano.cliprefactoring.presentation.model.ClipAnalyticsHolder
import com.torsano.domain.entities.OpenedReason
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import com.torsano.ui.pager.ReadyPagerStatus
import com.torsano.ui.search.SearchInput
import kotlinx.coroutines.CoroutineScope

// Content of the two-page horizontal pager: page 0 shows the category, default or
// For You clips list, page 1 the Following clips list.

class HorizontalPagerContent(
    val key: ClipKey,
    val pagerState: PagerState,
    val reason: OpenedReason,
    val state: ClipTabsUiState,
    val isScreenActive: Boolean,
    val isInterrupted: Boolean,
    val query: String,
    val searchInput: SearchInput,
    val embeddedState: StorytellerEmbeddedClipsState,
    val clipActions: ClipActionsHandler,
    val isClipsLiked: Boolean,
    val showLoginOption: Boolean,
    val premiumEnabled: Boolean,
    val followCategory: FollowCategoryStatusModel,
    val listModel: ClipAnalyticsHolder,
    val navigator: CategoryNavigateHandler,
    val pageOffset: MutableFloatState,
    val pagerCallbacks: FollowableCallback,
    val pageCallbacks: CategoryFollowCallback,
    val sourceCallbacks: ClipTabsActivityCallback,
    val secondaryNavigator: BackPressedHandler,
    val pageIndex: MutableIntState,
    val onRetry: () -> Unit,
    val tabCallbacks: ClipTabsRefreshCallback,
    val onClipSelected: (ClipModel) -> Unit,
    val onPageChanged: (Int) -> Unit,
    val onItemAction: (Any?, Any?) -> Unit,
    val onRefresh: () -> Unit,
    // Compose change flags of the enclosing composable call
    val primaryFlags: Int,
    val secondaryFlags: Int,
    val tertiaryFlags: Int,
    val currentIndex: MutableIntState,
    val openedReasonState: MutableState<OpenedReason>,
    val isSubscribedState: MutableState<Boolean>,
    val scope: CoroutineScope,
) {
    /**
     * Only page indices 0 and 1 produce content; any other index emits nothing.
     */
    @Composable
    operator fun invoke(pageScope: PagerScope, page: Int) {
        if (page == 0) {
            // The incoming key is copied with only its type replaced. For example, a key of type
            // Following on a two-page pager becomes ForYou here.
            val clipKey = key.copy(
                type = when {
                    key.type is ClipKey.Type.CategoryLatest || key.type is ClipKey.Type.CategoryPopular -> key.type
                    // Category types are checked first, so a single-page pager opened for
                    // CategoryLatest or CategoryPopular keeps that type instead of getting
                    // Default.
                    pagerState.pageCount == 1 -> ClipKey.Type.Default
                    else -> ClipKey.Type.ForYou
                },
            )
            // Feed data for the single item is passed only when the screen was not opened by
            // deeplink; a deeplink open gives null, and page 1 always passes null.
            val ftuData = if (!reason.isDeeplink) state.feed else null
            // An ad is allowed only when all five conditions hold. For example, while page 1 is
            // the current page, page 0 gets false even if everything else holds.
            val shouldShowAd = isScreenActive &&
                pagerState.currentPage == 0 &&
                !isInterrupted &&
                state.pagerStatus is ReadyPagerStatus &&
                state.pendingOverlay == null
            // Reading intValue during composition makes this page recompose when the index
            // changes.
            val selectedIndex = pageIndex.intValue
            // Remembered per MutableFloatState instance, so the updater survives recompositions
            // until a different pageOffset object is passed. Page 1 keys on the same pageOffset
            // but uses FirstPageOffsetUpdater.
            val offsetUpdater = remember(pageOffset) { OffsetUpdater(pageOffset) }
            val pageIndexUpdater = remember(pageIndex) { PageIndexUpdater(pageIndex) }
            // Unlike page 1, this call passes the query as title, the search input as model, and
            // the real isClipsLiked and premiumEnabled values; it sets no onBackPressed.
            DesignIX.clipslistModel(
                title = query,
                key = clipKey,
                model = searchInput,
                showAd = shouldShowAd,
                singleItemFTU = ftuData,
                listContentTheme = state.uiTheme,
                embeddedClipsState = embeddedState,
                actions = clipActions,
                isClipsLiked = isClipsLiked,
                showLoginOption = showLoginOption,
                premiumEnabled = premiumEnabled,
                openedReason = openedReasonState.value,
                followCategory = followCategory,
                listModel = listModel,
                navigator = navigator,
                offsetAdapter = offsetUpdater,
                onCategoryVisit = pagerCallbacks,
                followableLayout = pageCallbacks,
                funnelUpdate = sourceCallbacks,
                topBarNavigator = secondaryNavigator,
                menuItemState = selectedIndex,
                pageIndex = pageIndexUpdater,
                onRefresh = onRetry,
                theme = tabCallbacks,
                onSingleClipSelected = onClipSelected,
                onTabSelected = onPageChanged,
                onAction = onItemAction,
                adCountdownActive = state.adCountdown.isActive,
                content = onRefresh,
            )
        } else if (page == 1) {
            // Page 1 always uses the Following type, whatever type the incoming key has.
            val clipKey = key.copy(type = ClipKey.Type.Following)
            // Null when the state has no feed; only this page passes a settingsTheme.
            val feedTheme = state.feed?.theme
            // Same five conditions as page 0, but checked against page 1 being the current page.
            val shouldShowAd = isScreenActive &&
                pagerState.currentPage == 1 &&
                !isInterrupted &&
                state.pagerStatus is ReadyPagerStatus &&
                state.pendingOverlay == null
            // Page 1 tracks its selection in currentIndex, separately from page 0's pageIndex.
            val selectedIndex = currentIndex.intValue
            val offsetUpdater = remember(pageOffset) { FirstPageOffsetUpdater(pageOffset) }
            // Not remembered, so a new handler is built on every composition, capturing the
            // current state snapshot together with the pager, list model and clip actions.
            val backHandler = FollowingPageBackHandler(scope, listModel, pagerState, embeddedState, state, clipActions)
            val pageIndexUpdater = remember(currentIndex) { FirstPageIndexUpdater(currentIndex) }
            // Hard-codes an empty title, null model and first-time data, and false for liked and
            // premium. It sets hasMoreActionButton from isSubscribedState and, unlike page 0,
            // passes no onRefresh.
            DesignIX.clipslistModel(
                title = "",
                key = clipKey,
                model = null,
                showAd = shouldShowAd,
                singleItemFTU = null,
                settingsTheme = feedTheme,
                listContentTheme = state.uiTheme,
                embeddedClipsState = embeddedState,
                actions = clipActions,
                isClipsLiked = false,
                showLoginOption = showLoginOption,
                premiumEnabled = false,
                openedReason = openedReasonState.value,
                followCategory = followCategory,
                listModel = listModel,
                navigator = navigator,
                offsetAdapter = offsetUpdater,
                onCategoryVisit = pagerCallbacks,
                followableLayout = pageCallbacks,
                funnelUpdate = sourceCallbacks,
                topBarNavigator = secondaryNavigator,
                onBackPressed = backHandler,
                menuItemState = selectedIndex,
                pageIndex = pageIndexUpdater,
                hasMoreActionButton = isSubscribedState.value,
                theme = tabCallbacks,
                onSingleClipSelected = onClipSelected,
                onTabSelected = onPageChanged,
                onAction = onItemAction,
                adCountdownActive = state.adCountdown.isActive,
                content = onRefresh,
            )
        }
    }
}
