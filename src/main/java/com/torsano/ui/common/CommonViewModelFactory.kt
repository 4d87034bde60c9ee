package com.torsano.ui.common

import com.torsano.ui.pager.PagerViewModelAssistedFactory
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A scope's player side of its lists, over the pager's view models: publishes what the player
 * reports to the list that opened it.
 */
class CommonViewModelFactory(
    val pagerViewModel: PagerViewModelAssistedFactory,
) : StoryPagerActivityDelegate, PagerActivityEventSource {
    private val _events = MutableSharedFlow<PagerActivityEvent>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override val events: Flow<PagerActivityEvent> = _events

    fun onPlayerDismissed() {
        _events.tryEmit(PlayerDismissedEvent)
    }
}
