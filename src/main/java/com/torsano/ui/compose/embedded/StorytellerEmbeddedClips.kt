/*
 * Shows an embedded clips screen driven by a state holder: a black box hosts ClipScreenComposable
 * with most options fixed. Only the collection, clip, category, theme, opened reason and analytics
 * context come from the state, and a key block resets the screen when navigation inputs change.
 */
package com.torsano.ui.compose.embedded

import androidx.annotation.Keep
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.torsano.cliprefactoring.presentation.clip.navigation.ClipScreenComposable
import com.torsano.domain.entities.OpenedReason

@Composable
@Keep
fun StorytellerEmbeddedClips(
    state: StorytellerEmbeddedClipsState,
    modifier: Modifier = Modifier,
) {
    // The black backdrop fills any area the clip screen leaves uncovered.
    Box(
        modifier.background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        // The clip screen is recreated only when one of these values changes.
        key(
            state.collectionId,
            state.topLevelBack,
            state.clipId,
            state.initialCategory,
            state.isOpenedReasonDeeplink
        ) {
            // A null clipId becomes an empty initial id, and all three listener callbacks are
            // no-ops. defaultTheme is null without a clipsTheme; otherwise the system dark-mode
            // setting picks its dark or light variant.
            ClipScreenComposable(
                collectionId = state.collectionId,
                initialClipId = state.clipId ?: "",
                searchInput = null,
                initialCategory = state.initialCategory,
                openedReason = if (state.isOpenedReasonDeeplink){
                    // A true isOpenedReasonDeeplink gives DEEPLINK; otherwise the reason is the
                    // embedded one.
                    OpenedReason.DEEPLINK
                } else {
                    OpenedReason.EMBEDDED_CLIPS_OPEN
                },
                onMarkStorylineViewed = {},
                analyticsListener = {},
                mediaLoadingEventListener = {},
                shouldShowLoading = false,
                useExternalId = false,
                defaultTheme = state.clipsTheme?.let { if (isSystemInDarkTheme()) it.dark else it.light },
                isPTREnabled = true,
                isSingleClip = false,
                analyticsContext = state.context,
                clipKeyTypeName = null,
                externalCategoryId = null,
            )
        }
    }
}
