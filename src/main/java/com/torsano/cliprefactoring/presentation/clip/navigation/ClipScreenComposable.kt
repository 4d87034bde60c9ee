/*
 * Sets up one navigation host whose every destination is a ClipListRoute and draws each one as a
 * ClipTabsDirection. The start route carries the launch values: first clip, external category and
 * opened reason. A route pushed later gets an empty start clip, no external category and
 * CATEGORY_LIST_TAP. The analytics holder, actions, listener registry and navigation handlers are
 * remembered, so every route is handed the same instances.
 */
package com.torsano.cliprefactoring.presentation.clip.navigation

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.presentation.clip.tabs.ClipTabsDirection
import com.torsano.cliprefactoring.presentation.clip.utils.ClipActionsHandler
import com.torsano.cliprefactoring.presentation.model.ClipAnalyticsHolder
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.search.SearchInput
import com.torsano.ui.util.ListenerRegistry
import com.torsano.ui.util.LocalEvents

/**
 * The clip player's screen: the feeds in a navigation host, the collection's (or the category it
 * was opened on) first, and a category's feed over it when one is tapped. The player's click
 * targets register with one [ListenerRegistry] for key navigation.
 */
@Composable
internal fun ClipScreenComposable(
    collectionId: String,
    initialClipId: String,
    searchInput: SearchInput?,
    initialCategory: String?,
    openedReason: OpenedReason,
    onMarkStorylineViewed: (Long?) -> Unit,
    analyticsListener: (String) -> Unit,
    mediaLoadingEventListener: (Boolean) -> Unit,
    shouldShowLoading: Boolean,
    useExternalId: Boolean,
    defaultTheme: UiTheme.Theme?,
    isPTREnabled: Boolean,
    isSingleClip: Boolean,
    analyticsContext: Map<*, *>?,
    clipKeyTypeName: String?,
    externalCategoryId: String?,
) {
    // The cast throws if this composable runs in a context that is not an Activity. The activity
    // is needed to finish on back and for the key's hashCodeActivity.
    val activity = LocalContext.current as Activity
    // The controller survives recomposition, and its back stack holds the category routes pushed
    // by onCategoryNavigate.
    val navController = rememberNavController()
    // Rebuilt on each composition, but as a data class it compares by categoryId, so isStart stays
    // stable.
    val startRoute = ClipListRoute(categoryId = initialCategory)
    // Remembered with no keys, so the analyticsContext of the first composition is used
    // throughout.
    val analytics = remember { ClipAnalyticsHolder(analyticsContext) }
    val actions = remember { ClipActionsHandler() }
    // One registry for all routes, provided below through LocalEvents.
    val listeners = remember { ListenerRegistry() }
    // Keyed on navController, so the same handler instance is passed down until the controller
    // changes.
    val onCategoryNavigate = remember(navController) { CategoryNavigateHandler(navController) }
    // Keyed on both the controller and the activity; a new activity gets a new handler.
    val onBackPressed = remember(navController, activity) { BackPressedHandler(navController, activity) }

    // Every composable under the host reads this registry through LocalEvents.
    CompositionLocalProvider(LocalEvents provides listeners) {
        NavHost(navController = navController, startDestination = startRoute) {
            // A single typed destination; only the route's categoryId tells the feeds apart.
            composable<ClipListRoute> { backStackEntry ->
                val route = backStackEntry.toRoute<ClipListRoute>()
                // Routes are equal when their categoryId is equal. With initialCategory null, the
                // collection's own feed is the start and every category feed is not. A category
                // route whose id equals initialCategory also counts as the start and gets
                // initialClipId and the launch opened reason.
                val isStart = route == startRoute
                // The top tab row shows only on routes with no category in a player that is not
                // single-clip. hashCodeActivity ties the key to this activity instance.
                ClipTabsDirection(
                    startClipId = if (isStart) initialClipId else "",
                    clipKey = ClipKey(
                        collection = collectionId,
                        type = ClipKey.Type.fromAnalyticName(clipKeyTypeName),
                        categoryId = route.categoryId,
                        externalCategoryId = if (isStart) externalCategoryId else null,
                        hashCodeActivity = activity.hashCode(),
                    ),
                    searchItem = searchInput,
                    useReverseDrag = false,
                    storytellerTheme = defaultTheme,
                    openedReason = if (isStart) openedReason else OpenedReason.CATEGORY_LIST_TAP,
                    swipeBackEnabled = true,
                    showTopTabRow = !isSingleClip && route.categoryId == null,
                    clipAnalyticsHolder = analytics,
                    clipStateHolder = actions,
                    onCategoryNavigate = onCategoryNavigate,
                    onBackPressed = onBackPressed,
                    onUpdateCurrentClipId = analyticsListener,
                    storytellerState = null,
                    canOpenInLink = true,
                    onMediaLoadingEvent = mediaLoadingEventListener,
                    clipFollowStatusAction = null,
                    tabsNavigationHandler = null,
                    handleShareBackPressed = null,
                )
            }
        }
    }
}
