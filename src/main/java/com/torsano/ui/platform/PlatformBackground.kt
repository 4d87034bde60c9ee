/*
 * Wraps a colour and a shape as a function that adds that background to any modifier passed in.
 */
package com.torsano.ui.platform

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Fills the container with [color] in its [shape]. */
internal class PlatformBackground(private val color: Color, private val shape: Shape) : (Modifier) -> Modifier {
    /**
     * Appends the fill to the given chain, so padding already in the chain insets it.
     */
    override fun invoke(modifier: Modifier): Modifier = modifier.background(color, shape)
}
