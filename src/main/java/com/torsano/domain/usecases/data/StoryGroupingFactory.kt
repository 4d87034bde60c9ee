package com.torsano.domain.usecases.data

import dagger.internal.Factory

/** Builds the story grouping of a scope's data source graph. */
class StoryGroupingFactory : Factory<StoryGrouping> {
    override fun get(): StoryGrouping = StoryGrouping()

    companion object {
        @JvmField
        val INSTANCE = StoryGroupingFactory()
    }
}
