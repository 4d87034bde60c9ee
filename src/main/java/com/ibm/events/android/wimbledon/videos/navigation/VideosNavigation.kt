/*
 * Provides NavController extensions that navigate to the videos section, a single video, or a
 * category list through type-safe route objects, and a NavGraphBuilder extension that registers
 * them as one nested graph. The nested graph is keyed by VideosBaseRoute and starts at
 * VideosRoute. Each destination decodes its arguments with toRoute and picks a screen from them.
 * Clicks and back presses go to callbacks supplied by the caller, so those navigation decisions
 * happen outside this graph.
 */
package com.ibm.events.android.wimbledon.videos.navigation

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import com.ibm.events.android.wimbledon.core.dataservices.R
import com.ibm.events.android.wimbledon.core.mediaplayer.video.VideoPlayerWrapper
import com.ibm.events.android.wimbledon.videos.ui.AllVideosScreen
import com.ibm.events.android.wimbledon.videos.ui.VideosListScreen

fun NavController.navigateToAllVideos(navOptions: NavOptions? = null) {
    // Navigating to the nested graph's own route lands on its start destination, VideosRoute.
    this.navigate(route = VideosBaseRoute, navOptions)
}

fun NavController.navigateVideoItem(
    id: String? = null,
    videoHlsUrl: String? = null,
    liveVideoCaption: String? = null,
    navOptions: NavOptions? = null
) {
    // All three arguments may be null, but the destination composes nothing unless contentId or
    // videoHlsUrl is non-blank.
    this.navigate(route = VideoItemRoute(id, videoHlsUrl, liveVideoCaption), navOptions)
}

fun NavController.navigateVideoList(category: String,subText:String?, navOptions: NavOptions? = null) {
    // A blank category makes the destination fall back to the all-videos screen instead of a list.
    this.navigate(route = VideosListRoute( category,subText), navOptions)
}

fun NavGraphBuilder.videosSection(
    navController: NavController,
    context: Context,
    backPressed: () -> Unit,
    onVideoClick: (String) -> Unit,
    onExploreMoreClick: (String, String?) -> Unit,
    onShowLoginDialog: (String) -> Unit,
) {
    navigation<VideosBaseRoute>(
        startDestination = VideosRoute,
    ) {

        composable<VideosRoute>(deepLinks =
            listOf(
                navDeepLink {
                    uriPattern =
                        "${context.getString(R.string.core_dataservices_app_deeplink_scheme)}://${context.getString(R.string.core_dataservices_dl_videos)}"
                },
            )

        ) {
            AllVideosScreen(
                onActionClick = backPressed,
                onVideoClick = onVideoClick,
                onExploreMoreClick = onExploreMoreClick,
                onShowLoginDialog = onShowLoginDialog


            )
        }



        composable<VideoItemRoute>(
            deepLinks =
            listOf(
                navDeepLink {
                    // The host part comes from a separate resource, so this link resolves to the
                    // single-video destination rather than the all-videos one.
                    uriPattern =
                        "${context.getString(R.string.core_dataservices_app_deeplink_scheme)}://${context.getString(R.string.core_dataservices_dl_video_id_param)}"
                },
            ),
        ) { data ->
            val contentId = data.toRoute<VideoItemRoute>().contentId  // Already String?
            // Each toRoute call decodes the back stack entry's arguments again, and each of these
            // reads takes one field.
            val videoHlsUrl = data.toRoute<VideoItemRoute>().videoHlsUrl
            val liveVideoCaption = data.toRoute<VideoItemRoute>().liveVideoCaption

            // If either is provided, handle accordingly
            if (!contentId.isNullOrBlank() || !videoHlsUrl.isNullOrBlank()) {
                // Reached only when at least one of contentId or videoHlsUrl is non-blank; for
                // example, both null yields an empty destination.
                VideoPlayerWrapper(
                    context = context,
                    contentId = contentId,
                    videoHlsUrl = videoHlsUrl,
                    liveVideoCaption = liveVideoCaption,
                    navController = navController
                )
            }
        }

        composable<VideosListRoute>(

        ) { data ->

            val categoryName = data.toRoute<VideosListRoute>().category
            // subText is passed on as categoryId and stays null when the caller gave none.
            val subCategoryName = data.toRoute<VideosListRoute>().subText

            // Only the category decides the branch; a non-blank category with a null subText still
            // shows the list.
            if (categoryName.isNotBlank()) {
                VideosListScreen(
                    category = categoryName,
                    categoryId = subCategoryName,
                    onBackPressed = backPressed,
                    onShowLoginDialog = onShowLoginDialog,
                    onVideoClick = onVideoClick

                )
            } else {
                // Same screen and callbacks as the VideosRoute destination, used when the category
                // is blank.
                AllVideosScreen(
                    onActionClick = backPressed,
                    onVideoClick = onVideoClick,
                    onExploreMoreClick = onExploreMoreClick,
                    onShowLoginDialog = onShowLoginDialog

                )
            }
        }

    }
}
