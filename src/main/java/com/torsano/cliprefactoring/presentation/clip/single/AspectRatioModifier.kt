/*
 * A stateless singleton that sizes any given modifier to a portrait frame whose width is 9/16 of
 * its height.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

/**
 * Applies the player's 9:16 aspect ratio
 */
internal object AspectRatioModifier : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier = modifier.aspectRatio(9f / 16f) // 0.5625
}
