package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the unfollow category use case of a scope's data source graph. */
class UnfollowCategoryUseCaseFactory(
    val clipRepositoryProvider: Provider<*>,
) : Factory<UnfollowCategoryUseCase> {
    override fun get(): UnfollowCategoryUseCase = UnfollowCategoryUseCase(clipRepositoryProvider.get() as ClipsDataSource)
}
