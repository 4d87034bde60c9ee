package com.torsano.data.preloading

import android.content.Context
import com.torsano.data.stories.StoriesRepository

/** The component's video preloader, on the app's context and the stories repository; no caller reads it yet. */
class VideoPreloader(
    private val context: Context,
    private val storiesRepository: StoriesRepository,
)
