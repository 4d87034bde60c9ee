package com.torsano.domain.usecases.interactions

import com.torsano.data.stories.StatusRepositoryImpl
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the resolve interaction use case of a scope's data source graph. */
class ResolveInteractionUseCaseFactory(
    val storiesRepositoryProvider: Provider<*>,
) : Factory<ResolveInteractionUseCase> {
    override fun get(): ResolveInteractionUseCase = ResolveInteractionUseCase(storiesRepositoryProvider.get() as StatusRepositoryImpl)
}
