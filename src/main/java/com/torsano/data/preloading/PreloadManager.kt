package com.torsano.data.preloading

import com.torsano.data.stories.StoriesRepository

/** Preloads the media of the stories the feeds hold. */
class PreloadManager(private val storiesRepository: StoriesRepository)
