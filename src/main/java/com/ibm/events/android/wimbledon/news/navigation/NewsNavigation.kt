/*
 * Builds the nested news graph with a list destination and an article destination, each reachable
 * by a deep link, plus NavController helpers for opening the list, an article or the slam tracker.
 * Both destinations get the NewsViewModel scoped to the NewsBaseRoute back stack entry, so the
 * list and the article share one instance while the nested graph stays on the back stack. The
 * article destination reads its id from its own route entry. It also records the previous entry's
 * route, which decides on back whether the news list is opened as well. Clicks and back go out
 * through the callbacks passed to newsSection.
 */
package com.ibm.events.android.wimbledon.news.navigation

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navDeepLink
import androidx.navigation.navOptions
import androidx.navigation.toRoute
import com.ibm.events.android.wimbledon.core.dataservices.R
import com.ibm.events.android.wimbledon.news.ui.NewsArticleScreen
import com.ibm.events.android.wimbledon.news.ui.NewsScreen
import com.ibm.events.android.wimbledon.news.ui.NewsScreenAction
import com.ibm.events.android.wimbledon.news.viewmodel.NewsViewModel
import com.ibm.events.android.wimbledon.scores.navigation.SlamTrackerRoute

fun NavController.navigateToNews(navOptions: NavOptions? = null) =
        navigate(NewsRoute, navOptions)

/**
 * With no options given, launchSingleTop is false, so an article opened from another article is
 * pushed as a new entry rather than reusing the one on top.
 */
fun NavController.navigateToArticle(
    contentId: String,
    navOptions: NavOptions? = null,
) =
        navigate(NewsArticleRoute(id = contentId), navOptions ?: navOptions { launchSingleTop = false })

fun NavController.navigateToSlamTracker(
    matchId: String,
    navOptions: NavOptions? = null,
) =
        navigate(SlamTrackerRoute(matchId), navOptions)

fun NavGraphBuilder.newsSection(
    navController: NavController,
    context: Context,
    backPressed: () -> Unit,
    onArticleClick: (String) -> Unit,
    onShowLoginDialog: (String) -> Unit,
    onVideoClick: (String, String) -> Unit,
    onNavigationLinkClicked: (String) -> Unit,
    onAddFavPlayersClick: () -> Unit,
) {
    // NewsRoute is the start destination, so entering NewsBaseRoute, by navigation or by the news
    // deep link, shows the list first.
    navigation<NewsBaseRoute>(
        startDestination = NewsRoute,
    ) {
        composable<NewsRoute>(
            deepLinks = listOf(navDeepLink { addNewsDeepLink(context) }),
        ) {
            newsScreenContent(
                backPressed,
                onArticleClick,
                onShowLoginDialog,
                onAddFavPlayersClick,
                onVideoClick,
                navController,
                it
            )
        }
        composable<NewsArticleRoute>(
            deepLinks = listOf(navDeepLink { addArticleDeepLink(context) }),
        ) {
            newsArticleContent(
                navController,
                backPressed,
                onArticleClick,
                onShowLoginDialog,
                onVideoClick,
                onNavigationLinkClicked,
                it
            )
        }
    }
}

private fun NavDeepLinkDslBuilder.addNewsDeepLink(context: Context) {
    val schema = context.getString(R.string.core_dataservices_app_deeplink_scheme)
    val endpoint =
            context.getString(R.string.core_dataservices_dl_news)
    uriPattern = "$schema://$endpoint"
}

private fun NavDeepLinkDslBuilder.addArticleDeepLink(context: Context) {
    val schema = context.getString(R.string.core_dataservices_app_deeplink_scheme)
    // A deep-linked article can only yield an id through toRoute in newsArticleContent if this
    // resource pattern supplies it.
    val endpoint = context.getString(R.string.core_dataservices_dl_news_article_param)
    uriPattern = "$schema://$endpoint"
}

@Composable
private fun AnimatedContentScope.newsScreenContent(
    backPressed: () -> Unit,
    onArticleClick: (String) -> Unit,
    onShowLoginDialog: (String) -> Unit,
    onAddFavPlayersClick: () -> Unit,
    onVideoClick: (String, String) -> Unit,
    navController: NavController,
    navBackStackEntry: NavBackStackEntry,
) {
    // getBackStackEntry throws if NewsBaseRoute is not on the back stack. Remembering the result
    // per entry skips the lookup on recomposition.
    val parentEntry =
            remember(navBackStackEntry) {
                navController.getBackStackEntry(NewsBaseRoute::class)
            }
    val hiltViewModel: NewsViewModel = hiltViewModel(parentEntry)
    NewsScreen(
        viewModel = hiltViewModel,
        onBackPressed = backPressed,
        newsScreenAction =
                NewsScreenAction(
                    onNewsClick = onArticleClick,
                    onShowLoginDialog = onShowLoginDialog,
                    onAddFavPlayersClick = onAddFavPlayersClick,
                    onVideoClick = onVideoClick,
                ),
    )
}

@Composable
private fun AnimatedContentScope.newsArticleContent(
    navController: NavController,
    backPressed: () -> Unit,
    onArticleClick: (String) -> Unit,
    onShowLoginDialog: (String) -> Unit,
    onVideoClick: (String, String) -> Unit,
    onNavigationLinkClicked: (String) -> Unit,
    navBackStackEntry: NavBackStackEntry,
) {
    val parentEntry =
            remember(navBackStackEntry) {
                navController.getBackStackEntry(NewsBaseRoute::class)
            }
    val viewModel: NewsViewModel = hiltViewModel(parentEntry)
    val articleRoute: NewsArticleRoute = navBackStackEntry.toRoute()
    // This is captured at composition and is null when nothing sits below this article.
    val prevRoute = navController.previousBackStackEntry?.destination?.route

    // Each wrapper lambda is remembered against what it captures, so the screen gets a stable
    // instance until the controller, backPressed or prevRoute changes.
    NewsArticleScreen(
        viewModel = viewModel,
        articleId = articleRoute.id,
        onViewAllClicked = backPressed,
        onArticleClick = onArticleClick,
        onShowLoginDialog = onShowLoginDialog,
        onVideoClick =onVideoClick,
        onNavigationLinkClicked = onNavigationLinkClicked,
        onScoreCardClicked = remember(navController) {
            {navController.openSlamTrackerFromArticle(it)}
        },
        onBackPressed  = remember(backPressed, prevRoute, navController) {
            {navController.handleBackNavigation(backPressed, prevRoute)}
        },
    )
}

private fun NavController.handleBackNavigation(
    backPressed: () -> Unit,
    prevRoute: String?,
) {
    // backPressed always runs first. If prevRoute is non-null and lacks "news", the list is then
    // pushed with default options. A null prevRoute triggers only backPressed.
    backPressed()
    // Return to the news list when the article was not opened from a news screen
    prevRoute?.apply {
        if (!this.contains("news")) {
            this@handleBackNavigation.navigateToNews()
        }
    }
}

/**
 * Passes no options, so the slam tracker opens with the NavController's defaults.
 */
private fun NavController.openSlamTrackerFromArticle(matchId: String) {
     navigateToSlamTracker(matchId = matchId)
}
