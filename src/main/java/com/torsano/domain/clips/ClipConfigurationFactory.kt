package com.torsano.domain.clips

import com.torsano.data.stories.StatusRepositoryImpl
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the clip configuration of a scope's data source graph. */
class ClipConfigurationFactory(
    val storiesRepositoryProvider: Provider<*>,
) : Factory<ClipConfiguration> {
    override fun get(): ClipConfiguration = ClipConfiguration(storiesRepositoryProvider.get() as StatusRepositoryImpl)
}
