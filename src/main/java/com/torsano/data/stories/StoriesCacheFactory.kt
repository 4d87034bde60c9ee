package com.torsano.data.stories

import dagger.internal.Factory

/** Provides the stories cache of a Storyteller component. */
class StoriesCacheFactory : Factory<StoriesCache> {
    override fun get() = StoriesCache()

    companion object {
        @JvmField
        val INSTANCE = StoriesCacheFactory()
    }
}
