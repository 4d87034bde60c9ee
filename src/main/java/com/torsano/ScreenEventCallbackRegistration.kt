/*
 * Registers a completion callback under a fresh id, then emits a screen event request that carries
 * the show flag, the screen id and that id. Finally it reports DismissResult.Completed for the
 * same id to the coordinator.
 */
package com.torsano

import com.torsano.ui.di.GlobalComponentProvider
import com.torsano.ui.di.StorytellerDiComponent
import com.torsano.ui.pager.screenevents.CompletionCallback
import com.torsano.ui.pager.screenevents.DismissResult
import com.torsano.ui.pager.screenevents.DismissScreenCompletionCoordinator
import com.torsano.ui.pager.screenevents.ScreenEventRequest
import com.torsano.ui.pager.screenevents.ScreenEventsHolder
import kotlinx.coroutines.CoroutineScope

internal class ScreenEventCallbackRegistration(
    private val onCompletion: () -> Unit,
    private val shouldShow: Boolean,
    private val screenId: String,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val component = GlobalComponentProvider.getGlobalComponent() as StorytellerDiComponent
        val factory = component.screenEventsFactoryProvider.get() as DismissScreenCompletionCoordinator
        val id: Long
        // The lock makes reading, incrementing and storing lastId one step, so concurrent
        // registrations get distinct ids. For example, lastId 4 gives id 5 and stores 5.
        synchronized(factory.lock) {
            id = factory.lastId + 1L
            factory.lastId = id
            factory.callbacks[id] = CompletionCallback(onCompletion)
        }

        val component2 = GlobalComponentProvider.getGlobalComponent() as StorytellerDiComponent
        val factory2 = component2.screenEventsProvider.get() as ScreenEventsHolder
        factory2.events.emit(ScreenEventRequest(shouldShow, screenId, id))

        // This runs after the emit returns and uses the id registered above.
        factory.complete(id, DismissResult.Completed)
    }
}
