/*
 * Builds the home feature's navigation graph and provides NavController helpers for reaching its
 * routes. homeScreen first builds three action bundles for the Latest tab, the Following tab and
 * the ticket banner. Many of those click handlers emit an UpdateHomeTab event through
 * NavigationManager before they navigate or delegate. It then declares a nested graph under
 * HomeBaseRoute that starts at HomeRoute and holds the home, live, gallery, storyteller and Amex
 * verify destinations, most of them reachable by deep links built from string resources. The
 * webview destination is registered on the outer builder, outside that nested graph.
 */
package com.ibm.events.android.wimbledon.home.navigation

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import com.ibm.events.android.core.utils.NavigationEvent
import com.ibm.events.android.core.utils.NavigationManager
import com.ibm.events.android.wimbledon.core.dataservices.R
import com.ibm.events.android.wimbledon.core.mediaplayer.audio.model.AudioStream
import com.ibm.events.android.wimbledon.core.mediaplayer.audio.model.AudioUiState
import com.ibm.events.android.wimbledon.home.amex.AmexVerifyScreen
import com.ibm.events.android.wimbledon.home.storyteller.StorytellerScreen
import com.ibm.events.android.wimbledon.home.ui.GalleryScreen
import com.ibm.events.android.wimbledon.home.ui.HomeScreen
import com.ibm.events.android.wimbledon.home.ui.TicketBannerActions
import com.ibm.events.android.wimbledon.home.ui.tabs.AppWebviewScreen
import com.ibm.events.android.wimbledon.home.ui.tabs.FollowingTabActions
import com.ibm.events.android.wimbledon.home.ui.tabs.LatestTabActions
import com.ibm.events.android.wimbledon.home.viewmodel.HomeTabs
import com.ibm.events.android.wimbledon.news.navigation.navigateToArticle
import com.ibm.events.android.wimbledon.news.navigation.navigateToNews
import com.ibm.events.android.wimbledon.players.navigation.PlayerDetailRoute
import com.ibm.events.android.wimbledon.videos.navigation.navigateToAllVideos
import com.ibm.events.android.wimbledon.videos.navigation.navigateVideoItem
import kotlinx.coroutines.flow.StateFlow

/**
 * Pushes HomeRoute with optional NavOptions; the gallery dialog's close callback calls this with
 * no options.
 */
fun NavController.navigateToHome(navOptions: NavOptions? = null) =
    navigate(HomeRoute, navOptions)

/**
 * Both values may be null and are carried in the route; the storyteller destination reads them
 * back from its arguments under the keys "title" and "collectionId".
 */
fun NavController.navigateToStoryteller(title: String?, collectionId: String?, navOptions: NavOptions? = null) =
    navigate(StorytellerRoute(title, collectionId), navOptions)

fun NavController.navigateToAmexVerify(navOptions: NavOptions? = null) =
    navigate(AmexVerifyRoute, navOptions)

/**
 * The callbacks come from the caller and are passed through to HomeScreen or the action bundles.
 * The action bundles are built once each time this builder runs and are shared by the Home and
 * Live destinations.
 */
