package com.torsano.data.preloading

import android.content.Context
import com.torsano.data.stories.StoriesRepository
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the video preloader on the app's context and the stories repository; the media cache is taken as the component passes it. */
class VideoPreloaderFactory(
    val contextProvider: Provider<*>,
    val storiesRepositoryProvider: Provider<*>,
    val mediaCacheProvider: Provider<*>,
) : Factory<VideoPreloader> {
    override fun get() = VideoPreloader(
        contextProvider.get() as Context,
        storiesRepositoryProvider.get() as StoriesRepository,
    )
}
