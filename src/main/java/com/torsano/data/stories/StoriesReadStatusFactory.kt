package com.torsano.data.stories

import dagger.internal.Factory

/** Provides the stories' read status of a Storyteller component. */
class StoriesReadStatusFactory : Factory<StoriesReadStatus> {
    override fun get() = StoriesReadStatus()

    companion object {
        @JvmField
        val INSTANCE = StoriesReadStatusFactory()
    }
}
