/*
 * Builds a HandleInteractionUseCase from three untyped providers, which it reads only when get()
 * runs.
 */
package com.torsano.domain.usecases.interactions

import com.torsano.data.platform.Platform
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the handle interaction use case of a scope's data source graph. */
class HandleInteractionUseCaseFactory(
    val interactionsDelegateFactory: Provider<*>,
    val platformProvider: Provider<*>,
    val interactionsHelperFactory: Provider<*>,
) : Factory<HandleInteractionUseCase> {
    /**
     * Resolves the delegate, the platform and the helper in that order and casts each one. A
     * mismatched type throws ClassCastException.
     */
    override fun get(): HandleInteractionUseCase = HandleInteractionUseCase(
        interactionsDelegateFactory.get() as InteractionsDelegate,
        platformProvider.get() as Platform,
        interactionsHelperFactory.get() as InteractionsHelper,
    )
}
