/*
 * Builds the navigation graph for the More area and the splash graph, plus NavController helpers
 * that open More's screens. moreScreen registers a nested graph keyed by MoreBaseRoute that starts
 * at MoreRoute and holds login, tickets, settings, players, videos, galleries, news, design
 * previews, map and four deep-linked screens. Each feature's callbacks either drive the shared
 * navController directly or are handed back to the caller through onNavItemClick. The logout
 * message depends on MoreRoute's showLogoutSuccess flag. Settings re-creates More with the flag
 * set, and More's debug action clears it before opening manage account.
 */
package com.ibm.events.android.wimbledon.more.navigation

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.navigation
import androidx.navigation.toRoute
import com.ibm.events.android.wimbledon.core.dataservices.R
import com.ibm.events.android.wimbledon.galleries.navigation.galleriesSection
import com.ibm.events.android.wimbledon.galleries.navigation.navigateGalleryItem
import com.ibm.events.android.wimbledon.login.navigation.loginScreen
import com.ibm.events.android.wimbledon.map.navigation.mapScreen
import com.ibm.events.android.wimbledon.more.ui.HelpScreen
import com.ibm.events.android.wimbledon.more.ui.MoreScreen
import com.ibm.events.android.wimbledon.more.ui.ShopScreen
import com.ibm.events.android.wimbledon.more.ui.SplashScreen
import com.ibm.events.android.wimbledon.more.ui.StorytellerScreen
import com.ibm.events.android.wimbledon.more.ui.ToursScreen
import com.ibm.events.android.wimbledon.news.navigation.navigateToArticle
import com.ibm.events.android.wimbledon.news.navigation.newsSection
import com.ibm.events.android.wimbledon.players.navigation.playersSection
import com.ibm.events.android.wimbledon.scores.navigation.navigateToSlamTracker
import com.ibm.events.android.wimbledon.settings.navigation.navigateToAppNotifications
import com.ibm.events.android.wimbledon.settings.navigation.navigateToAppPreferences
import com.ibm.events.android.wimbledon.settings.navigation.navigateToChangePassword
import com.ibm.events.android.wimbledon.settings.navigation.navigateToEditMyDetails
import com.ibm.events.android.wimbledon.settings.navigation.navigateToEmailConsents
import com.ibm.events.android.wimbledon.settings.navigation.navigateToManageAccount
import com.ibm.events.android.wimbledon.settings.navigation.settingsScreen
import com.ibm.events.android.wimbledon.tickets.navigation.ticketsScreen
import com.ibm.events.android.wimbledon.videos.navigation.navigateVideoItem
import com.ibm.events.android.wimbledon.videos.navigation.navigateVideoList
import com.ibm.events.android.wimbledon.videos.navigation.videosSection
import com.ibm.events.android.wimbledon.designpreview.navigation.designPreviewSection
import com.ibm.events.android.wimbledon.designpreview.navigation.palDesignPreviewSection
import timber.log.Timber

/**
 * navController must be the controller hosting this graph, because the lambdas below navigate and
 * pop on it directly. context is used both by the feature builders and to read the string
 * resources that make up the deep link URIs.
 */
