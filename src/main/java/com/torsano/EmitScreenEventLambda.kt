/*
 * Fetches the global DI component, gets the screen-events holder from it and emits one
 * ScreenEventRequested on its events stream when run as a suspend coroutine block.
 */
package com.torsano

import com.torsano.ui.di.GlobalComponentProvider
import com.torsano.ui.di.StorytellerDiComponent
import com.torsano.ui.pager.screenevents.ScreenEventRequested
import com.torsano.ui.pager.screenevents.ScreenEventsHolder
import kotlinx.coroutines.CoroutineScope

private class EmitScreenEventLambda : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val component = GlobalComponentProvider.getGlobalComponent() as StorytellerDiComponent
        val factory = component.screenEventsProvider.get() as ScreenEventsHolder
        factory.events.emit(ScreenEventRequested)
    }
}
