/*
 * Gives composables a state instance that survives recomposition, and a play-flag flow they can
 * read even when no state is passed.
 */
@file:JvmName("StorytellerEmbeddedClipsStateKt")

package com.torsano.ui.compose.embedded

import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.torsano.Storyteller
import com.torsano.domain.entities.theme.builders.UiTheme

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Keep
@Composable
fun rememberStorytellerEmbeddedClipsState(
    collectionId: String,
    topLevelBack: Boolean,
    clipId: String? = null,
    initialCategory: String? = null,
    reason : Storyteller.StorytellerClipsOpenReason? = null,
    clipsTheme: UiTheme? = null,
    context: Map<String, String>? = null
): StorytellerEmbeddedClipsState {
    // clipsTheme and context are not keys, so changing only them keeps the old instance. A null
    // reason, like any reason other than DEEPLINK, gives false.
    return remember(collectionId, topLevelBack, clipId, initialCategory, reason) {
        StorytellerEmbeddedClipsState(
            collectionId = collectionId,
            topLevelBack = topLevelBack,
            clipId = clipId,
            initialCategory = initialCategory,
            isOpenedReasonDeeplink = reason == Storyteller.StorytellerClipsOpenReason.DEEPLINK,
            clipsTheme = clipsTheme,
            context = context
        )
    }
}

@Composable
internal fun shouldPlayState(state: StorytellerEmbeddedClipsState?) : StateFlow<Boolean>{
    // With no state, a new flow fixed at true is made on each call.
    return state?.shouldPlayState ?: MutableStateFlow(true)
}
