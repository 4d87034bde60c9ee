/*
 * Builds the app's top-level navigation graph and turns link strings into either in-app screens or
 * outside views. WimNavHost starts at the splash route and registers the splash, onboarding, home,
 * scores, draws, schedule and more graphs, giving each its callbacks into WimAppState and the
 * NavController. Link callbacks all end in performNavigation, which either calls a screen's
 * navigateTo extension or hands an AppDestination.UrlLink to handleLinkUrl. handleLinkUrl opens
 * "external:" links and links on other hosts with an ACTION_VIEW intent, and opens links on the
 * event host in a Custom Tab after resolving their redirect. getAppDestination maps a raw link to
 * an AppDestination by exact string match against deep-link resources, so it must run before
 * performNavigation when the input is a string.
 */
package com.ibm.events.android.wimbledon.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import com.ibm.events.android.wimbledon.core.dataservices.R
import com.ibm.events.android.wimbledon.designpreview.navigation.navigateToDesignComponentPreview
import com.ibm.events.android.wimbledon.designpreview.navigation.navigateToDesignPreview
import com.ibm.events.android.wimbledon.designpreview.navigation.navigateToPalComponentPreview
import com.ibm.events.android.wimbledon.designpreview.navigation.navigateToPalDesignPreview
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.draws.navigation.drawsScreen
import com.ibm.events.android.wimbledon.draws.navigation.navigateToDraws
import com.ibm.events.android.wimbledon.home.navigation.homeScreen
import com.ibm.events.android.wimbledon.home.navigation.navigateToAmexVerify
import com.ibm.events.android.wimbledon.home.navigation.navigateToHome
import com.ibm.events.android.wimbledon.login.navigation.navigateToLogin
import com.ibm.events.android.wimbledon.map.navigation.navigateToMap
import com.ibm.events.android.wimbledon.more.navigation.AppDestination
import com.ibm.events.android.wimbledon.more.navigation.SplashScreenBaseRoute
import com.ibm.events.android.wimbledon.more.navigation.moreScreen
import com.ibm.events.android.wimbledon.more.navigation.navigateToHelp
import com.ibm.events.android.wimbledon.more.navigation.navigateToMore
import com.ibm.events.android.wimbledon.more.navigation.navigateToShop
import com.ibm.events.android.wimbledon.more.navigation.navigateToStoryTeller
import com.ibm.events.android.wimbledon.more.navigation.navigateToTours
import com.ibm.events.android.wimbledon.more.navigation.splashScreen
import com.ibm.events.android.wimbledon.news.navigation.navigateToArticle
import com.ibm.events.android.wimbledon.news.navigation.navigateToNews
import com.ibm.events.android.wimbledon.onboarding.navigation.OnboardingRoute
import com.ibm.events.android.wimbledon.onboarding.navigation.onboardingFlow
import com.ibm.events.android.wimbledon.players.navigation.navigateToPlayers
import com.ibm.events.android.wimbledon.schedule.navigation.navigateToSchedule
import com.ibm.events.android.wimbledon.schedule.navigation.scheduleScreen
import com.ibm.events.android.wimbledon.scores.navigation.navigateToScores
import com.ibm.events.android.wimbledon.scores.navigation.scoresScreen
import com.ibm.events.android.wimbledon.settings.navigation.navigateToManageAccount
import com.ibm.events.android.wimbledon.settings.navigation.navigateToSettingsPage
import com.ibm.events.android.wimbledon.tickets.navigation.navigateToTicketResale
import com.ibm.events.android.wimbledon.tickets.navigation.navigateToTickets
import com.ibm.events.android.wimbledon.ui.WimAppState
import com.ibm.events.android.wimbledon.videos.navigation.navigateToAllVideos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Top-level navigation host and navigation routes.
 */
