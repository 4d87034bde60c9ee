package com.torsano.ui.pager.progress

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A countdown over the player (a non-skippable ad's): whether it runs and how far it is (0..1). */
data class ProgressState(
    val isActive: Boolean = false,
    val progress: Float = 0f,
)

@Composable
fun ProgressIndicator(state: ProgressState, modifier: Modifier) {
    LinearProgressIndicator(
        progress = { state.progress },
        modifier = modifier,
        color = Color.White,
        trackColor = Color.White.copy(alpha = 0.3f),
    )
}
