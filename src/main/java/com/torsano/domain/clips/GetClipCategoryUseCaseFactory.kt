package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** Observing the feed from its first page, over the clips data source. */
class GetClipCategoryUseCaseFactory(
    val clipRepositoryProvider: Provider<*>,
) : Factory<ObserveFirstPageUseCase> {
    override fun get(): ObserveFirstPageUseCase = ObserveFirstPageUseCase(clipRepositoryProvider.get() as ClipsDataSource)
}
