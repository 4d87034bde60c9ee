/*
 * Adds the players feature to a Compose navigation graph. playersSection nests a graph under
 * PlayersBaseRoute that starts at PlayersRoute, and registerPlayersRoutes adds the list and detail
 * destinations, each with a deep link built from string resources. Picking a player pushes
 * PlayerDetailRoute with its id. The detail destination reads "id" from its back stack entry and
 * shows the list again when that value is missing or blank. NavController extensions let other
 * code open detail, the players graph or the favourite selection screen, which reuses
 * AllPlayersScreen in onboarding mode.
 */
package com.ibm.events.android.wimbledon.players.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navDeepLink
import com.ibm.events.android.wimbledon.core.dataservices.R
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment
import com.ibm.events.android.wimbledon.players.ui.AllPlayersScreen
import com.ibm.events.android.wimbledon.players.ui.PlayerDetailScreen

/**
 * Registers the players navigation graph (players list and player detail) into the app navigation graph.
 */
fun NavGraphBuilder.playersSection(
    context: Context,
    backPressed: () -> Unit,
    navController: NavController,
    onShowLoginDialog: (String) -> Unit,
    onContentClick: (ContentSummaryFragment) -> Unit = {},
    onViewDrawsClick: () -> Unit = {},
    onSlamTrackerClick: (String) -> Unit = {}
) {
    // Because PlayersRoute is the start destination, navigating to PlayersBaseRoute opens the
    // players list.
    navigation<PlayersBaseRoute>(startDestination = PlayersRoute) {

        // Passing the nested builder as this registers both destinations inside the nested graph
        // rather than the outer one.
        registerPlayersRoutes(
            context = context,
            backPressed = backPressed,
            controller = navController,
            onShowLoginDialog = onShowLoginDialog,
            onContentClick = onContentClick,
            onViewDrawsClick = onViewDrawsClick,
            onSlamTrackerClick = onSlamTrackerClick,
            builder = this
        )
    }
}

private fun registerPlayersRoutes(
    context: Context,
    backPressed: () -> Unit,
    controller: NavController,
    onShowLoginDialog: (String) -> Unit,
    onContentClick: (ContentSummaryFragment) -> Unit,
    onViewDrawsClick: () -> Unit,
    onSlamTrackerClick: (String) -> Unit,
    builder: NavGraphBuilder
) {
    // The list destination can also be reached through a deep link made of the app scheme, "://"
    // and the players path resource.
    builder.composable<PlayersRoute>(
        deepLinks = listOf(navDeepLink {
            addPlayersDeepLink(context,this)
    }))
        {
            playersListDestination(
                onBack = backPressed,
                controller = controller,
                onShowLoginDialog = onShowLoginDialog
            )
        }


    // The back stack entry is passed on so the destination can read the player id from its
    // arguments.
    builder.composable<PlayerDetailRoute>(
        deepLinks = listOf(navDeepLink {
            addPlayerIdDeepLink(context,this)
        }))
    { backStackEntry ->
        playerDetailDestination(
            backPressed = backPressed,
            onShowLoginDialog = onShowLoginDialog,
            onContentClick = onContentClick,
            onViewDrawsClick = onViewDrawsClick,
            onSlamTrackerClick = onSlamTrackerClick,
            controller = controller,
            backStackEntry = backStackEntry
        )
    }
}

private fun addPlayersDeepLink(context: Context, builder: NavDeepLinkDslBuilder) {
        with(builder) {
            // The pattern is read from resources once, when the graph is built, not on each
            // navigation.
            uriPattern = context.getString(R.string.core_dataservices_app_deeplink_scheme) + "://" +
                context.getString(R.string.core_dataservices_dl_players)
        }

    }

private fun addPlayerIdDeepLink(context: Context,builder:NavDeepLinkDslBuilder) {
    with(builder) {
        // This link uses the same scheme as the list link and differs only in its path resource.
        // playerDetailDestination reads an argument named id, so a value taken from this link
        // reaches the screen only under that name.
        uriPattern = context.getString(R.string.core_dataservices_app_deeplink_scheme) + "://" +
            context.getString(R.string.core_dataservices_dl_player_id_param)

    }
}

