/*
 * Registers a nested navigation graph under DrawsBaseRoute that opens on DrawsRoute and adds a
 * per-event DrawsDetailRoute destination. Each destination can be reached by an https app link or
 * by the app's custom scheme, with every pattern built from string resources. Both destinations
 * render DrawsScreenRoute, pass link clicks to the caller and send match taps to the slam tracker
 * through the given NavController. navigateToDraws goes straight to DrawsRoute.
 */
package com.ibm.events.android.wimbledon.draws.navigation

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.navigation
import com.ibm.events.android.wimbledon.core.dataservices.R
import com.ibm.events.android.wimbledon.draws.DrawsScreenRoute
import com.ibm.events.android.wimbledon.scores.navigation.navigateToSlamTracker

/**
 * Draws deeplink navigation extension to [NavGraphBuilder].
 *
 * @see NavGraphBuilder
 */
fun NavGraphBuilder.drawsScreen(
    navController: NavController,
    context: Context,
    onNavItemClick: (url: String) -> Unit,
) {
    // Because DrawsRoute is the start destination, navigating to DrawsBaseRoute shows the plain
    // draws screen first.
    navigation<DrawsBaseRoute>(startDestination = DrawsRoute) {
        // A URI that matches either pattern in this list opens this destination.
        composable<DrawsRoute>(deepLinks = listOf(
            navDeepLink {
                drawsUriPattern(context)
            },
            navDeepLink {
                drawsDeepLinkScheme(context)
            }
        ),) {
            DrawsScreenRoute(
                onNavigationLinkClicked = onNavItemClick,
                onMatchClick = { matchId ->
                    navController.navigateToSlamTracker(matchId)
                }
            )
        }
        // The eventId read below comes from the "id" argument, which matches the DrawsDetailRoute
        // field; if the argument is absent, eventId is null.
        composable<DrawsDetailRoute>(deepLinks = listOf(
            navDeepLink {
                drawsEventUriPattern(context)
            },
            navDeepLink {
                drawsEventDeepLinkScheme(context)
            }
        ),) { backStackEntry ->
            val eventId = backStackEntry.arguments?.getString("id")

            DrawsScreenRoute(
                onNavigationLinkClicked = onNavItemClick,
                onMatchClick = { matchId ->
                    navController.navigateToSlamTracker(matchId)
                },
                eventId = eventId,
            )
        }
    }
}

/**
 * Builds the pattern as scheme, then "://", then the resource path.
 */
private fun NavDeepLinkDslBuilder.drawsDeepLinkScheme(context: Context) {
    val appScheme = context.getString(R.string.core_dataservices_app_deeplink_scheme)
    uriPattern = appScheme + "://" + context.getString(R.string.core_dataservices_dl_draws)
}

/**
 * Host and path are joined with no separator, so any "/" between them must come from the
 * resources.
 */
private fun NavDeepLinkDslBuilder.drawsUriPattern(context: Context) {
    uriPattern = "https://" + context.getString(R.string.core_dataservices_app_host) +
            context.getString(R.string.core_dataservices_al_draws)
}

private fun NavDeepLinkDslBuilder.drawsEventDeepLinkScheme(context: Context) {
    val appScheme = context.getString(R.string.core_dataservices_app_deeplink_scheme)
    uriPattern = appScheme + "://" + context.getString(R.string.core_dataservices_dl_draws_event_param)
}

private fun NavDeepLinkDslBuilder.drawsEventUriPattern(context: Context) {
    uriPattern = "https://" + context.getString(R.string.core_dataservices_app_host) +
            context.getString(R.string.core_dataservices_al_draws_event)
}

/**
 * Navigates to the draws screen route [DrawsRoute].
 */
fun NavController.navigateToDraws(navOptions: NavOptions? = null) {
    // A null navOptions leaves the navigation on the controller's default options.
    navigate(route = DrawsRoute, navOptions)
}
