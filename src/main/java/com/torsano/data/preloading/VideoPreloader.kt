package com.torsano.data.preloading

import android.content.Context
import com.torsano.data.stories.StoriesRepository

/** Preloads the videos of the stories the feeds hold into the media cache. */
class VideoPreloader(
    private val context: Context,
    private val storiesRepository: StoriesRepository,
)