/**
 * Renders the player list destination.
 */
@Composable
private fun playersListDestination(
    onBack: () -> Unit,
    controller: NavController,
    onShowLoginDialog: (String) -> Unit
) {
    // Keying remember on controller keeps the same callback instance across recompositions until
    // the controller changes.
    AllPlayersScreen(
        onBack = onBack,
        onPlayerSelected = remember(controller) { { id -> onPlayerSelectedFromList(controller,id)}},
        isOnboarding = false,
        onShowLoginDialog=onShowLoginDialog
    )
}

/**
 * Renders the player detail destination.
 */
@Composable
private fun playerDetailDestination(
    backPressed: () -> Unit,
    onShowLoginDialog: (String) -> Unit,
    onContentClick: (ContentSummaryFragment) -> Unit,
    onViewDrawsClick: () -> Unit,
    onSlamTrackerClick: (String) -> Unit,
    controller: NavController,
    backStackEntry: NavBackStackEntry
){

    // When arguments is null, the safe call makes playerId null, and the list fallback below is
    // used.
    val playerId = backStackEntry.arguments?.getString("id")

    // If no ID is passed, the players list is shown instead.
    if (playerId.isNullOrBlank()) {
        // Picking a player here pushes a new detail entry on top, so going back returns to this
        // fallback list.
        AllPlayersScreen(
            onBack = backPressed,
            onPlayerSelected = remember(controller) { { id -> onPlayerSelectedFromDetail(controller,id) } },
            isOnboarding = false,
            onShowLoginDialog=onShowLoginDialog
        )
    } else {
        // The caller's callbacks are passed to the screen under its own parameter names:
        // onContentClick as onNavigateToSchedule, onViewDrawsClick as onBuyTicketsClick and
        // onSlamTrackerClick as onContentSelected.
        PlayerDetailScreen(
            id = playerId,
            onBackClick = backPressed,
            onShowLoginDialog = onShowLoginDialog,
            onNavigateToSchedule = onContentClick,
            onBuyTicketsClick = onViewDrawsClick,
            onContentSelected = onSlamTrackerClick
        )
    }
}

/**
 * No NavOptions are given, so each pick pushes another detail entry, and repeated picks stack up.
 */
private fun onPlayerSelectedFromList(controller: NavController, playerId: String) {
    controller.navigate(PlayerDetailRoute(playerId))
}

private fun onPlayerSelectedFromDetail(controller: NavController, playerId: String) {
    controller.navigate(PlayerDetailRoute(playerId))
}

fun NavController.navigatePlayersDetail(id: String, navOptions: NavOptions? = null) {
    navigate(PlayerDetailRoute(id), navOptions)
}

fun NavController.navigateToFavouritePlayerSelection(navOptions: NavOptions? = null) {
    navigate(FavouritePlayerSelectionRoute, navOptions)
}

/**
 * This targets the nested graph route, which resolves to its start destination, PlayersRoute.
 */
fun NavController.navigateToPlayers(navOptions: NavOptions? = null) {
    navigate(PlayersBaseRoute, navOptions)
}

/**
 * Registers the favourite player selection screen.
 */
fun NavGraphBuilder.favouritePlayerSelectionScreen(
    onNavigateBack: () -> Unit,
    onNavigateToHome: () -> Unit,
    onShowLoginDialog: (String) -> Unit
) {
    // Unlike the list destinations, this one has no deep link and no onPlayerSelected. It passes
    // isOnboarding as true and supplies onNavigateToHome.
    composable<FavouritePlayerSelectionRoute> {
        AllPlayersScreen(
            onBack = onNavigateBack,
            onNavigateToHome = onNavigateToHome,
            isOnboarding = true,
            onShowLoginDialog = onShowLoginDialog
        )
    }
}
