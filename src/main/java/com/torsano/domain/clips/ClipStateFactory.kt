package com.torsano.domain.clips

import com.torsano.cache.clips.ClipsCache
import dagger.internal.Factory

/** A scope's clip state: its own clips cache. */
class ClipStateFactory : Factory<ClipsCache> {
    override fun get(): ClipsCache = ClipsCache()

    companion object {
        @JvmField
        val INSTANCE = ClipStateFactory()
    }
}
