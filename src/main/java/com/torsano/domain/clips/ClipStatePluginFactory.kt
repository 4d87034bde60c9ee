package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the clip state plugin of a scope's data source graph. */
class ClipStatePluginFactory(
    val clipRepositoryProvider: Provider<*>,
) : Factory<ClipStatePlugin> {
    override fun get(): ClipStatePlugin = ClipStatePlugin(clipRepositoryProvider.get() as ClipsDataSource)
}
