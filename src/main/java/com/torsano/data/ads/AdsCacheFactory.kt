package com.torsano.data.ads

import dagger.internal.Factory

/** Provides the ads cache of a Storyteller component. */
class AdsCacheFactory : Factory<AdsCache> {
    override fun get() = AdsCache()

    companion object {
        @JvmField
        val INSTANCE = AdsCacheFactory()
    }
}
