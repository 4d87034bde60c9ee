/*
 * Registers the schedule screen inside a nested graph and offers a helper to navigate to it.
 * scheduleScreen opens a graph keyed by ScheduleBaseRoute, and buildScheduleGraph adds the
 * ScheduleRoute composable, reachable by two deep links built from string resources. The screen
 * gets the outer nav item click handler plus a match click lambda that opens the slam tracker for
 * the given match id.
 */
package com.ibm.events.android.wimbledon.schedule.navigation

import android.content.Context
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.navDeepLink
import androidx.navigation.navigation
import androidx.navigation.toRoute
import androidx.navigation.compose.composable
import com.ibm.events.android.wimbledon.core.dataservices.R
import com.ibm.events.android.wimbledon.schedule.ScheduleScreenRoute
import com.ibm.events.android.wimbledon.scores.navigation.navigateToSlamTracker

/**
 * Targets ScheduleRoute directly rather than the enclosing ScheduleBaseRoute graph.
 */
fun NavController.navigateToSchedule(navOptions: NavOptions? = null) {
    navigate(ScheduleRoute, navOptions)
}

fun NavGraphBuilder.scheduleScreen(
    navController: NavController,
    context: Context,
    onNavItemClick : (String) -> Unit,
) {
    // Entering this graph by ScheduleBaseRoute lands on ScheduleRoute, its start destination.
    navigation<ScheduleBaseRoute>(startDestination = ScheduleRoute) {
        buildScheduleGraph(context, onNavItemClick, navController,this)
    }
}

private fun buildScheduleGraph(
    context: Context,
    onNavItemClick: (String) -> Unit,
    navController: NavController,
    navGraphBuilder: NavGraphBuilder,
) {
    navGraphBuilder.composable<ScheduleRoute>(
        deepLinks = listOf(
            navDeepLink { uriPattern = "https://${context.getString(R.string.core_dataservices_app_host)}${context.getString(R.string.core_dataservices_al_schedule)}" },
            navDeepLink { uriPattern = context.getString(R.string.core_dataservices_app_deeplink_scheme) + "://" + context.getString(R.string.core_dataservices_dl_schedule) }
        )
    ) {
        val route = it.toRoute<ScheduleRoute>()
        // Keyed on navController, so the match click lambda stays the same across recompositions
        // and is rebuilt only for a different controller.
        ScheduleScreenRoute(onNavItemClick, remember(navController) {
            { matchId: String ->
                navController.navigateToSlamTracker(matchId)
            }
        })
    }

}