fun NavGraphBuilder.moreScreen(
    context: Context,
    onDesignPreview: () -> Unit,
    backPressed: () -> Unit,
    onComponentPreview: () -> Unit,
    componentPreviewBackPressed: () -> Unit,
    onPalDesignPreview: () -> Unit,
    palDesignPreviewBackPressed: () -> Unit,
    onPalComponentPreview: () -> Unit,
    palComponentPreviewBackPressed: () -> Unit,
    navController: NavController,
    onArticleClick: (String) -> Unit,
    onNavItemClick: (AppDestination) -> Unit,
    onShowLoginDialog: (String) -> Unit,
) {
    // The start destination is MoreRoute with its default arguments, so entering the graph by
    // MoreBaseRoute shows More without the logout message.
    navigation<MoreBaseRoute>(
        startDestination = MoreRoute(),
    ) {

        composable<MoreRoute> { backStackEntry ->
            val moreRoute = backStackEntry.toRoute<MoreRoute>()
            // onDebugAction gets this entry's decoded route, so handleLogoutSuccess can tell
            // whether the message flag is still set on the current More entry.
            MoreScreen(
                showLogoutSuccess = moreRoute.showLogoutSuccess,
                onDesignPreview = onDesignPreview,
                onPalDesignPreview = onPalDesignPreview,
                onNavItemClick = { navItem -> onNavItemClick(navItem) },
                onShowLoginDialog = onShowLoginDialog,
                onDebugAction = { handleLogoutSuccess(moreRoute, navController) }
            )
        }

        loginScreen(
            context = context,
            backPressed = backPressed,
        )
        ticketsScreen(
            context = context,
            backPressed = backPressed,
            onShowLoginDialog = onShowLoginDialog,
        ) { url ->
            Timber.d("[ticketsScreen] $url")
            // Ticket links are not opened here; the URL is wrapped as a UrlLink destination and
            // left to the caller's onNavItemClick.
            onNavItemClick(AppDestination.UrlLink(url = url))
        }
        // The unnamed lambdas bind to settingsScreen's parameters by position, so reordering them
        // changes which settings action opens which screen. The empty lambda makes that slot do
        // nothing.
        settingsScreen(
            context = context,
            navController = navController,
            backPressed = backPressed,
            { navController.navigateToEditMyDetails() },
            { navController.navigateToChangePassword() },
            { navController.navigateToEmailConsents() },
            { navController.navigateToAppNotifications() },
            { navController.navigateToAppPreferences() },
            {},
            {
                // Reopen More showing the logout success message
                navController.popBackStack(MoreRoute(), inclusive = true)
                // Popping the More entry inclusively before navigating swaps it for a new one
                // carrying the flag, instead of stacking a second More screen above the old one.
                navController.navigate(route = MoreRoute(showLogoutSuccess = true))
            },
        ) { url -> onNavItemClick(AppDestination.UrlLink(url = url)) }

        // The content type is lowercased before matching, so "Video" and "video" both open the
        // video item. Any type other than article, gallery or video, including an empty one, falls
        // back to opening an article with the same content id.
        playersSection(
            context = context,
            backPressed = backPressed,
            navController = navController,
            onShowLoginDialog = onShowLoginDialog,
            { content ->
                when (content.type.rawValue.lowercase()) {
                    "article" -> navController.navigateToArticle(content.contentId)
                    "gallery" -> navController.navigateGalleryItem(content.contentId)
                    "video" -> navController.navigateVideoItem(content.contentId)
                    else -> navController.navigateToArticle(content.contentId)
                }
            },
            { onNavItemClick(AppDestination.Draw) },
            { matchId -> navController.navigateToSlamTracker(matchId) },
        )


        // The function references pass the clicked id straight to the video navigation helpers
        // without wrapping it.
        videosSection(
            navController = navController,
            context = context,
            backPressed = backPressed,
            onVideoClick = navController::navigateVideoItem,
            onExploreMoreClick = navController::navigateVideoList,
            onShowLoginDialog = onShowLoginDialog,
        )

        galleriesSection(
            context = context,
            backPressed = backPressed,
        )

        // Article and video clicks stay inside this graph through navController, while link clicks
        // and the add-favourite-players action are handed to the caller.
        newsSection(
            navController = navController,
            context = context,
            backPressed = backPressed,
            onArticleClick = navController::navigateToArticle,
            onShowLoginDialog = onShowLoginDialog,
            onVideoClick = navController::navigateVideoItem,
            onNavigationLinkClicked = { url -> onNavItemClick(AppDestination.UrlLink(url = url)) },
            onAddFavPlayersClick = { onNavItemClick(AppDestination.Players) },
        )

        designPreviewSection(
            onDesignPreviewBackPressed = backPressed,
            onComponentPreviewBackPressed = componentPreviewBackPressed,
            onComponentPreview = onComponentPreview,
            navController = navController
        )

        palDesignPreviewSection(
            onPalDesignPreviewBackPressed = palDesignPreviewBackPressed,
            onPalComponentPreview = onPalComponentPreview,
            onPalComponentPreviewBackPressed = palComponentPreviewBackPressed,
            navController = navController,
        )

        composable<ShopRoute>(
            deepLinks = listOf(
                navDeepLink {
                    // The pattern is "<scheme>://<path>", with both parts read from string
                    // resources when the graph is built. An external URI must therefore match that
                    // scheme and shop path to open this destination.
                    uriPattern = "${context.getString(R.string.core_dataservices_app_deeplink_scheme)}://${context.getString(R.string.core_dataservices_dl_shop)}"
                }
            ),
        ) {
          ShopScreen(onBackPress = backPressed)
        }

        mapScreen(
            context = context,
            onBackPressed = backPressed
        )

        composable<StorytellerRoute>(
            deepLinks =  listOf(
                navDeepLink {
                    // Same scheme as the shop link, with the storyteller path resource as the host
                    // part.
                    uriPattern = "${context.getString(R.string.core_dataservices_app_deeplink_scheme)}://${context.getString(R.string.core_dataservices_dl_story_teller)}"
                })
        ) {
            StorytellerScreen(backPressed = backPressed)
        }

        composable<MuseumToursRoute>(
            deepLinks =  listOf(navDeepLink {
                uriPattern = "${context.getString(R.string.core_dataservices_app_deeplink_scheme)}://${context.getString(R.string.core_dataservices_dl_tours)}"
            })
        ) {
            ToursScreen(backPressed = backPressed)
        }

        composable<HelpRoute>(
            deepLinks = listOf(navDeepLink {
                uriPattern = "${context.getString(R.string.core_dataservices_app_deeplink_scheme)}://${context.getString(R.string.core_dataservices_dl_help)}"
            })
        ) {
            HelpScreen(backPressed = backPressed)
        }
    }
}

