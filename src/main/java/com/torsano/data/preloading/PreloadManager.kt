package com.torsano.data.preloading

import com.torsano.data.stories.StoriesRepository

/** The component's preload manager, on the stories repository: the requests it loads ahead. */
class PreloadManager(private val storiesRepository: StoriesRepository) {
    val prefetchQueue = PrefetchQueue()
}
