package com.torsano.data.preloading

import com.torsano.data.stories.StoriesRepository

/** The component's preload manager, on the stories repository; no caller reads it yet. */
class PreloadManager(private val storiesRepository: StoriesRepository)
