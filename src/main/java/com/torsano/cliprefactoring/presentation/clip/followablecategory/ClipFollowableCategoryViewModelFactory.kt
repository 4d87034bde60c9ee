/*
 * Creates the followable category view model from a clips DI component. Each use case is built
 * from the component's repositories, and the theme holder from its context. The requested
 * modelClass is not checked: the same view model type is always built and cast to T.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFollowableCategoryFollowUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFollowableCategoryGetStatusUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFollowableCategoryUnfollowUseCase
import com.torsano.data.ads.AdsRepository
import com.torsano.data.settings.SettingsRepository
import com.torsano.domain.settings.theme.SettingsThemeGetUseCase
import com.torsano.domain.usecases.clip.ClipSettingsUseCase
import com.torsano.ui.ThemeHolder
import com.torsano.ui.di.ClipsViewModelDependencies
import com.torsano.ui.di.compose.clips.ClipsDiComponent

/**
 * Each create call builds fresh use cases and a new ThemeHolder rather than sharing them between
 * view models.
 */
internal class ClipFollowableCategoryViewModelFactory(
    private val component: ClipsDiComponent
) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked, so a request for any other class fails only where the result is
     * used as that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Throws ClassCastException if the component does not also implement
        // ClipsViewModelDependencies.
        val dependencies = component as ClipsViewModelDependencies
        // createClipRepository() is called once for each of the three use cases. Both
        // settings use cases take settingsRepository.get().
        return ClipFollowableCategoryViewModel(
            category = dependencies.category,
            theme = dependencies.theme,
            themeHolder = ThemeHolder(dependencies.diComponent.context),
            settingsThemeGetUseCase = SettingsThemeGetUseCase(dependencies.diComponent.settingsRepositoryProvider.get() as SettingsRepository),
            clipFollowableCategoryGetStatusUseCase = ClipFollowableCategoryGetStatusUseCase(dependencies.diComponent.createClipRepository()),
            clipFollowableCategoryFollowUseCase = ClipFollowableCategoryFollowUseCase(dependencies.diComponent.createClipRepository()),
            clipFollowableCategoryUnfollowUseCase = ClipFollowableCategoryUnfollowUseCase(dependencies.diComponent.createClipRepository()),
            storytellerDelegateProvider = dependencies.diComponent.adsRepositoryProvider.get() as AdsRepository,
            isFollowHandledByStorytellerUseCase = ClipSettingsUseCase(
                dependencies.diComponent.settingsRepositoryProvider.get() as SettingsRepository
            )
        ) as T
    }
}
