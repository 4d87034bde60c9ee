package com.torsano.ui.di

import com.torsano.cache.clips.ClipsCache
import dagger.internal.Factory
import dagger.internal.Provider

/** The clips module's binding of a scope's clips cache: the scope's clip state. */
class ClipsModuleStubFactory(
    val module: ClipsModuleStub,
    val clipStateProvider: Provider<*>,
    val clipSettingsProvider: Provider<*>,
    val storiesProvider: Provider<*>,
    val storiesModuleProvider: Provider<*>,
    val scopeProvider: Provider<*>,
    val clipConfigurationProvider: Provider<*>,
    val clipMapperProvider: Provider<*>,
) : Factory<ClipsCache> {
    override fun get(): ClipsCache = clipStateProvider.get() as ClipsCache
}
