/*
 * Hand-wires a ClipViewModel from a clips DI component, taking screen-specific values straight
 * from the dependencies object and building every use case, repository and data source on the
 * spot. Provider-held objects such as the player pool, ads port, analytics reporters, screen
 * events bus and mute controller are fetched with get and cast to concrete types, while the rest
 * is constructed here. Nothing is cached in the factory, so each create call yields a fresh view
 * model and fresh use-case objects around whatever the providers return.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torsano.cliprefactoring.data.datasource.subtitle.SubtitleCacheDataSource
import com.torsano.cliprefactoring.data.datasource.subtitle.SubtitleRemoteDataSource
import com.torsano.cliprefactoring.data.remote.api.SubtitleService
import com.torsano.cliprefactoring.data.repository.SubtitleRepository
import com.torsano.cliprefactoring.domain.providers.ClipShareHandler
import com.torsano.cliprefactoring.domain.usecase.clip.ClipCacheRemover
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFollowableCategoryFollowUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFollowableCategoryGetStatusUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFollowableCategoryUnfollowUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipLanguageUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipLikeUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipReportUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.GetClipsUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipLoadUseCase
import com.torsano.cliprefactoring.domain.usecase.subtitle.SubtitleLoadUseCase
import com.torsano.cliprefactoring.domain.usecase.subtitle.SubtitleSaveUseCase
import com.torsano.cliprefactoring.domain.usecase.subtitle.SubtitleSelectUseCase
import com.torsano.cliprefactoring.presentation.clip.components.ClipSettingsPresenter
import com.torsano.domain.clips.ClipDispatchers
import com.torsano.domain.settings.theme.SettingsThemeGetUseCase
import com.torsano.domain.usecases.analytics.AnalyticsUseCase
import com.torsano.domain.usecases.clip.ClipSettingsUseCase
import com.torsano.ui.ThemeHolder
import com.torsano.ui.di.ClipScreenDependencies
import com.torsano.ui.di.compose.clips.ClipsComponent

import com.torsano.cliprefactoring.presentation.clip.utils.ClipDisplayConfig
import com.torsano.data.ads.AdsRepository
import com.torsano.data.platform.LoggingService
import com.torsano.data.storage.PreferenceStorage
import com.torsano.domain.ads.ports.AdsPort
import com.torsano.domain.audio.MuteStateController
import com.torsano.domain.usecases.analytics.AnalyticsReporter
import com.torsano.ui.common.PlayerPool
import com.torsano.ui.pager.screenevents.ScreenEventsBus
import dagger.internal.Preconditions
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit

/**
 * The component passed in must also implement ClipScreenDependencies, because create relies on
 * that cast and does not check it first.
 */
internal class ClipViewModelFactory(
    private val clipsComponent: ClipsComponent,
) : ViewModelProvider.Factory {
    /**
     * Whatever class is requested, this returns a new ClipViewModel cast to T; the cast is
     * unchecked because of erasure, so a mismatched request only fails where the caller uses the
     * result.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Throws ClassCastException here if the component is not a ClipScreenDependencies, before
        // any dependency is built.
        val deps = clipsComponent as ClipScreenDependencies
        // Each provider get is followed by a cast to a concrete type, and any mismatch throws
        // ClassCastException during construction. createClipRepository is called once per clip use
        // case, and settingsUseCaseFactory and storageProvider are asked more than once, so those
        // consumers share an instance only if the component hands back the same one.
        val diComponent = deps.component
        // Model, key, themes, search input, index and map pass through unchanged. The subtitle
        // chain nests a cache source on the context with a remote source whose Retrofit-created
        // service goes through Dagger's non-null check, which throws if the service is null.
        // AnalyticsUseCase is constructed directly for analyticsUseCase but taken from a provider
        // for analyticsScreenUseCase, and the two AnalyticsReporter values come from different
        // providers.
        return ClipViewModel(
            clipModel = deps.model,
            key = deps.key,
            theme = deps.theme,
            settingsTheme = deps.settingsTheme,
            searchInput = deps.searchInput,
            index = deps.index,
            map = deps.map,
            themeHolder = ThemeHolder(diComponent.context),
            settingsThemeGetUseCase = SettingsThemeGetUseCase(diComponent.settingsUseCaseFactory.get()),
            loadClipUseCase = ClipLoadUseCase(clipRepository = diComponent.createClipRepository()),
            clipSettingsPresenter = ClipSettingsPresenter(diComponent.settingsUseCaseFactory.get()),
            playerFactory = diComponent.playerPoolProvider.get() as PlayerPool,
            adContextSource = diComponent.adsPortProvider.get() as AdsPort,
            getClipsUseCase = GetClipsUseCase(clipRepository = diComponent.createClipRepository()),
            clipFollowableCategoryFollowUseCase = ClipFollowableCategoryFollowUseCase(
                clipRepository = diComponent.createClipRepository(),
            ),
            clipFollowableCategoryUnfollowUseCase = ClipFollowableCategoryUnfollowUseCase(
                clipRepository = diComponent.createClipRepository(),
            ),
            clipFollowableCategoryGetStatusUseCase = ClipFollowableCategoryGetStatusUseCase(
                clipRepository = diComponent.createClipRepository(),
            ),
            clipSettingsUseCase = ClipSettingsUseCase(diComponent.settingsUseCaseFactory.get()),
            adsRepository = diComponent.adsRepositoryProvider.get() as AdsRepository,
            clipLikeUseCase = ClipLikeUseCase(clipRepository = diComponent.createClipRepository()),
            clipCacheRemover = ClipCacheRemover(clipRepository = diComponent.createClipRepository()),
            clipReportUseCase = ClipReportUseCase(clipRepository = diComponent.createClipRepository()),
            clipShareHandler = ClipShareHandler(
                context = diComponent.context,
                clipGetSharingTextUseCase = ClipLanguageUseCase(diComponent.settingsUseCaseFactory.get()),
            ),
            subtitleLoadUseCase = SubtitleLoadUseCase(
                subtitleRepository = SubtitleRepository(
                    cacheDataSource = SubtitleCacheDataSource(diComponent.context),
                    remoteDataSource = SubtitleRemoteDataSource(
                        subtitleService = Preconditions.checkNotNullFromProvides(
                            (diComponent.retrofitProvider.get() as Retrofit)
                                .create(SubtitleService::class.java),
                        ),
                    ),
                ),
                dispatchers = ClipDispatchers(
                    ioDispatcher = diComponent.ioDispatcherProvider.get() as CoroutineDispatcher,
                    platform = diComponent.platformProvider.get() as LoggingService,
                ),
            ),
            subtitleSelectUseCase = SubtitleSelectUseCase(preferences = diComponent.storageProvider.get() as PreferenceStorage),
            subtitleSaveUseCase = SubtitleSaveUseCase(preferences = diComponent.storageProvider.get() as PreferenceStorage),
            analyticsTrackUseCase = diComponent.analyticsTrackerProvider.get() as AnalyticsReporter,
            analyticsUseCase = AnalyticsUseCase(),
            analyticsScreenUseCase = diComponent.analyticsUseCaseProvider.get() as AnalyticsUseCase,
            adAnalyticsPort = diComponent.analyticsReporterProvider.get() as AnalyticsReporter,
            screenEventsHolder = diComponent.screenEventsProvider.get() as ScreenEventsBus,
            clipEventsNotifier = ClipEventsNotifier(),
            muteStateController = diComponent.audioManagerProvider.get() as MuteStateController,
            clipDisplayConfig = diComponent.clipDisplayUtilsProvider.get() as ClipDisplayConfig,
        ) as T
    }
}
