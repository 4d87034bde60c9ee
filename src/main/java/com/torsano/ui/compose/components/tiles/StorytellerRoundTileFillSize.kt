/*
 * Extends a given modifier chain to fill all available width and height.
 */
package com.torsano.ui.compose.components.tiles

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

internal object StorytellerRoundTileFillSize : (Modifier) -> Modifier {
    override fun invoke(conditional: Modifier): Modifier {
        return conditional.fillMaxSize()
    }
}
