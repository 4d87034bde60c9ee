package com.torsano.cliprefactoring.presentation.clip.utils

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Carries actions from outside the clip screen (the embedded clips' state) to the feed it shows.
 * Nothing is replayed: an action sent while no screen collects is dropped.
 */
internal class ClipActionsHandler {
    val actions = MutableSharedFlow<ReloadClipsAction>()
}
