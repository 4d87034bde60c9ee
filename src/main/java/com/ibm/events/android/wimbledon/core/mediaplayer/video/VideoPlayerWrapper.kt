/*
 * Launches the video player activity once per content ID and HLS URL pair, then leaves this
 * navigation destination; it draws no UI of its own.
 */
package com.ibm.events.android.wimbledon.core.mediaplayer.video

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController

@Composable
fun VideoPlayerWrapper(
    context: Context,
    contentId: String? = null,
    videoHlsUrl: String? = null,
    liveVideoCaption: String? = null,
    navController : NavController
) {
    // Keyed only on contentId and videoHlsUrl, so recompositions with the same pair do not
    // relaunch the player, and a caption change alone does not restart it.
    LaunchedEffect(contentId, videoHlsUrl) {
        VideoPlayerActivity.start(
            context,
            contentId,
            videoHlsUrl,
            liveVideoCaption
        )
        // Popping after the start call means returning from the player lands on the previous
        // destination rather than on this empty one.
        navController.popBackStack()
    }
}