/**
 * Pushes MoreRoute with default arguments, so the logout message is not shown when More is reached
 * this way.
 */
fun NavController.navigateToMore(navOptions: NavOptions? = null) {
    navigate(route = MoreRoute(), navOptions = navOptions)
}

/**
 * If the flag is set, the top entry is popped and replaced with a MoreRoute whose flag is false.
 * Returning from manage account then does not show the logout message again. Manage account is
 * opened afterwards whether or not the flag was set.
 */
private fun handleLogoutSuccess(moreRoute: MoreRoute, navController: NavController) {
    if(moreRoute.showLogoutSuccess) {
        navController.popBackStack()
        navController.navigate(route = MoreRoute(showLogoutSuccess = false))
    }
    navController.navigateToManageAccount()
}

/**
 * A one-screen nested graph. The default no-op callback means the splash screen stays where it is
 * when the timer expires, unless the caller passes a handler.
 */
fun NavGraphBuilder.splashScreen(
    onSplashTimerExpired: () -> Unit = {},
) {
    navigation<SplashScreenBaseRoute>(startDestination = SplashScreenRoute) {
        composable<SplashScreenRoute> {
            SplashScreen(
                onSplashTimerExpired = onSplashTimerExpired,
            )
        }
    }
}

/**
 * These helpers push a route object with no arguments. A null navOptions leaves the controller's
 * default push behaviour in place.
 */
fun NavController.navigateToTours(navOptions: NavOptions? = null) {
    navigate(route = MuseumToursRoute, navOptions = navOptions)
}

fun NavController.navigateToStoryTeller(navOptions: NavOptions? = null) {
    navigate(route = StorytellerRoute, navOptions = navOptions)
}

fun NavController.navigateToShop(navOptions: NavOptions? = null) {
    navigate(route = ShopRoute, navOptions = navOptions)
}

fun NavController.navigateToHelp(navOptions: NavOptions? = null) {
    navigate(route = HelpRoute, navOptions = navOptions)
}
