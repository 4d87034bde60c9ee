package com.torsano.data.preloading

import com.torsano.data.stories.StoriesRepository
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds the preload manager on the stories repository; the device, app info, preferences,
 * converter, platform and dispatcher are taken as the component passes them.
 */
class PreloadManagerFactory(
    val deviceProvider: Provider<*>,
    val appInfoProvider: Provider<*>,
    val preferencesProvider: Provider<*>,
    val converterProvider: Provider<*>,
    val platformProvider: Provider<*>,
    val ioDispatcherProvider: Provider<*>,
    val storiesRepositoryProvider: Provider<*>,
) : Factory<PreloadManager> {
    override fun get() = PreloadManager(storiesRepositoryProvider.get() as StoriesRepository)
}
