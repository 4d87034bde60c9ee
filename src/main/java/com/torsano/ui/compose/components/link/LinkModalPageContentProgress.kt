/*
 * Turns state.progress into a 0–1 fraction after clamping it; for example, 150 gives 1.0 and 42
 * gives 0.42.
 */
package com.torsano.ui.compose.components.link

internal class LinkModalPageContentProgress(
    private val state: LinkModalUiState
) : () -> Float {
    override fun invoke(): Float {
        return state.progress.coerceIn(0, 100) / 100f
    }
}
