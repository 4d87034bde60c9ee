/*
 * Builds the scores section of the navigation graph as a nested graph keyed by ScoresBaseRoute,
 * which starts at ScoresRoute and holds scores, results, upcoming and slam tracker destinations.
 * The NavController extensions at the top navigate to these type-safe routes. Scores, results and
 * upcoming all render ScoresScreenRoute and differ only in initialTabIndex (0, 1, 2). Each of them
 * sends a slam tracker click to navigateToSlamTracker. The slam tracker destination reads its
 * match id from the back stack arguments. Deep link patterns are read from string resources
 * through the given Context when the graph is built.
 */
package com.ibm.events.android.wimbledon.scores.navigation

import android.content.Context

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.navigation
import androidx.navigation.toRoute

import com.ibm.events.android.wimbledon.core.dataservices.R
import com.ibm.events.android.wimbledon.scores.ui.ScoresScreenRoute
import com.ibm.events.android.wimbledon.scores.ui.SlamTrackerScreen

// helper function to navigate to SlamTracker route with specified match id
fun NavController.navigateToSlamTracker(matchId: String, navOptions: NavOptions? = null) {
    // Passes the serializable SlamTrackerRoute object rather than a route string, so the match id
    // is encoded by the navigation library's type-safe routing.
    navigate(
        SlamTrackerRoute(matchId),
        navOptions
    )
}

// helper function to navigate to Scores routes
fun NavController.navigateToUpcoming(navOptions: NavOptions? = null) {
    navigate(UpcomingRoute, navOptions)
}

fun NavController.navigateToLiveScores(navOptions: NavOptions? = null) {
    navigate(LiveScoresRoute, navOptions)
}

fun NavController.navigateToResults(navOptions: NavOptions? = null) {
    navigate(ResultsRoute, navOptions)
}
fun NavController.navigateToScores(navOptions: NavOptions? = null) {
    navigate(ScoresRoute, navOptions)
}

/**
 * Call this inside the host's graph builder. Navigating to ScoresBaseRoute lands on ScoresRoute
 * because it is the nested graph's start destination.
 */
fun NavGraphBuilder.scoresScreen(
    navController: NavController,
    context: Context,
    onNavigationLinkClicked: (String) -> Unit
) {
    navigation<ScoresBaseRoute>(startDestination = ScoresRoute) {
        // Passes the nested builder (this), so every destination is added inside the
        // ScoresBaseRoute graph rather than the outer one.
        addScoresDestinations(context, onNavigationLinkClicked, navController, this)
    }
}

private fun addScoresDestinations(
    context: Context,
    onNavigationLinkClicked: (String) -> Unit,
    navController: NavController,
    navGraphBuilder: NavGraphBuilder
) {
    // Two deep links lead here: an https URL built from host and path, and a custom-scheme URI.
    // Either one opens the scores tab.
    navGraphBuilder.composable<ScoresRoute>(
        deepLinks = listOf(
            navDeepLink { scoresUriPattern(context) },
            navDeepLink { scoresDeepLink(context) }
        )
    ) {
        ScoresContent(
            navController,
            onNavigationLinkClicked,
            this,
            it
        )
    }

    navGraphBuilder.composable<ResultsRoute>(
        deepLinks = listOf(
            navDeepLink { resultsUriPattern(context) },
            navDeepLink { resultsDeepLink(context) }
        )
    ) {
        ResultsContent(
            navController,
            onNavigationLinkClicked,
            this,
            it
        )
    }

    // Unlike scores and results, upcoming has only the custom-scheme deep link and no https
    // pattern.
    navGraphBuilder.composable<UpcomingRoute>(
        deepLinks = listOf(
            navDeepLink { upcomingDeepLink(context) }
        )
    ) {
        UpcomingScreenContent(
            navController,
            onNavigationLinkClicked,
            this,
            it
        )
    }
    // SlamTrackerContent looks up the argument under the key "id". The route's property and the
    // deep link pattern must therefore both supply it under that name, or the fallback screen is
    // shown.
    navGraphBuilder.composable<SlamTrackerRoute>(
        deepLinks = listOf(
            navDeepLink { slamTrackerDeepLink(context) }
        )
    ) { backStackEntry ->
        SlamTrackerContent(
            navController,
            onNavigationLinkClicked,
            this,
            backStackEntry
        )
    }
}

