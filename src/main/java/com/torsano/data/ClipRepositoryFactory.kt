package com.torsano.data

import com.torsano.cache.clips.ClipsCache
import com.torsano.data.clips.ClipsDataSource
import com.torsano.remote.clips.ClipsRemoteDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** A scope's clips data source: the clips backend and the scope's clips cache. */
class ClipRepositoryFactory(
    val clipRemoteSource: Provider<*>,
    val clipsUseCaseProvider: Provider<*>,
    val networkModuleProvider: Provider<*>,
    val storageProvider: Provider<*>,
    val platformProvider: Provider<*>,
    val commonPresenterProvider: Provider<*>,
    val networkProvider: Provider<*>,
    val rendererProvider: Provider<*>,
    val contextInstanceFactory: Provider<*>,
    val storiesRepositoryProvider: Provider<*>,
) : Factory<ClipsDataSource> {
    override fun get(): ClipsDataSource = ClipsDataSource(clipRemoteSource.get() as ClipsRemoteDataSource, clipsUseCaseProvider.get() as ClipsCache)
}
