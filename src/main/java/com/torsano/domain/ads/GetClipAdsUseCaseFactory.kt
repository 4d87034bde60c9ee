package com.torsano.domain.ads

import com.torsano.data.clips.ClipsDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the get clip ads use case of a scope's data source graph. */
class GetClipAdsUseCaseFactory(
    val clipRepositoryProvider: Provider<*>,
) : Factory<GetClipAdsUseCase> {
    override fun get(): GetClipAdsUseCase = GetClipAdsUseCase(clipRepositoryProvider.get() as ClipsDataSource)
}
