/*
 * Function object that extends a given modifier chain to fill the full available height.
 */
package com.torsano.ui.compose.components.tiles

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxHeight

internal object StorytellerRoundTileFillHeight : (Modifier) -> Modifier {
    override fun invoke(conditional: Modifier): Modifier {
        return conditional.fillMaxHeight()
    }
}