@Composable
fun WimNavHost(appState: WimAppState, modifier: Modifier = Modifier) {
    // The same controller is passed to every sub-graph and to performNavigation, so every route
    // change in the app goes through one back stack.
    val navHostController = appState.navController
    val context = LocalContext.current
    // This scope belongs to the composition, so a redirect lookup started by handleLinkUrl is
    // cancelled if WimNavHost leaves the composition before the lookup finishes.
    val coroutineScope = rememberCoroutineScope()
    NavHost(
        navController = navHostController,
        startDestination = SplashScreenBaseRoute,
        modifier = modifier,
    ) {
        // The lambda runs when the splash timer expires; WimAppState picks the next screen, so the
        // splash screen itself never names one.
        splashScreen {
            Timber.d("splash screen timer expired. ")
            appState.navigateToNextDestination(false)
        }
        // This is read when the graph builder runs and is passed to onboardingFlow as a plain
        // value, not as a lambda that reads it later.
        val loginDialogAnalyticsOrigin = appState.loginDialogAnalyticsOrigin
        onboardingFlow(
            context,
            navHostController,
            {
                // The order matters: the onboarding state is finished first, then the whole
                // onboarding flow is popped, then the next screen is chosen. If navigation came
                // before the inclusive pop, popping up to OnboardingRoute would also remove the
                // screen just pushed.
                appState.finishOnboarding()
                // Passing inclusive = true also removes the OnboardingRoute entry itself, so back
                // cannot return to onboarding.
                navHostController.popBackStack(OnboardingRoute, true)
                appState.navigateToNextDestination(false)
            },
            { navHostController.popBackStack() },
            { analyticsOrigin ->
                appState.showLoginDialog(analyticsOrigin)
            },
            ComposableSingletons.invokeChangePasswordScreen,
            loginDialogAnalyticsOrigin,
        )
        homeScreen(
            navHostController,
            context,
            appState.audioUiState,
            appState.mainViewModel.navigationManager,
            { stream, playlist -> appState.playRadio(stream, playlist) },
            { appState.toggleRadio() },
            { analyticsOrigin ->
                appState.showLoginDialog(analyticsOrigin)
            },
            { linkUrl ->
                Timber.d("linkUrl: $linkUrl")
                // Home links go through getAppDestination first, so a deep link that matches a
                // known screen opens that screen in the app and any other string becomes a UrlLink
                // for handleLinkUrl.
                performNavigation(
                    context,
                    navHostController,
                    getAppDestination(context, linkUrl),
                    coroutineScope,
                    appState,
                )
            },
            { navHostController.navigateToTickets() },
            { navHostController.navigateToTicketResale() },
            { suppressed -> appState.mainViewModel.setNowPlayingBarSuppressed(suppressed) },
        )
        // Scores, draws and schedule wrap their URL directly in UrlLink and skip
        // getAppDestination, so a deep link from these screens goes to handleLinkUrl's intent
        // branches rather than to an in-app screen.
        scoresScreen(
            navHostController,
            context,
        ) { url ->
            performNavigation(context, navHostController, AppDestination.UrlLink(url = url), coroutineScope, appState)
        }
        drawsScreen(
            navHostController,
            context,
        ) { url ->
            performNavigation(context, navHostController, AppDestination.UrlLink(url = url), coroutineScope, appState)
        }
        scheduleScreen(
            navHostController,
            context,
        ) { url ->
            performNavigation(context, navHostController, AppDestination.UrlLink(url = url), coroutineScope, appState)
        }
        moreScreen(
            context,
            { navHostController.navigateToDesignPreview() },
            {
                // Fall back to the More screen when there is nothing to go back to
                if (!navHostController.popBackStack()) {
                    // popBackStack returns false when there was no entry to pop; More is then
                    // pushed so the user does not end up on an empty stack.
                    navHostController.navigateToMore()
                }
            },
            { navHostController.navigateToDesignComponentPreview() },
            { navHostController.popBackStack() },
            { navHostController.navigateToPalDesignPreview() },
            { navHostController.popBackStack() },
            { navHostController.navigateToPalComponentPreview() },
            { navHostController.popBackStack() },
            navHostController,
            navHostController::navigateToArticle,
            { navItem ->
                performNavigation(context, navHostController, navItem, coroutineScope, appState)
            },
            { analyticsOrigin ->
                appState.showLoginDialog(analyticsOrigin)
            },
        )
    }
}

/**
 * Picks one of three outcomes from the link text, and does nothing for a null url. An "external:"
 * prefix is stripped and the rest is opened with ACTION_VIEW. A link whose host passes isSubdomain
 * is resolved through appState.getRedirectUrl in the coroutine and shown in a Custom Tab. Anything
 * else is opened with ACTION_VIEW as given.
 */
