/*
 * Implements a Dagger factory for a scope's clips data source. Each get() takes the remote clips
 * source, the clips cache, the app context, the Retrofit instance and the platform from untyped
 * providers, casts them, and assembles a new ClipsDataSource.
 */
package com.torsano.data

import android.content.Context
import com.torsano.cache.clips.ClipsCache
import com.torsano.cliprefactoring.data.datasource.subtitle.SubtitleRemoteDataSource
import com.torsano.cliprefactoring.data.remote.api.SubtitleService
import com.torsano.data.clips.ClipsDataSource
import com.torsano.data.platform.Platform
import com.torsano.remote.clips.ClipsRemoteDataSource
import dagger.internal.Factory
import dagger.internal.Provider
import retrofit2.Retrofit

/**
 * A scope's clips data source: the clips backend, the scope's clips cache, and the subtitles'
 * backend and cache folder.
 */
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
    /**
     * A provider that yields another type makes its cast throw ClassCastException. Retrofit.create
     * makes a new SubtitleService proxy on each call, and cacheDir is the app's private cache
     * folder.
     */
    override fun get(): ClipsDataSource = ClipsDataSource(
        clipRemoteSource.get() as ClipsRemoteDataSource,
        clipsUseCaseProvider.get() as ClipsCache,
        (contextInstanceFactory.get() as Context).cacheDir,
        SubtitleRemoteDataSource((networkModuleProvider.get() as Retrofit).create(SubtitleService::class.java)),
        platformProvider.get() as Platform,
    )
}
