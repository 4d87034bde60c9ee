package com.torsano.data.stories

import com.torsano.data.storage.PreferenceService
import com.torsano.domain.entities.stories.Story
import com.torsano.domain.entities.stories.StoryFeed
import kotlinx.coroutines.flow.StateFlow

/** The stories of each feed (under its key) and each story by id, as last served. */
class StoriesRepository(
    private val storage: PreferenceService,
    private val cache: StoriesCache,
    private val state: StoriesState,
) {
    fun feed(key: String): StateFlow<StoryFeed> = state.feed(key)

    fun setFeed(key: String, feed: StoryFeed) {
        cache.putAll(feed.list)
        state.feed(key).value = feed
    }

    fun getStory(id: String): Story? = cache.get(id)
}
