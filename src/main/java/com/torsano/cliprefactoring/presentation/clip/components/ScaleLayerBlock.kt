/*
 * Graphics layer block that keeps content at normal size when selected and scales it by 1.26 on
 * both axes otherwise. Clipping is off so the enlarged drawing can extend past its bounds.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.ui.graphics.GraphicsLayerScope

private class ScaleLayerBlock(private val selected: Boolean) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        val scale = if (selected) 1f else 1.26f
        layer.scaleX = scale
        layer.scaleY = scale
        layer.clip = false
    }
}
