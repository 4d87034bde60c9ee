/*
 * Dagger factory that builds a ShareCompletionProcessor from four untyped providers; none of them
 * is resolved until get() runs.
 */
package com.torsano.device.sharing

import android.content.Context
import com.torsano.data.Scope
import com.torsano.data.platform.Platform
import com.torsano.domain.usecases.data.ShareStoryUseCase
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the share completion processor of a scope's data source graph. */
class ShareCompletionProcessorFactory(
    val contextInstanceFactory: Provider<*>,
    val platformProvider: Provider<*>,
    val shareStoryUseCaseProvider: Provider<*>,
    val scopeFactory: Provider<*>,
) : Factory<ShareCompletionProcessor> {
    /**
     * Each call reads all four providers in constructor order and casts every result; a provider
     * of the wrong type throws ClassCastException here.
     */
    override fun get(): ShareCompletionProcessor = ShareCompletionProcessor(
        contextInstanceFactory.get() as Context,
        platformProvider.get() as Platform,
        shareStoryUseCaseProvider.get() as ShareStoryUseCase,
        scopeFactory.get() as Scope,
    )
}
