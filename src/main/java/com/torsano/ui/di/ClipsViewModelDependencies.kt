package com.torsano.ui.di

import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.di.compose.clips.ClipsDiComponent

/**
 * What a followable category's view model is built from: the global component, and the category
 * and theme the screen was opened with.
 */
class ClipsViewModelDependencies(
    val diComponent: StorytellerDiComponent,
    val category: StorytellerCategory,
    val theme: UiTheme.Theme?,
) : ClipsDiComponent
