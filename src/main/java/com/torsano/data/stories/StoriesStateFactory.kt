package com.torsano.data.stories

import dagger.internal.Factory

/** Provides the story feeds' state of a Storyteller component. */
class StoriesStateFactory : Factory<StoriesState> {
    override fun get() = StoriesState()

    companion object {
        @JvmField
        val INSTANCE = StoriesStateFactory()
    }
}
