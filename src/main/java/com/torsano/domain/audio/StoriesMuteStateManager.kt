package com.torsano.domain.audio

import com.torsano.data.storage.PreferenceService

/**
 * Mute state manager for story players.
 *
 * See [MuteStateManager] for more details.
 *
 */
internal class StoriesMuteStateManager(
    preferenceService: PreferenceService
) : MuteStateManager(preferenceService)
