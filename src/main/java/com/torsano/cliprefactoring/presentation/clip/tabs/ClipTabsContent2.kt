/*
 * Collects every value the tabs screen needs in its constructor and, when invoked inside a
 * composition, reads the current tab UI state and follow flag. It then wraps the view model,
 * scope, activity, layout and state in small callback objects and forwards everything to
 * ClipTabsDirection.tabsContent in a single call. Only SelectedTabUpdater is held across
 * recompositions with remember, keyed on selectedTab. Every other callback object is constructed
 * anew on each recomposition. The class keeps no mutable state of its own, so each invocation
 * reflects whatever tabState and followableLayout hold at that moment.
 */
package com.torsano.cliprefactoring.presentation.clip.tabs

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.cliprefactoring.presentation.clip.navigation.BackPressedHandler
import com.torsano.cliprefactoring.presentation.clip.navigation.CategoryNavigateHandler
import com.torsano.cliprefactoring.presentation.clip.utils.ClipActionsHandler
import com.torsano.cliprefactoring.presentation.model.ClipAnalyticsHolder
import com.torsano.domain.entities.OpenedReason
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import com.torsano.ui.search.SearchInput
import com.torsano.ui.util.followablelayout.FollowableLayoutState
import kotlinx.coroutines.CoroutineScope

// Builds the tab callbacks and passes them, with the current tab state, to the tabs content.

class ClipTabsContent2(
    val followableLayout: FollowableLayoutState,
    val pagerState: PagerState,
    val title: String,
    val key: ClipKey,
    val searchInput: SearchInput,
    val embeddedState: StorytellerEmbeddedClipsState,
    val isEmbedded: Boolean,
    val isLoggedIn: Boolean,
    val isAdEnabled: Boolean,
    val isPremium: Boolean,
    val reason: OpenedReason,
    val clipAnalytics: ClipAnalyticsHolder,
    val clipActions: ClipActionsHandler,
    val categoryActions: CategoryNavigateHandler,
    val backPressed: BackPressedHandler,
    val onPageSelected: (Int) -> Unit,
    val onRetry: () -> Unit,
    val selectedTab: MutableState<Int>,
    // Compose change flags of the enclosing composable call
    val primaryFlags: Int,
    val secondaryFlags: Int,
    val tabState: State<ClipTabsUiState>,
    val viewModel: ClipTabsViewModel,
    val scope: CoroutineScope,
    val activity: Activity,
    val onClipSelected: (ClipModel) -> Unit,
    val onItemAction: (Any?, Any?) -> Unit,
    val context: Context,
) {
    /**
     * Must run inside a composition because it reads Compose State values and calls remember.
     * Reading tabState.value and following.value here makes this call recompose when either of
     * them changes.
     */
    @Composable
    operator fun invoke() {
        val state = tabState.value

        // Current follow flag of the layout, forwarded as isFollowing.
        val isFollowing = followableLayout.following.value

        // Read through tabState again rather than from state; it is forwarded as menuItemState.
        val tabConfig = tabState.value.followCategoryStatus

        // All three callbacks capture the view model. FollowableCallback and
        // CategoryFollowCallback receive the tabState State object itself, not the state snapshot
        // taken above.
        val backBackback = ClearSelectionCallback(viewModel)
        val backDismiss = FollowableCallback(scope, followableLayout, tabState, viewModel, activity)
        val backNavigate = CategoryFollowCallback(viewModel, onClipSelected, followableLayout, onItemAction, tabState)

        // Gets the clip key, the analytics holder, the Android context and tabState.
        val clipEvents = ClipEventCallback(key, clipAnalytics, context, tabState)
        val activityCallback = ClipTabsActivityCallback(viewModel, activity)
        val screenCallback = ClipTabsScreenCallback(viewModel)
        val refreshCallback = ClipTabsRefreshCallback(viewModel)
        // Reused across recompositions and rebuilt only when a different selectedTab MutableState
        // instance is passed in.
        val selectedTabState = remember(selectedTab) { SelectedTabUpdater(selectedTab) }
        val selectionUpdater = ClipSelectionUpdater(viewModel)
        val analyticsListener = ClipAnalyticsCallback(viewModel)
        val actionListener = ClipActionCallback(viewModel)
        val swipeListener = ClipSwipeCallback(viewModel)

        // Arguments are bound by name, and several carry a callback whose type differs from the
        // parameter name: followableLayout receives the CategoryFollowCallback, scope receives the
        // ClipActionCallback and lifecycle receives the ClipSwipeCallback. Check the callee's
        // parameter types before renaming or swapping any of them.
        ClipTabsDirection.tabsContent(
            pagerState = pagerState,
            categoryName = title,
            key = key,
            state = state,
            isFollowing = isFollowing,
            searchInput = searchInput,
            embeddedClipsState = embeddedState,
            isEmbedded = isEmbedded,
            isLoggedIn = isLoggedIn,
            isAdEnabled = isAdEnabled,
            premiumEnabled = isPremium,
            openedReason = reason,
            menuItemState = tabConfig,
            listModel = clipAnalytics,
            actions = clipActions,
            navigator = categoryActions,
            topBarNavigator = backPressed,
            onBackPressed = backBackback,
            onCategoryVisit = backDismiss,
            followableLayout = backNavigate,
            funnelUpdate = clipEvents,
            offsetAdapter = activityCallback,
            onTabSelected = onPageSelected,
            onRefresh = onRetry,
            pageIndex = screenCallback,
            onRetry = refreshCallback,
            tabHost = selectedTabState,
            tabStateController = selectionUpdater,
            swipeListener = analyticsListener,
            scope = actionListener,
            lifecycle = swipeListener,
        )
    }
}
