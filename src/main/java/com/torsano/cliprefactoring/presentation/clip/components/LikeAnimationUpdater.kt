/*
 * Starts a like or unlike Lottie playback when the like value flips on the same clip, then records
 * this call's clip id and like value so the next call can compare against them.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.runtime.MutableState
import com.torsano.domain.entities.theme.builders.UiTheme

fun likeAnimationUpdater(
    isLiked: Boolean,
    clipId: String,
    previousLike: Boolean?,
    theme: UiTheme.Theme,
    likeState: MutableState<Boolean?>,
    currentClipId: MutableState<String?>,
    wasLiked: MutableState<Boolean>,
    likeCount: MutableState<Long>,
    animationState: MutableState<ClipLikeAnimationPlayback?>
) {
    val stateChanged = likeState.value == isLiked
    val clipChanged = clipId == currentClipId.value

    // Example: same clip, previousLike null, wasLiked false, isLiked true and likeState null play
    // the liked animation.
    if (clipChanged && previousLike == null && isLiked != wasLiked.value && !stateChanged) {
        val animationResource = if (isLiked) {
            theme.player.icons.like.animation.liked
        } else {
            theme.player.icons.like.animation.unliked
        }
        // Each playback that starts is given a fresh count.
        likeCount.value += 1
        animationState.value = toLottieRawState(
            animationResource,
            likeCount.value
        )
    }

    if (stateChanged) {
        likeState.value = null
    }

    currentClipId.value = clipId
    wasLiked.value = isLiked
}
