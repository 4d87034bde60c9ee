/*
 * Curried builder: given an alpha, returns a graphics-layer block that sets the layer's alpha to
 * it.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import androidx.compose.ui.graphics.GraphicsLayerScope

val AlphaLayerLambda = { alpha: Float ->
    { scope: GraphicsLayerScope ->
        with(scope) {
            this.alpha = alpha
        }
    }
}