fun handleLinkUrl(context: Context, url: String?, coroutineScope: CoroutineScope, appState: WimAppState) {
    Timber.i("[handleLinkUrl] $url")
    if (url != null) {
        if (url.startsWith("external:")) {
            val externalURL = url.removePrefix("external:")
            // startActivity throws when no app handles the intent; the exception is logged and the
            // link is dropped, with no fallback.
            try {
                Timber.d("[handleLinkUrl] external url?.toUri():${externalURL.toUri()}")
                context.startActivity(Intent(Intent.ACTION_VIEW, externalURL.toUri()))
            } catch (e: Exception) {
                Timber.e(e, "Failed to open external link: $externalURL")
            }
        } else if (isSubdomain(url)) {
            // The redirect lookup runs in the coroutine, so the Custom Tab opens after
            // handleLinkUrl has already returned.
            coroutineScope.launch() {
                Timber.d("[handleLinkUrl] $url")
                val finalURL = appState.getRedirectUrl(url)
                // A null redirect means nothing is opened and nothing is logged as an error; the
                // link is silently ignored.
                if (finalURL != null) {
                    Timber.d("[handleLinkUrl] url:${finalURL.toUri()}")

                    val builder = CustomTabsIntent.Builder()

                    // Sets a white toolbar so the tab matches the app's background token rather
                    // than the browser's default theme.
                    val colorParams =
                        CustomTabColorSchemeParams.Builder()
                            .setToolbarColor(AppColorTokens.Background.white.toArgb())
                            .build()

                    builder.setDefaultColorSchemeParams(colorParams)
                    builder.setShowTitle(true)
                    // Lets the browser hide the URL bar while the page scrolls; the title is shown
                    // in its place by setShowTitle.
                    builder.setUrlBarHidingEnabled(true)

                    val customTabsIntent = builder.build()
                    Timber.d("[handleLinkUrl] ${customTabsIntent.intent} ${customTabsIntent.intent.data}")
                    // Use a browser that supports Custom Tabs, if one is available
                    val packageName = CustomTabsClient.getPackageName(context, null)
                    // With a null package no package is set on the intent, so Android resolves the
                    // VIEW intent normally and may show a chooser or open a browser without Custom
                    // Tabs support.
                    if (packageName != null) {
                        customTabsIntent.intent.setPackage(packageName)
                    }

                    customTabsIntent.launchUrl(context, finalURL.toUri())
                }
            }
        } else {
            try {
                // Open any other link in an external app
                Timber.d("[handleLinkUrl] url?.toUri():${url.toUri()}")
                // Deep-link schemes that reach here from the scores, draws or schedule callbacks
                // are also opened with this plain intent.
                context.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
            } catch (e: Exception) {
                Timber.e(e, "[handleLinkUrl] Failed to open link: $url")
            }
        }
    }
}

/**
 * Reports whether the link's host is the event domain itself or any host ending in "." plus that
 * domain. The match is exact string equality on the parsed host, so a different letter case or an
 * extra port is not compared specially.
 */
private fun isSubdomain(urlString: String): Boolean {
    return try {
        val url = Uri.parse(urlString)
        val host = url.host
        // Relative or malformed strings have no host, so they fall to the final false and are
        // opened by the plain-intent branch of handleLinkUrl.
        host?.let {
            // This return leaves isSubdomain itself, not only the let block, so the false below is
            // reached only when the host is null.
            return when {
                it == "www.events.example" -> true // Root domain (not a subdomain)
                it.endsWith(".www.events.example") -> true // Actual subdomain
                else -> false // Different domain
            }
        }
        return false
    } catch (ex: Exception) {
        ex.printStackTrace()
        false
    }
}

/**
 * Null, empty or whitespace-only input maps to Home instead of an empty UrlLink.
 */