fun NavGraphBuilder.homeScreen(
    navController: NavController,
    context: Context,
    audioUiState: StateFlow<AudioUiState>,
    navigationManager: NavigationManager,
    onPlayRadio : (AudioStream, List<AudioStream>) -> Unit,
    onToggleRadio : () -> Unit,
    onShowLoginDialog : (String?) -> Unit,
    onNavigationLinkClicked: (String?) -> Unit,
    onMyTicketsClick: () -> Unit,
    onTicketResaleClick: () -> Unit,
    onVideoAndRadioTabActive : (Boolean) -> Unit
) {
    // The constructor arguments are positional, so their order must match LatestTabActions'
    // parameter order. A lambda placed out of order would be wired to the wrong click.
    val latestTabNavigationActions = LatestTabActions(
        { title, collectionId -> navController.navigateToStoryteller(title, collectionId) },
        onShowLoginDialog,
        { navController.navigateToAmexVerify() },
        onNavigationLinkClicked,
        { content ->
            navigationManager.emit(NavigationEvent.UpdateHomeTab(HomeTabs.LATEST.key))
            // The type is lowercased before matching, so "Article" and "VIDEO" still match. Any
            // other type, for example "gallery", falls back to the article screen. Before any of
            // these branches runs, the LATEST tab key has been emitted.
            when (content.type.rawValue.lowercase()) {
                "article" -> {
                    navController.navigateToArticle(content.contentId)
                }
                "video" -> {
                    navController.navigateVideoItem(content.contentId)
                }
                else -> {
                    navController.navigateToArticle(content.contentId)
                }
            }
        },
        { url -> onNavigationLinkClicked(url) },
        { navController.navigateToNews() },
        { navController.navigateToAllVideos() }
    )
    // The handlers follow the same pattern as the Latest tab but emit the FOLLOWING key. A player
    // tap emits that key and then pushes PlayerDetailRoute with the given id.
    val followingTabActions = FollowingTabActions(
        onShowLoginDialog,
        { playerId ->
            navigationManager.emit(NavigationEvent.UpdateHomeTab(HomeTabs.FOLLOWING.key))
            navController.navigate(PlayerDetailRoute(playerId))
        },
        onNavigationLinkClicked,
        { content ->
            navigationManager.emit(NavigationEvent.UpdateHomeTab(HomeTabs.FOLLOWING.key))
            // The content routing here is the same lowercase match as in the Latest tab, with
            // article as the fallback for unknown types.
            when (content.type.rawValue.lowercase()) {
                "article" -> {
                    navController.navigateToArticle(content.contentId)
                }
                "video" -> {
                    navController.navigateVideoItem(content.contentId)
                }
                else -> {
                    navController.navigateToArticle(content.contentId)
                }
            }
        }
    )
    // Neither ticket action navigates here. Each one emits the LATEST tab key and then hands off
    // to the caller's callback, in that order.
    val ticketBannerActions = TicketBannerActions(
        {
            navigationManager.emit(NavigationEvent.UpdateHomeTab(HomeTabs.LATEST.key))
            onMyTicketsClick()
        },
        {
            navigationManager.emit(NavigationEvent.UpdateHomeTab(HomeTabs.LATEST.key))
            onTicketResaleClick()
        }
    )
    // The nested graph itself declares no deep links; they are attached to the individual
    // destinations inside it.
    navigation<HomeBaseRoute>(
        deepLinks = emptyList(),
        startDestination = HomeRoute,
    ) {
        // The first pattern matches the bare https app host. The second matches the custom scheme
        // followed by the home path resource. Both open the same HomeScreen with its default tab.
        composable(HomeRoute::class, deepLinks = listOf(
            navDeepLink {
                uriPattern = "https://" + context.getString(R.string.core_dataservices_app_host)
            },
            navDeepLink {
                uriPattern = "${context.getString(R.string.core_dataservices_app_deeplink_scheme)}://${context.getString(R.string.core_dataservices_dl_home)}"
            }
        )) {
            // Collecting with lifecycle awareness stops reading the audio state while the entry is
            // below STARTED, and each new value recomposes HomeScreen.
            val uiState by audioUiState.collectAsStateWithLifecycle()
            HomeScreen(
                audioUiState = uiState,
                onPlayRadio = onPlayRadio,
                onPlayVideo = { videoHlsUrl, liveVideoCaption ->
                    navigationManager.emit(NavigationEvent.UpdateHomeTab(HomeTabs.VIDEO_AND_RADIO.key))
                    navController.navigateVideoItem(videoHlsUrl = videoHlsUrl, liveVideoCaption = liveVideoCaption)
                },
                onToggleRadio = onToggleRadio,
                onNavigationLinkClicked = onNavigationLinkClicked,
                onNavigationLinkWebviewClicked = { url ->
                    if (url != null) {
                        // A null url is ignored, so no webview route is pushed.
                        navController.navigate(AuthTabWebview(url))
                    }
                },
                latestTabActions = latestTabNavigationActions,
                followingTabActions = followingTabActions,
                ticketBannerActions = ticketBannerActions,
                onVideoAndRadioTabActive = onVideoAndRadioTabActive
            )
        }
        // This destination renders the same HomeScreen as HomeRoute with the same actions. The
        // only difference is initialTab, which is set to VIDEO_AND_RADIO for the live deep link.
        composable(LiveRoute::class, deepLinks = listOf(
            navDeepLink {
                uriPattern = "${context.getString(R.string.core_dataservices_app_deeplink_scheme)}://${context.getString(R.string.core_dataservices_dl_live)}"
            }
        )) {
            val uiState by audioUiState.collectAsStateWithLifecycle()
            HomeScreen(
                audioUiState = uiState,
                onPlayRadio = onPlayRadio,
                onPlayVideo = { videoHlsUrl, liveVideoCaption ->
                    navigationManager.emit(NavigationEvent.UpdateHomeTab(HomeTabs.VIDEO_AND_RADIO.key))
                    navController.navigateVideoItem(videoHlsUrl = videoHlsUrl, liveVideoCaption = liveVideoCaption)
                },
                onToggleRadio = onToggleRadio,
                onNavigationLinkClicked = onNavigationLinkClicked,
                onNavigationLinkWebviewClicked = { url ->
                    if (url != null) {
                        navController.navigate(AuthTabWebview(url))
                    }
                },
                latestTabActions = latestTabNavigationActions,
                followingTabActions = followingTabActions,
                ticketBannerActions = ticketBannerActions,
                onVideoAndRadioTabActive = onVideoAndRadioTabActive,
                initialTab = HomeTabs.VIDEO_AND_RADIO.key
            )
        }
        // The gallery opens as a dialog that is not limited to the platform default width and does
        // not fit system windows.
        dialog<GalleryRoute>(deepLinks = listOf(
            navDeepLink {
                uriPattern = "${context.getString(R.string.core_dataservices_app_deeplink_scheme)}://${context.getString(R.string.core_dataservices_dl_gallery_id_param)}"
            },
        ), dialogProperties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)) { backStackEntry ->
            val id = backStackEntry.arguments?.getString("id")
            // Both a null id and a blank id, such as "  ", pop the dialog instead of showing a
            // gallery.
            if (!id.isNullOrBlank()) {
                GalleryScreen(
                    id,
                    {
                        // Closing the gallery navigates to HomeRoute rather than popping the
                        // dialog off the stack.
                        navController.navigateToHome()
                    }
                )
            } else {
                // No gallery id to show, leave the dialog
                navController.popBackStack()
            }
        }
        composable<StorytellerRoute>(deepLinks = listOf(
            navDeepLink {
                uriPattern = "${context.getString(R.string.core_dataservices_app_deeplink_scheme)}://${context.getString(R.string.core_dataservices_dl_story_teller)}"
            }
        )) { backStackEntry ->
            val title = backStackEntry.arguments?.getString("title")
            val collectionId = backStackEntry.arguments?.getString("collectionId")
            // The back callback pops this entry. The title and collectionId values may be null
            // when they are missing from the route or the deep link.
            StorytellerScreen(
                title,
                collectionId,
                { navController.popBackStack() }
            )
        }
        // The deep link is the https app host with the verify path resource appended directly,
        // with no separator added between them.
        dialog<AmexVerifyRoute>(
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = "https://${context.getString(R.string.core_dataservices_app_host)}${context.getString(R.string.core_dataservices_al_amex_verify)}"
                }
            ),
            dialogProperties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
        ) {
            // The only callback passed here pops the dialog off the back stack.
            AmexVerifyScreen(
                { navController.popBackStack() })
        }
    }
    // This route is registered outside HomeBaseRoute. Its url is decoded from the type-safe route
    // with toRoute, and going back pops the webview.
    composable<AuthTabWebview> { entry ->
        val url = entry.toRoute<AuthTabWebview>().url
        AppWebviewScreen({ navController.popBackStack() },
            url)
    }
}
