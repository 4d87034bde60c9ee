/*
 * Draws the like button either as a Lottie animation or as a static themed drawable. Both forms
 * carry the same localized accessibility label. The animation is used only when both
 * animationSource and composition are non-null. In every other case the drawable is drawn with
 * drawModifier and colorFilter.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.torsano.R
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.ui.common.ConditionalModifier

@Composable
private fun LikeActionContent(
    animationSource: ClipLikeAnimationPlayback?,
    composition: LottieComposition?,
    scale: Float,
    modifier: Modifier,
    drawable: ThemeBuilder.StorytellerResource.StorytellerDrawable,
    drawModifier: Modifier,
    colorFilter: ColorFilter?
) {
    // Resolved once before branching, so the animated form and the drawable form announce the same
    // text.
    val description = stringResource(R.string.storyteller_accessibility_likeBtn)
    if (animationSource != null) {
        // A null composition falls back to the drawable, exactly as a null animationSource does.
        if (composition != null) {
            // scale is passed as Lottie's progress provider. It therefore selects the frame to
            // show, from 0f to 1f, rather than resizing the animation.
            LottieAnimation(
                composition,
                { scale },
                modifier.semantics { contentDescription = description }
            )
        } else {
            ConditionalModifier.DrawableImage(drawable, drawModifier, description, colorFilter)
        }
    } else {
        ConditionalModifier.DrawableImage(drawable, drawModifier, description, colorFilter)
    }
}
