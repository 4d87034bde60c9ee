package com.torsano.domain.audio

import com.torsano.data.storage.PreferenceService

/**
 * Mute state manager for clip players.
 *
 * See [MuteStateManager] for more details.
 *
 */
internal class ClipMuteStateManager(
    preferenceService: PreferenceService
) : MuteStateManager(preferenceService)
