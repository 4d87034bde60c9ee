/*
 * On each call, resolves the container that the global session ScopeManager already holds for the
 * page fragment's current scope, and returns it untyped.
 */
package com.torsano.ui.pager.pages

import com.torsano.data.Scope
import com.torsano.data.ScopeManager
import com.torsano.ui.di.GlobalComponentProvider
import com.torsano.ui.di.StorytellerDiComponent

/**
 * Looks up the existing container for the current page's scope.
 */
internal class ExistingContainerLookup(private val fragment: StoryPageFragment) : () -> Any? {
    override fun invoke(): Any? {
        val graph = GlobalComponentProvider.getGlobalComponent() as StorytellerDiComponent
        val sm = graph.sessionProvider.get() as ScopeManager
        // The fragment's scope value must be a Scope, or the cast throws.
        return sm.existingContainerOf(fragment.scope.value as Scope)
    }
}
