/*
 * Hosts the clip category screens in a navigation host whose only destination type is
 * ClipListRoute. Each entry decodes its route, builds a ClipKey and classifies the move as
 * initial, forward, backward or replace against the shared history list, trimming or extending
 * that list as it goes. The direction picks the opened reason handed to the tab content, while the
 * back, category and search handlers all drive the same controller. The MutableState fields are
 * shared with the caller: navState and titleState are read during composition and also handed to
 * updater objects.
 */
package com.torsano.cliprefactoring.presentation.clip.navigation

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.presentation.clip.tabs.ClipTabsDirection
import com.torsano.cliprefactoring.presentation.clip.utils.ClipActionsHandler
import com.torsano.cliprefactoring.presentation.model.ClipAnalyticsHolder
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.common.conditional
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import com.torsano.ui.search.SearchInput
import com.torsano.ui.util.ListenerRegistry

/**
 * Only holds its constructor values; every bit of work happens when the instance is invoked as a
 * composable.
 */
internal class ClipNavHostContent(
    private val condition: Boolean,
    private val controller: NavHostController,
    private val route: ClipListRoute,
    private val focusState: MutableState<Any?>,
    private val focusRequester: FocusRequester,
    private val listeners: ListenerRegistry,
    private val analyticName: String?,
    private val source: String,
    private val activity: Activity,
    private val clipScope: ClipNavigationScope,
    private val searchInput: SearchInput,
    private val embeddedState: StorytellerEmbeddedClipsState?,
    private val openedReason: OpenedReason,
    private val showSearch: Boolean,
    private val theme: UiTheme.Theme,
    private val followEnabled: Boolean,
    private val customEnabled: Boolean,
    private val analytics: ClipAnalyticsHolder,
    private val actions: ClipActionsHandler,
    private val onEvent: (Any?) -> Unit,
    private val showBack: Boolean,
    private val onLoaded: (Any?) -> Unit,
    private val navState: MutableState<RenderSessionState>,
    private val titleState: MutableState<String>,
    private val history: ClipNavigationHistory,
    private val pendingState: MutableState<String?>,
) {

    @Composable
    operator fun invoke() {

        // The focus modifier built from focusState, focusRequester and listeners is passed to
        // conditional together with the condition flag.
        val composableModifier = Modifier.conditional(
            condition = condition,
            NavHostFocusModifier(
                focusState = focusState,
                focusRequester = focusRequester,
                listeners = listeners,
            ),
        )

        // The host starts at the route given by the caller and uses separate transitions for
        // forward pushes and for pops.
        NavHost(
            navController = controller,
            startDestination = route,
            modifier = composableModifier,
            enterTransition = ClipEnterTransition,
            exitTransition = ClipExitTransition,
            popEnterTransition = ClipPopEnterTransition,
            popExitTransition = ClipPopExitTransition,
        ) {
            // Each back stack entry turns its stored arguments back into a typed ClipListRoute, so
            // every destination works from its own route values.
            composable<ClipListRoute> { backStackEntry ->

                val currentRoute = backStackEntry.toRoute<ClipListRoute>()
                // The key type falls back to Default when analyticName is null or when
                // fromAnalyticName returns null. hostViewId is the activity's hashCode, so all
                // entries in one activity share it.
                val clipKey = ClipKey(
                    categoryId = currentRoute.categoryId,
                    type = analyticName?.let { ClipKey.Type.fromAnalyticName(it) } ?: ClipKey.Type.Default,
                    correlationId = currentRoute.correlationId,
                    source = source,
                    hostViewId = activity.hashCode(),
                )

                // Determine navigation direction by comparing with history
                val direction = remember(currentRoute) {
                    // Start status comes from == against the constructor route, not from a
                    // position in the history.
                    val isStartRoute = currentRoute == route
                    // The match uses only categoryId, groupIndex and correlationId, so routes that
                    // differ in other fields count as the same. If several entries match, the
                    // first one wins.
                    val idx = history.routes.indexOfFirst {
                        it.categoryId == currentRoute.categoryId
                            && it.groupIndex == currentRoute.groupIndex
                            && it.correlationId == currentRoute.correlationId
                    }

                    when {
                        // Initial is returned only while the history is still empty. Reaching the
                        // start route later falls through to the position-based cases.
                        isStartRoute && history.routes.isEmpty() -> {
                            history.routes.add(currentRoute)
                            ClipNavDirection.Initial
                        }

                        // Route exists earlier in history: trim history to this position
                        idx != -1 && idx < history.routes.lastIndex -> {
                            // Pops entries from the end until the matched route is last. For
                            // example, history [A, B, C] revisiting A (idx 0) removes C and then
                            // B, leaving [A].
                            while (history.routes.size > idx + 1) {
                                history.routes.removeAt(history.routes.lastIndex)
                            }
                            ClipNavDirection.Backward
                        }

                        // Same as last route (replace)
                        idx == history.routes.lastIndex -> ClipNavDirection.Replace

                        // New route (forward)
                        else -> {
                            // New routes are appended, so [A, B] plus D gives [A, B, D]. With an
                            // empty history and a route other than the start route, idx is -1 and
                            // lastIndex is -1, so the Replace case matches first and nothing is
                            // appended.
                            history.routes.add(currentRoute)
                            ClipNavDirection.Forward
                        }
                    }
                }

                // The cached session state is read from navState at composition time, so this
                // entry sees the value current when it recomposes.
                ClipRouteSession(
                    route = currentRoute,
                    cachedRenderSessionState = navState.value,
                    navDirection = direction,
                    clipsScope = clipScope,
                    searchInput = searchInput,
                    clipKey = clipKey,
                )

                // The effect is keyed on Unit, so it is not restarted when the arguments change.
                // It keeps the values captured on the entry's first composition until the entry
                // leaves composition.
                DisposableEffect(
                    Unit,
                    ClipRouteDisposeEffect(
                        currentRoute,
                        embeddedState,
                        controller,
                        pendingState,
                        clipScope,
                        clipKey,
                    ),
                )

                // Extra content is added only for embedded use. Without an embedded state this
                // call is skipped.
                if (embeddedState != null) {
                    Content(
                        embeddedState = embeddedState,
                        currentBackStackEntry = backStackEntry,
                        navController = controller,
                        clipKey = clipKey,
                    )
                }

                // A new handler object is built on each recomposition, carrying the current route
                // and embedded state.
                BackHandler(
                    onBack = RouteBackHandler(
                        currentRoute,
                        embeddedState,
                        activity,
                        analytics,
                        controller,
                    ),
                )

                // Moves into a category or back to an earlier one get their own reasons. Initial
                // and replace keep the caller's reason.
                val reason = when (direction) {
                    ClipNavDirection.Forward -> OpenedReason.CATEGORY_LIST_TAP
                    ClipNavDirection.Backward -> OpenedReason.CATEGORY_BACK_TAP
                    ClipNavDirection.Replace -> openedReason
                    ClipNavDirection.Initial -> openedReason
                }

                // The categoryId argument comes from titleState rather than from the route.
                // onSearch receives a BackPressedHandler for this route.
                ClipTabsDirection(
                    categoryId = titleState.value,
                    clipKey = clipKey,
                    searchInput = searchInput,
                    showSearch = showSearch,
                    theme = theme,
                    openedReason = reason,
                    followCollectionEnabled = followEnabled,
                    customCollectionEnabled = customEnabled,
                    analytics = analytics,
                    actions = actions,
                    onCategorySelected = CategoryNavigateHandler(
                        navController = controller,
                    ),
                    onSearch = BackPressedHandler(
                        navController = controller,
                        currentRoute = currentRoute,
                        activity = activity,
                        analytics = analytics,
                    ),
                    onEvent = onEvent,
                    embeddedClipsState = embeddedState,
                    showBack = showBack,
                    onLoaded = onLoaded,
                    isConfigurationChanging = remember(navState, clipKey) {
                        // This is rebuilt only when navState or the clipKey value changes, so
                        // ordinary recompositions reuse one instance.
                        SessionStateUpdater(clipKey, navState)
                    },
                    requestFocus = remember(focusState) {
                        // Keyed on the focusState instance, so the same updater survives
                        // recompositions.
                        FocusStateUpdater(focusState)
                    },
                    resetState = remember(titleState) {
                        // Keyed on the titleState instance in the same way.
                        TitleStateReset(titleState)
                    },
                )
            }
        }
    }
}
