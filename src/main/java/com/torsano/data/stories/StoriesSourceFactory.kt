package com.torsano.data.stories

import dagger.internal.Factory

/** Builds the stories source of a scope's data source graph. */
class StoriesSourceFactory : Factory<StoriesSource> {
    override fun get(): StoriesSource = StoriesSource()

    companion object {
        @JvmField
        val INSTANCE = StoriesSourceFactory()
    }
}
