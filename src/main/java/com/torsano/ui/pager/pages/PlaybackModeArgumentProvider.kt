/*
 * Reads the required playback-mode string from the arguments and turns it into a PlaybackMode with
 * fromString.
 */
package com.torsano.ui.pager.pages

import com.torsano.domain.entities.PlaybackMode

class PlaybackModeArgumentProvider(private val fragment: PlaybackFragment) {
    operator fun invoke(): PlaybackMode {
        val arguments = fragment.requireArguments()
        // A missing string makes requireNotNull throw IllegalArgumentException before any
        // conversion.
        val value = requireNotNull(arguments.getString("ARG_PLAYBACK_MODE")) {
            "Bundle missing required extra: [playbackMode] ARG_PLAYBACK_MODE"
        }
        return PlaybackMode.fromString(value)
    }

}