fun getAppDestination(context: Context, linkUrl: String?): AppDestination {
    if (linkUrl.isNullOrBlank()) return AppDestination.Home

    // Each branch builds its string from resources and compares the whole link to it, so the match
    // must be exact. For a scores link, the string is the deep-link scheme resource, then "://",
    // then the scores path resource. The same link with a trailing slash or a query string matches
    // no branch and falls to UrlLink. The only https branch is the bare app host.
    return when (linkUrl) {
        "https://${context.getString(R.string.core_dataservices_app_host)}" -> AppDestination.Home
        "${context.getString(R.string.core_dataservices_app_deeplink_scheme)}://${context.getString(R.string.core_dataservices_dl_scores)}" -> AppDestination.Scores
        "${context.getString(R.string.core_dataservices_app_deeplink_scheme)}://${context.getString(R.string.core_dataservices_dl_draws)}" -> AppDestination.Draw
        "${context.getString(R.string.core_dataservices_app_deeplink_scheme)}://${context.getString(R.string.core_dataservices_dl_schedule)}" -> AppDestination.Schedule
        "${context.getString(R.string.core_dataservices_app_deeplink_scheme)}://${context.getString(R.string.core_dataservices_dl_more)}" -> AppDestination.More
        "${context.getString(R.string.core_dataservices_app_deeplink_scheme)}://${context.getString(R.string.core_dataservices_dl_players)}" -> AppDestination.Players
        "${context.getString(R.string.core_dataservices_app_deeplink_scheme)}://${context.getString(R.string.core_dataservices_dl_videos)}" -> AppDestination.Videos
        "${context.getString(R.string.core_dataservices_app_deeplink_scheme)}://${context.getString(R.string.core_dataservices_dl_news)}" -> AppDestination.News
        "${context.getString(R.string.core_dataservices_app_deeplink_scheme)}://${context.getString(R.string.core_dataservices_dl_shop)}" -> AppDestination.Shop
        "${context.getString(R.string.core_dataservices_app_deeplink_scheme)}://${context.getString(R.string.core_dataservices_dl_tickets)}" -> AppDestination.Tickets
        "${context.getString(R.string.core_dataservices_app_deeplink_scheme)}://${context.getString(R.string.core_dataservices_dl_settings)}" -> AppDestination.Preferences
        "${context.getString(R.string.core_dataservices_app_deeplink_scheme)}://${context.getString(R.string.core_dataservices_dl_myw)}" -> AppDestination.MyWimbledon
        "${context.getString(R.string.core_dataservices_app_deeplink_scheme)}://${context.getString(R.string.core_dataservices_dl_map)}" -> AppDestination.Map
        "${context.getString(R.string.core_dataservices_app_deeplink_scheme)}://${context.getString(R.string.core_dataservices_dl_tours)}" -> AppDestination.Tours
        "${context.getString(R.string.core_dataservices_app_deeplink_scheme)}://${context.getString(R.string.core_dataservices_dl_help)}" -> AppDestination.Help
        "${context.getString(R.string.core_dataservices_app_deeplink_scheme)}://${context.getString(R.string.core_dataservices_dl_story_teller)}" -> AppDestination.Storyteller
        "${context.getString(R.string.core_dataservices_app_deeplink_scheme)}://${context.getString(R.string.core_dataservices_dl_manage_account)}" -> AppDestination.ManageAccount
        else -> AppDestination.UrlLink(url = linkUrl)
    }
}

/**
 * Dispatches one AppDestination to the navigateTo extension for its screen. UrlLink is sent to
 * handleLinkUrl, and any destination with no branch here is ignored without logging.
 */
fun performNavigation(
    context: Context,
    navController: NavController,
    navItem: AppDestination,
    coroutineScope: CoroutineScope,
    wimAppState: WimAppState,
) {
    Timber.d("Navigating to $navItem")
    when (navItem) {
        AppDestination.Home -> navController.navigateToHome()
        AppDestination.Scores -> navController.navigateToScores()
        AppDestination.Draw -> navController.navigateToDraws()
        AppDestination.Schedule -> navController.navigateToSchedule()
        AppDestination.More -> navController.navigateToMore()
        AppDestination.Players -> navController.navigateToPlayers()
        AppDestination.Videos -> navController.navigateToAllVideos()
        AppDestination.News -> navController.navigateToNews()
        AppDestination.Shop -> navController.navigateToShop()
        AppDestination.Tickets -> navController.navigateToTickets()
        AppDestination.Preferences -> navController.navigateToSettingsPage()
        AppDestination.ManageAccount -> navController.navigateToManageAccount()
        // MyWimbledon opens the login screen rather than a screen of its own.
        AppDestination.MyWimbledon -> navController.navigateToLogin()
        AppDestination.Map -> navController.navigateToMap()
        AppDestination.Tours -> navController.navigateToTours()
        AppDestination.Help -> navController.navigateToHelp()
        AppDestination.Storyteller -> navController.navigateToStoryTeller()
        // No branch of getAppDestination produces AmexPerks, so it reaches this line only when a
        // caller passes it in directly, as the More screen's navItem callback can.
        AppDestination.AmexPerks -> navController.navigateToAmexVerify()
        is AppDestination.UrlLink -> {
            // The context, scope and app state are passed through only so handleLinkUrl can start
            // intents and run the redirect lookup.
            handleLinkUrl(context, navItem.url, coroutineScope, wimAppState)
        }
        else -> {}
    }
}
