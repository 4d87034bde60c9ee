package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** The feed's reloading flag, over the clips data source. */
class RefreshClipsUseCaseFactory(
    val clipRepositoryProvider: Provider<*>,
) : Factory<ClipsIsReloadingUseCase> {
    override fun get(): ClipsIsReloadingUseCase = ClipsIsReloadingUseCase(clipRepositoryProvider.get() as ClipsDataSource)
}
