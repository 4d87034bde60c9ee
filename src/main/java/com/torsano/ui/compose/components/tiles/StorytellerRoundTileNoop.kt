package com.torsano.ui.compose.components.tiles

/**
 * Empty callback; invoking it does nothing, for places needing a lambda.
 */
internal object StorytellerRoundTileNoop : () -> Unit {
    override fun invoke() {
    }
}
