/*
 * Delegates settings loading to the shared settings service, passing both callbacks unchanged.
 */
package com.torsano

import com.torsano.domain.entities.StorytellerError

internal suspend fun loadSettings(
    onStartup: () -> Unit,
    onError: (StorytellerError) -> Unit
) {
    Storyteller.settingsService.load(
        onStartup,
        onError,
    )
}
