/*
 * Builds the view model of one clips list from the list's own inputs and from the global
 * component. The component keeps no state between calls. Each createViewModel call builds a new
 * view model with new use case objects.
 */
package com.torsano.ui.di

import com.torsano.cliprefactoring.data.datasource.clip.ClipCacheDataSource
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFeedUpdateCacheByViewedUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFeedUpdateUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipLoadUseCase
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.data.settings.SettingsRepository
import com.torsano.domain.settings.theme.SettingsThemeGetUseCase
import com.torsano.ui.compose.viewmodel.StorytellerClipsEntryPointViewModel
import com.torsano.ui.di.compose.clips.ClipsComponent2
import com.torsano.ui.list.StorytellerListViewDelegate
import com.torsano.ui.search.SearchInput

/**
 * The component of one clips list: the list's own inputs over the global component, which gives
 * each view model a repository of its own and the shared settings and clip cache.
 */
internal class ClipsComponentImpl(
    private val diComponent: StorytellerDiComponent,
    private val searchInput: SearchInput?,
    private val dataModel: StorytellerClipsDataModel,
    private val delegate: StorytellerListViewDelegate,
    private val clipKey: ClipKey?,
) : ClipsComponent2 {
    /**
     * createClipRepository is called once for each of the two use cases that take a repository.
     * The settings repository and the clip cache are fetched from the component's providers
     * instead.
     */
    override fun createViewModel() = StorytellerClipsEntryPointViewModel(
        delegate,
        searchInput,
        dataModel,
        clipKey,
        SettingsThemeGetUseCase(diComponent.settingsRepositoryProvider.get() as SettingsRepository),
        ClipFeedUpdateUseCase(diComponent.createClipRepository()),
        ClipLoadUseCase(diComponent.createClipRepository()),
        ClipFeedUpdateCacheByViewedUseCase(diComponent.clipLocalDataSourceProvider.get() as ClipCacheDataSource),
    )
}
