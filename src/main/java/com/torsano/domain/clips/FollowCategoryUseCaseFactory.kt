package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the follow category use case of a scope's data source graph. */
class FollowCategoryUseCaseFactory(
    val clipRepositoryProvider: Provider<*>,
) : Factory<FollowCategoryUseCase> {
    override fun get(): FollowCategoryUseCase = FollowCategoryUseCase(clipRepositoryProvider.get() as ClipsDataSource)
}
