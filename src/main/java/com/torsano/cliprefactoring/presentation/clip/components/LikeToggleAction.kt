package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.runtime.MutableState
import com.torsano.domain.entities.theme.builders.UiTheme

/**
 * Toggles the like state and starts the matching like/unlike animation.
 */
internal class LikeToggleAction(
    private val liked : Boolean,
    private val likeIndex: Int?,
    private val unlikeIndex: Int?,
    private val pendingLike: Boolean?,
    private val theme: UiTheme.Theme,
    private val animationState: MutableState<ClipLikeAnimationPlayback?>,
    private val likedState: MutableState<Boolean>,
    private val likeCount: MutableState<Long>
) : () -> Unit {

    /**
     * Does nothing while a like is pending, while an animation is running, or when there is no
     * animation index for the current direction.
     */
    override fun invoke() {
        val newValue = !liked

        // Only toggle when nothing is pending, no animation is running and an index is available.
        val canToggle =
            pendingLike == null && animationState.value == null && (if (liked)
                unlikeIndex
            else
                likeIndex) != null
        if (!canToggle) return

        // Immediately set the state value after the user has clicked on the button.
        likedState.value = newValue
        // Now, toggle the animation.
        val lottie = if (!liked) {
            likeCount.value += 1
            theme.player.icons.like.animation.liked
        } else {
            likeCount.value += 1
            theme.player.icons.like.animation.unliked
        }

        // The liked state is set before this, so the UI flips at once and the animation then plays
        // from the updated count.
        animationState.value = lottie.toLottieRawState(likeCount.value)
    }
}
