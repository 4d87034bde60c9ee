package com.torsano.data.clips

import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the clips' data; the device info is taken as the component passes it. */
class ClipsDataFactory(val deviceInfoProvider: Provider<*>) : Factory<ClipsData> {
    override fun get() = ClipsData()
}
