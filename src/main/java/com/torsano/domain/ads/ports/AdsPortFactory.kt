package com.torsano.domain.ads.ports

import com.torsano.data.platform.Platform
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the ads port on the platform. */
class AdsPortFactory(val platformProvider: Provider<*>) : Factory<AdsPort> {
    override fun get() = AdsPort(platformProvider.get() as Platform)
}
