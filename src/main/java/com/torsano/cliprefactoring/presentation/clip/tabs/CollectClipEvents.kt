/*
 * Collects the handler's actions as a shared flow, which never completes, so this suspends until
 * its coroutine is cancelled, passing each action to a FollowableEventCollector.
 */
package com.torsano.cliprefactoring.presentation.clip.tabs

import com.torsano.cliprefactoring.presentation.clip.utils.ClipActionsHandler
import com.torsano.ui.util.followablelayout.FollowableState
import kotlinx.coroutines.flow.asSharedFlow

internal suspend fun collectClipEvents(
    eventFlowHolder: ClipActionsHandler,
    eventHandler: FollowableState,
) {
    eventFlowHolder.actionsFlow.asSharedFlow().collect(FollowableEventCollector(eventHandler))
}
