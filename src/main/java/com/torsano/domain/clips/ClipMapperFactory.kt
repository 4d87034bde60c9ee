package com.torsano.domain.clips

import dagger.internal.Factory

/** Builds the clip mapper of a scope's data source graph. */
class ClipMapperFactory : Factory<ClipMapper> {
    override fun get(): ClipMapper = ClipMapper()

    companion object {
        @JvmField
        val INSTANCE = ClipMapperFactory()
    }
}
