/*
 * Holds a story feed's auto-reload settings; DEFAULT has reloading disabled, a zero duration and
 * no theme.
 */
package com.torsano.domain.entities.stories

import com.torsano.data.settings.theme.SettingsTheme

data class StoryAutoReloadConfig(
    val enabled: Boolean,
    val durationMs: Long,
    val theme: SettingsTheme?
) {

    companion object {
        internal val DEFAULT = StoryAutoReloadConfig(enabled = false, durationMs = 0L, theme = null)
    }
}
