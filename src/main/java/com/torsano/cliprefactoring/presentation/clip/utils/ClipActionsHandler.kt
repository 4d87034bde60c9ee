package com.torsano.cliprefactoring.presentation.clip.utils

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Carries actions from outside the clip screen (the embedded clips' state) to the feed it shows.
 * Nothing is replayed: an action sent while no screen collects is dropped.
 */
internal class ClipActionsHandler {
    val actions = MutableSharedFlow<ReloadClipsAction>()

    /** Closes the followable category screen over the clips. */
    val closeFollowableEvents = MutableSharedFlow<Unit>()

    /** A tab of the For You / Following switcher was chosen: a followable category screen open over the clips closes. */
    suspend fun onTabChanged(index: Int) {
        closeFollowableEvents.emit(Unit)
    }
}
