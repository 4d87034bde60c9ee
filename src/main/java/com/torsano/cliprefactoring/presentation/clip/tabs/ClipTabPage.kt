/*
 * Renders one page of the clips tabs pager by deriving that page's feed key from the screen's
 * category key and handing it, along with the screen's state and callbacks, to ClipListDirection.
 * The page number alone decides the key, which index holder the list reads and writes, and whether
 * the loaded feed, start clip id and search input reach the list. The index holders, opened reason
 * and page-change flag are state the caller passes in, so this page only reads and updates them.
 * The tab handlers are remembered against their inputs, so a recomposition reuses the same
 * instances while those inputs stay the same.
 */
package com.torsano.cliprefactoring.presentation.clip.tabs

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.followcategory.FollowCategoryStatusModel
import com.torsano.cliprefactoring.presentation.clip.list.ClipListDirection
import com.torsano.cliprefactoring.presentation.clip.navigation.BackPressedHandler
import com.torsano.cliprefactoring.presentation.clip.navigation.CategoryNavigateHandler
import com.torsano.cliprefactoring.presentation.clip.utils.ClipActionsHandler
import com.torsano.cliprefactoring.presentation.model.ClipAnalyticsHolder
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import com.torsano.ui.search.SearchInput
import kotlinx.coroutines.CoroutineScope

/**
 * One page of the clips tabs pager: page 0 shows the feed the screen opened on (For You when
 * there is a Following tab beside it), page 1 the clips of the followed categories. Each page
 * keeps its own clip index, and a page the user switched to loads afresh.
 */
@Composable
internal fun ClipTabPage(
    page: Int,
    categoryKey: ClipKey,
    pagerState: PagerState,
    openedReason: OpenedReason,
    state: ClipTabsState,
    useReverseDrag: Boolean,
    isDialogShowed: Boolean,
    feedId: String,
    searchItem: SearchInput?,
    storytellerState: StorytellerEmbeddedClipsState?,
    clipStateHolder: ClipActionsHandler,
    canOpenInLink: Boolean,
    showTopTabRow: Boolean,
    swipeBackEnabled: Boolean,
    followStatus: FollowCategoryStatusModel,
    clipAnalyticsHolder: ClipAnalyticsHolder,
    onCategoryNavigate: CategoryNavigateHandler,
    titleAlpha: MutableFloatState,
    onOpenFollowable: () -> Unit,
    onCloseFollowable: () -> Unit,
    onLinkClick: (String) -> Unit,
    onBackPressed: BackPressedHandler,
    firstPageIndex: MutableIntState,
    onShareBackPressed: () -> Unit,
    onShareClick: (String) -> Unit,
    onMediaLoadingEvent: (Boolean) -> Unit,
    onClipVisibilityChanged: (Boolean) -> Unit,
    onFollowStatusChanged: (StorytellerCategory, Boolean) -> Unit,
    onProgressTap: () -> Unit,
    secondPageIndex: MutableIntState,
    currentOpenedReason: MutableState<OpenedReason>,
    hasPageChanged: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
) {
    // The tabs screen's view model, made by ClipTabsDirection under the same owner.
    val viewModel = viewModel<ClipTabsViewModel>()
    // Every page number other than 1 is handled as the first page, so page 0 gives following =
    // false.
    val following = page == 1
    // The branch order matters, because the first match wins. For example, page 0 of a two-page
    // pager with a Default key falls through to ForYou, while page 1 becomes Following whatever
    // the key's type.
    val clipKey = when {
        following -> categoryKey.copy(type = ClipKey.Type.Following)
        // A category's Latest or Popular key passes through unchanged. This branch is only reached
        // on the first page, since page 1 is caught above.
        categoryKey.type is ClipKey.Type.CategoryLatest || categoryKey.type is ClipKey.Type.CategoryPopular -> categoryKey
        // A pager with a single page has no Following tab, so the feed keeps the plain Default
        // type rather than ForYou.
        pagerState.pageCount == 1 -> categoryKey.copy(type = ClipKey.Type.Default)
        else -> categoryKey.copy(type = ClipKey.Type.ForYou)
    }
    // onPageChanged writes each list's position into its own holder, so scrolling one page never
    // moves the other's stored index.
    val pageIndex = if (following) secondPageIndex else firstPageIndex
    // The page is visible only when it is current, the screen's clip is visible and no dialog is
    // shown. It is focused only when it is current and hasPageChanged is set.
    val isCurrent = pagerState.currentPage == page

    // The Following page starts with an empty clip id, no search input and no preloaded feed, but
    // takes the loaded feed's theme. The first page gets feedId and searchItem and no feed theme.
    // The search, scroll, load, ad-shown and empty-action callbacks do nothing, and showEmpty is
    // off.
    ClipListDirection(
        startClipId = if (following) "" else feedId,
        clipKey = clipKey,
        input = if (following) null else searchItem,
        isLoadingPreview = false,
        // The feed the screen loaded is handed to its first page, unless a deep link opened it.
        model = if (following || openedReason == OpenedReason.DEEPLINK) null else state.feed,
        theme = if (following) state.feed?.theme else null,
        uiTheme = state.theme,
        state = storytellerState,
        clipStateHolder = clipStateHolder,
        showBanner = state.feed?.showBottomBannerAd == true,
        showHeader = !showTopTabRow,
        isVisible = isCurrent && state.isClipVisible && !isDialogShowed,
        openedReason = currentOpenedReason.value,
        followCategoryStatusModel = followStatus,
        clipAnalyticsHolder = clipAnalyticsHolder,
        onCategoryNavigate = onCategoryNavigate,
        // The title fades out while the list is pulled to refresh.
        onUpdatePullToRefreshProgress = { progress -> titleAlpha.floatValue = progress.coerceIn(0f, 1f) },
        onOpenFollowableCategory = remember(onOpenFollowable) { ClipTabOpenHandler(onOpenFollowable) },
        onUpdateCurrentClip = remember(viewModel) { ClipTabUpdateHandler(viewModel) },
        onClickAction = remember(onLinkClick) { ClipTabActionHandler(onLinkClick) },
        onBackPressed = onBackPressed,
        pageIndex = pageIndex.intValue,
        onPageChanged = { index -> pageIndex.intValue = index },
        isFocused = isCurrent && hasPageChanged.value,
        onSearch = {},
        onScroll = {},
        onLoad = {},
        onAdShown = { _, _ -> },
        showEmpty = false,
        onEmptyAction = {},
    )
}
