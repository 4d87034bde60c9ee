package com.torsano.domain.usecases.data

import com.torsano.domain.usecases.interactions.HandleInteractionUseCase
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the handle story action use case of a scope's data source graph. */
class HandleStoryActionUseCaseFactory(
    val handleInteractionUseCaseProvider: Provider<*>,
) : Factory<HandleStoryActionUseCase> {
    override fun get(): HandleStoryActionUseCase = HandleStoryActionUseCase(handleInteractionUseCaseProvider.get() as HandleInteractionUseCase)
}