@Composable
private fun ScoresContent(
    navController: NavController,
    navigationLinkClicked: (String) -> Unit,
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    val scoresRoute = backStackEntry.toRoute<ScoresRoute>()
    // Tab 0 is the scores tab. ResultsContent passes 1 and UpcomingScreenContent passes 2 to the
    // same screen.
    ScoresScreenRoute(
        onNavigationLinkClicked = navigationLinkClicked, // nav link clicked
        onSlamTrackerClicked = { matchId: String ->
            navController.navigateToSlamTracker(
                matchId
            )
        },
        initialTabIndex = 0
    )
}

@Composable
private fun ResultsContent(
    navController: NavController,
    navigationLinkClicked: (String) -> Unit,
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    // This is the same screen as ScoresContent, opened on tab index 1.
    ScoresScreenRoute(
        onNavigationLinkClicked = navigationLinkClicked, // nav link clicked
        onSlamTrackerClicked = { matchId: String ->
            navController.navigateToSlamTracker(
                matchId
            )
        },
        initialTabIndex = 1
    )
}

@Composable
private fun UpcomingScreenContent(
    navController: NavController,
    navigationLinkClicked: (String) -> Unit,
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    ScoresScreenRoute(
        onNavigationLinkClicked = navigationLinkClicked, // nav link clicked
        onSlamTrackerClicked = { matchId: String ->
            navController.navigateToSlamTracker(
                matchId
            )
        },
        initialTabIndex = 2
    )
}

@Composable
private fun SlamTrackerContent(
    navController: NavController,
    navigationLinkClicked: (String) -> Unit,
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    // getting the value of the match id that can be used in the content
    val match = backStackEntry.arguments?.getString("id")
    // isNullOrBlank covers a missing arguments bundle, a missing "id" key, and values such as ""
    // or "  ". All of these take the else branch.
    if (!match.isNullOrBlank()) {
        // A back press pops this entry and returns to whichever destination pushed the tracker.
        SlamTrackerScreen(
            slamTrackId = match,
            onBackPressed = { navController.popBackStack() },
            onNavigate = { navigationLinkClicked(it) },
        )
    } else {
        // error occurred in parsing match id. revert back to landing page
        // TBD: handle error situation better
        ScoresScreenRoute(
            onNavigationLinkClicked = navigationLinkClicked,
            onSlamTrackerClicked = { matchId: String ->
                navController.navigateToSlamTracker(matchId)
            }
        )
    }
}

private fun NavDeepLinkDslBuilder.resultsUriPattern(context: Context) {
    uriPattern =
        "https://${context.getString(R.string.core_dataservices_app_host)}${context.getString(R.string.core_dataservices_al_results)}"
}

private fun NavDeepLinkDslBuilder.resultsDeepLink(context: Context) {
    // The "://" is inserted here, so the scheme resource holds only the scheme name. The same
    // shape is used by every custom-scheme deep link below.
    uriPattern =
        context.getString(R.string.core_dataservices_app_deeplink_scheme) +
            "://" + context.getString(R.string.core_dataservices_dl_results)
}

private fun NavDeepLinkDslBuilder.upcomingDeepLink(context: Context) {
    uriPattern =
        context.getString(R.string.core_dataservices_app_deeplink_scheme) +
            "://" + context.getString(R.string.core_dataservices_dl_upcoming)
}

private fun NavDeepLinkDslBuilder.slamTrackerDeepLink(context: Context) {
    uriPattern =
        context.getString(R.string.core_dataservices_app_deeplink_scheme) +
            "://" + context.getString(R.string.core_dataservices_dl_slamtracker_match_param)
}

private fun NavDeepLinkDslBuilder.scoresUriPattern(context: Context) {
    // This is built the same way as resultsUriPattern, but with the scores path resource.
    uriPattern =
        "https://${context.getString(R.string.core_dataservices_app_host)}${context.getString(R.string.core_dataservices_al_scores)}"
}

private fun NavDeepLinkDslBuilder.scoresDeepLink(context: Context) {
    uriPattern =
        context.getString(R.string.core_dataservices_app_deeplink_scheme) +
            "://" + context.getString(R.string.core_dataservices_dl_scores)
}
