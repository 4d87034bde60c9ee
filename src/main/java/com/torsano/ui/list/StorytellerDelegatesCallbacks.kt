/*
 * Builds event-handling lambdas for lists: pager events refresh a stories list after its player
 * closes, interaction events go to an InteractionEventHandlingImpl bound to the given scope, and
 * story load events reach a list delegate while flipping a refreshing flag.
 */
package com.torsano.ui.list

import com.torsano.Storyteller
import com.torsano.common.InteractionEvent
import com.torsano.ui.list.delegate.InteractionEventHandlingImpl
import kotlinx.coroutines.CoroutineScope
import com.torsano.ui.common.DataLoadCompleteEvent
import com.torsano.ui.common.DataLoadStartedEvent
import com.torsano.ui.common.PagerActivityEvent
import com.torsano.ui.common.PlayerDismissedEvent
import com.torsano.ui.common.StoryEvent

class StorytellerDelegatesCallbacks {
    companion object {

        private val storytellerDelegate get() = Storyteller.storytellerDelegate

        fun onPagerActivityEventCallback(
            listView: StorytellerStoriesView? = null
        ): (PagerActivityEvent) -> Unit = { event: PagerActivityEvent ->
            when (event) {
                is PlayerDismissedEvent -> {
                    // The delegate hears of the dismissal before the list reloads; other pager
                    // events are ignored, and a null listView makes this a no-op.
                    listView?.delegate?.onPlayerDismissed()
                    listView?.reloadData()
                }

                else -> {}
            }
        }

        /** What the user does in a list's screen goes to the app's delegate. */
        fun onInteractionEventCallback(scope: CoroutineScope): (InteractionEvent) -> Unit =
            InteractionEventHandlingImpl(scope)::handle

        fun onStoryEventCallback(
            delegate: StorytellerListViewDelegate? = null,
            onUpdateIsRefreshing: (Boolean) -> Unit = {}
        ): (StoryEvent) -> Unit = { event: StoryEvent ->
            when (event) {
                is DataLoadCompleteEvent -> {
                    delegate?.onDataLoadComplete(event.success, event.error, event.dataCount)
                    onUpdateIsRefreshing(false)
                }

                // A start sets refreshing to true and a completion sets it to false, so a caller's
                // spinner tracks the load; with no delegate, only the flag changes.
                DataLoadStartedEvent -> {
                    delegate?.onDataLoadStarted()
                    onUpdateIsRefreshing(true)
                }
            }
        }
    }
}
