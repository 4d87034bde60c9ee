/*
 * Builds the ClipsViewModelDependencies for one category and an optional theme each time it is
 * invoked, ignoring the ComponentScope it receives. It reads the global component, casts it to
 * StorytellerDiComponent, and passes that component's selfReference with the category and theme.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.di.ClipsViewModelDependencies
import com.torsano.ui.di.ComponentScope
import com.torsano.ui.di.GlobalComponentProvider
import com.torsano.ui.di.StorytellerDiComponent
import dagger.internal.Preconditions

/**
 * Creates the ClipsViewModelDependencies component for rememberComponent
 */
class CategoryComponentLambda(
    private val category: StorytellerCategory,
    private val theme: UiTheme.Theme?
) : (ComponentScope) -> ClipsViewModelDependencies {
    override fun invoke(scope: ComponentScope): ClipsViewModelDependencies {
        // The cast throws ClassCastException if the global component is any other type.
        val savedStateComponent =
            (GlobalComponentProvider.getGlobalComponent() as StorytellerDiComponent).selfReference
        Preconditions.checkNotNull(category)
        return ClipsViewModelDependencies(savedStateComponent, category, theme)
    }
}
