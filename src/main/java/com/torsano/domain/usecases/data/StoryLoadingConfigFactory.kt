package com.torsano.domain.usecases.data

import dagger.internal.Factory

/** Builds the story loading config of a scope's data source graph. */
class StoryLoadingConfigFactory : Factory<StoryLoadingConfig> {
    override fun get(): StoryLoadingConfig = StoryLoadingConfig()

    companion object {
        @JvmField
        val INSTANCE = StoryLoadingConfigFactory()
    }
}
