package com.torsano.ui.player

import androidx.media3.exoplayer.DefaultRenderersFactory

/**
 * Provider for the [DefaultRenderersFactory], with decoder fallback enabled.
 * @param playerConfig the configuration for the player.
 */
class RenderersFactoryProvider(
    private val playerConfig: PlayerConfig,
) : () -> DefaultRenderersFactory {
    /**
     * Each call returns a new factory; fallback lets playback try another decoder when the
     * preferred one fails.
     */
    override fun invoke(): DefaultRenderersFactory =
        DefaultRenderersFactory(playerConfig.context)
            .setEnableDecoderFallback(true)
}
