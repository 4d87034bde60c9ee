/*
 * Routes events from a story repository delegate and a pager activity delegate to one optional
 * StorytellerListViewDelegate. Each handle call goes, by interface delegation, to the
 * ClipEventHandling or ClipPagerEventHandling implementation. Only one collecting job is kept at a
 * time, and replacing it cancels the old one.
 */
package com.torsano.ui.list.delegate

import com.torsano.ui.common.PagerActivityEventSource
import com.torsano.ui.common.StoryPagerActivityDelegate
import com.torsano.ui.common.StoryRepoDelegate
import com.torsano.ui.common.StoryRepoEventSource
import com.torsano.ui.list.StorytellerListViewDelegate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

class ClipDelegateController @Inject constructor(
    private val storyRepoDelegate: StoryRepoDelegate,
    private val storyPagerActivityDelegate: StoryPagerActivityDelegate,
    private val clipPagerEventHandler: ClipPagerEventHandling,
    private val clipEventHandling: ClipEventHandling,
    private val coroutineScope: CoroutineScope
) : ClipPagerEventHandling by clipPagerEventHandler,
    ClipEventHandling by clipEventHandling {

    private var delegate: StorytellerListViewDelegate? = null

    // Replacing the job cancels the previous one
    private var delegatesJob: Job? = null
        set(value) {
            delegatesJob?.cancel()
            field = value
        }

    fun bind(
        delegate: StorytellerListViewDelegate? = null
    ) {
        this.delegate = delegate
        // Both delegates must also implement their event-source interfaces, or the cast throws.
        val storyRepoEventFlow = (storyRepoDelegate as StoryRepoEventSource).events
            .onEach {
                // The handle overload is picked from the element type of each flow, so repository
                // events and pager events reach different handlers.
                handle(it, delegate)
            }
        val pagerActivityEventsFlow = (storyPagerActivityDelegate as PagerActivityEventSource).events
            .onEach {
                handle(it, delegate)
            }
        delegatesJob = merge(storyRepoEventFlow, pagerActivityEventsFlow)
            .launchIn(coroutineScope)
    }

    /**
     * Copies the other controller's delegate, possibly null, only when this one has no job yet.
     */
    fun bindToSameAs(other: ClipDelegateController) {
        delegatesJob ?: run {
            bind(other.delegate)
        }
    }

    /**
     * Gives the raw merged events with no handling and no job, leaving delegatesJob untouched.
     */
    fun bind(): Flow<Any> =
        merge(
            (storyRepoDelegate as StoryRepoEventSource).events,
            (storyPagerActivityDelegate as PagerActivityEventSource).events
        )
}
