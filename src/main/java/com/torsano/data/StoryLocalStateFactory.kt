package com.torsano.data

import dagger.internal.Factory

/** Builds the story local state of a scope's data source graph. */
class StoryLocalStateFactory : Factory<StoryLocalState> {
    override fun get(): StoryLocalState = StoryLocalState()

    companion object {
        @JvmField
        val INSTANCE = StoryLocalStateFactory()
    }
}
