/*
 * Binds one pager page to ClipDirection. Selection comes from the pager's settled page, and the
 * clip and page index are reported when a page becomes selected. The category status store is
 * built once per status model and feed. The direction's untyped click callback is narrowed to the
 * list's typed one.
 */
package com.torsano.cliprefactoring.presentation.clip.list

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.torsano.cliprefactoring.domain.model.ads.BottomBannerAdState
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.cliprefactoring.domain.model.followcategory.FollowCategoryStatusModel
import com.torsano.cliprefactoring.presentation.clip.single.ClipDirection
import com.torsano.cliprefactoring.presentation.clip.tabs.ClipTabOpenHandler
import com.torsano.cliprefactoring.presentation.model.CategoryStatusStore
import com.torsano.cliprefactoring.presentation.model.ClipAnalyticsHolder
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import com.torsano.ui.search.SearchInput
import kotlinx.coroutines.launch

/**
 * One page of a clips list: the clip at [page], played while its page is the one settled on. The
 * clip on screen is reported each time the list settles on this page; a clip that asks for the
 * next one moves the list on.
 */
@Composable
internal fun ClipListPage(
    page: Int,
    pagerState: PagerState,
    isLoadingPreview: Boolean,
    embeddedState: StorytellerEmbeddedClipsState?,
    clip: ClipModel,
    onCurrentClipChanged: (ClipModel?) -> Unit,
    bannerState: Map<*, *>,
    uiState: ClipListUiState,
    followCategoryStatusModel: FollowCategoryStatusModel,
    clipAnalyticsHolder: ClipAnalyticsHolder,
    onClipShown: (ClipModel) -> Unit,
    onOpenFollowableCategory: ClipTabOpenHandler,
    onActionClick: (url: String) -> Unit,
    onClipActionClick: (ClipModel, url: String) -> Unit,
    onClickAction: (url: String) -> Unit,
    searchInput: SearchInput?,
    onRequestRefresh: () -> Unit,
    onScroll: (delta: Int) -> Unit,
    onPageVisible: (page: Int) -> Unit,
    onClipEvent: (ClipModel, String) -> Unit,
    onAdShown: (Int?, Int?) -> Unit,
    onCategoryClick: (categoryId: String, title: String) -> Unit,
) {
    // The settled page, not the current one, so a page counts as selected only once scrolling
    // stops. For example, while dragging from page 2 toward 3, page 2 stays selected until the
    // pager settles on 3.
    val selected = pagerState.settledPage == page
    // The scope is tied to this page's composition, so an auto-advance scroll launched in it is
    // cancelled if the page leaves composition.
    val scope = rememberCoroutineScope()

    // Keyed on selected alone, so the block reruns only when selection flips. Becoming unselected
    // reruns it but reports nothing.
    LaunchedEffect(selected) {
        if (selected) {
            // The clip is reported first, then the page index.
            onCurrentClipChanged(clip)
            onPageVisible(page)
        }
    }

    // The banner is looked up by the clip's id and becomes null when the entry is not a
    // BottomBannerAdState. isSearch follows whether searchInput is set. onClipClicked forwards
    // only when the tapped item is a ClipModel and the url a String; any other pair is dropped.
    ClipDirection(
        clip = clip,
        clipKey = uiState.clipKey,
        selected = selected,
        visible = !isLoadingPreview,
        theme = uiState.theme,
        settingsTheme = uiState.settingsTheme,
        standardAd = embeddedState,
        followableCategoriesLimitsHolder = remember(followCategoryStatusModel, uiState.feed) {
            // Remembered against the status model and the feed, so the store is rebuilt only when
            // either changes, not on every recomposition.
            CategoryStatusStore.from(followCategoryStatusModel, uiState.feed)
        },
        bottomBannerState = bannerState[clip.id] as? BottomBannerAdState,
        searchIds = null,
        onCategoryNavigate = { category -> onCategoryClick(category.categoryId, category.title) },
        onClipViewed = onClipShown,
        onOpenFollowableCategory = onOpenFollowableCategory,
        onImpression = null,
        // A clip that finished asks for the next one: the list moves on when there is one.
        onAutoPlayNext = { _, _ ->
            if (page + 1 < pagerState.pageCount) scope.launch { pagerState.animateScrollToPage(page + 1) }
        },
        binding = null,
        placementData = searchInput,
        verticalPosition = page,
        isSearch = searchInput != null,
        onVideoClosed = null,
        onLikeClick = null,
        onLikeStateChanged = null,
        onIsClipPlayingChanged = null,
        onClipClicked = { tapped, url ->
            if (tapped is ClipModel && url is String) onClipActionClick(tapped, url)
        },
    )
}
