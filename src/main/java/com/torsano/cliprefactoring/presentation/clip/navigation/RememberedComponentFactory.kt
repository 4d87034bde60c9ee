package com.torsano.cliprefactoring.presentation.clip.navigation

import com.torsano.ui.di.ClipNavComponent
import com.torsano.ui.di.ComponentScope
import com.torsano.ui.di.GlobalComponentProvider
import com.torsano.ui.di.StorytellerDiComponent

/**
 * Factory for obtaining a remembered DI component for the clip navigation host.
 */
internal object RememberedComponentFactory : (ComponentScope) -> ClipNavComponent {
    /**
     * The scope argument is ignored. Every call builds a new ClipNavComponent around the global
     * component's selfReference.
     */
    override fun invoke(scope: ComponentScope): ClipNavComponent {
        return ClipNavComponent(
            GlobalComponentProvider.getGlobalComponent<StorytellerDiComponent>()
                .selfReference
        )
    }
}
