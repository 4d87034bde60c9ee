package com.torsano.ui.player

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory

/**
 * Provider for the [DefaultMediaSourceFactory], set up with the data source factory
 * of the given configuration.
 * @param playerConfig The configuration for the player.
 */
class MediaSourceFactoryProvider(
    private val playerConfig: PlayerConfig,
) : () -> DefaultMediaSourceFactory {
    /**
     * Each call builds a new factory whose loads go through the configuration's data source
     * factory.
     */
    override fun invoke(): DefaultMediaSourceFactory =
        DefaultMediaSourceFactory(playerConfig.context)
            .setDataSourceFactory(playerConfig.dataSourceFactory)
}
