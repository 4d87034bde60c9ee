package com.torsano.data.interactions.daemons

import com.torsano.data.interactions.InteractionsRepository
import com.torsano.data.platform.Platform
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds the interactions daemon on the interactions repository, the platform and the HTTP
 * client; the stories API and context are taken as the component passes them.
 */
class InteractionsDaemonFactory(
    val repositoryProvider: Provider<*>,
    val storiesApiProvider: Provider<*>,
    val okHttpClientProvider: Provider<*>,
    val platformProvider: Provider<*>,
    val contextProvider: Provider<*>,
) : Factory<InteractionsDaemon> {
    override fun get() = InteractionsDaemon(
        repositoryProvider.get() as InteractionsRepository,
        platformProvider.get() as Platform,
        okHttpClientProvider.get() as okhttp3.OkHttpClient,
    )
}
