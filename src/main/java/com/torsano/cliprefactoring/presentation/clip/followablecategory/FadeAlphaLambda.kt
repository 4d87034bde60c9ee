/*
 * Graphics-layer block that copies its captured alpha onto the layer; the labelled this@ reference
 * reads the field, not the scope's alpha.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import androidx.compose.ui.graphics.GraphicsLayerScope

class FadeAlphaLambda(
    private val alpha: Float,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        with(scope) {
            this.alpha = this@FadeAlphaLambda.alpha
        }
    }
}
