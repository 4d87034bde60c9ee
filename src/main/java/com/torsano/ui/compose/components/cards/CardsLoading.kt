/*
 * Placeholder for a card collection that is still loading: a full-width 16:9 box, filled by the
 * loading background, with a white spinner at its centre.
 */
package com.torsano.ui.compose.components.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.torsano.ui.util.LoaderSpinner

/** A collection still loading: a card-sized placeholder with the spinner. */
@Composable
internal fun CardsLoading(modifier: Modifier = Modifier) {
    // The aspect ratio sets the height from the width; for example, 360dp wide gives 202.5dp tall.
    Box(modifier.fillMaxWidth().aspectRatio(16f / 9f)) {
        CardLoadingBackground(Modifier.fillMaxSize())
        LoaderSpinner(Modifier.align(Alignment.Center), Color.White)
    }
}
