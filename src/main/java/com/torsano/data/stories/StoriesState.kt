package com.torsano.data.stories

import com.torsano.domain.entities.stories.StoryFeed
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow

/** The story feeds the lists show, each under its key; an unloaded feed is empty. */
class StoriesState {
    private val feeds = ConcurrentHashMap<String, MutableStateFlow<StoryFeed>>()

    fun feed(key: String): MutableStateFlow<StoryFeed> = feeds.getOrPut(key) { MutableStateFlow(StoryFeed.DEFAULT) }
}
