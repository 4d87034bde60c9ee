package com.torsano.data.stories

import com.torsano.domain.entities.stories.Story
import java.util.concurrent.ConcurrentHashMap

/** The stories the feeds last served, by id. */
class StoriesCache {
    private val stories = ConcurrentHashMap<String, Story>()

    fun putAll(list: List<Story>) {
        list.forEach { stories[it.id] = it }
    }

    fun get(id: String): Story? = stories[id]
}
