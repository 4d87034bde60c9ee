/*
 * Fetches the existing container for the host fragment's current scope, getting the session
 * manager from the global DI component on every call.
 */
package com.torsano.ui.pager.pages

import com.torsano.ui.di.GlobalComponentProvider
import com.torsano.ui.di.StorytellerDiComponent

class DataSourceContainerProvider(
    private val fragment: ScopeHostFragment,
) {
    operator fun invoke(): Any? {
        // The cast throws if the global component is not a StorytellerDiComponent.
        val dataSourceManager = (GlobalComponentProvider.getGlobalComponent() as StorytellerDiComponent).sessionProvider.get()
        return dataSourceManager.existingContainerOf(fragment.scope.value)
    }

}
