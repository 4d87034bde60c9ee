/*
 * Same construction as CategoryComponentLambda, but yields FollowableCategoryDependencies and
 * takes a non-null theme, so callers must resolve a theme first.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.di.ComponentScope
import com.torsano.ui.di.FollowableCategoryDependencies
import com.torsano.ui.di.GlobalComponentProvider
import com.torsano.ui.di.StorytellerDiComponent
import dagger.internal.Preconditions

class CategoryFactoryLambda(
    private val category: StorytellerCategory,
    private val theme: UiTheme.Theme
) : (ComponentScope) -> FollowableCategoryDependencies {
    override fun invoke(scope: ComponentScope): FollowableCategoryDependencies {
        // Taken from the global component on every invocation rather than held as a field, so the
        // current global component is the one used; the cast throws if it is another type.
        val savedStateComponent =
            (GlobalComponentProvider.getGlobalComponent() as StorytellerDiComponent).selfReference
        Preconditions.checkNotNull(category)
        return FollowableCategoryDependencies(savedStateComponent, category, theme)
    }
}
