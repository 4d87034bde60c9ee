package com.torsano.ui.pager

import android.content.Context
import coil.ImageLoader
import coil.request.ImageRequest
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.torsano.remote.dtos.PageType

/**
 * The data the open story player works on, one for all players: its stories' load, the story it is
 * at, what it prefetches and the story and page last viewed. A closing player empties it.
 */
internal class StoriesDataSource {
    var refreshJob: Job? = null
    val pageTracker = PageTracker()
    val prefetcher = Prefetcher()
    val viewedTracker = ViewedTracker()

    /** 0 while the player's stories load, 1 when none are loading. */
    var state: Int = 1
}

/** The position of the story shown. */
internal class PageTracker {
    var index: Int = 0
}

/** The story and page last viewed. */
internal class ViewedTracker {
    var storyId: String? = null
        private set
    var pageId: String? = null
        private set

    fun update(storyId: String?, pageId: String?) {
        this.storyId = storyId
        this.pageId = pageId
    }
}

/** Loads the images of the stories and pages coming next into the image loader's caches, before they show. */
internal class Prefetcher {
    var storiesJob: Job? = null
    var pagesJob: Job? = null
    var imagesJob: Job? = null
    var videosJob: Job? = null
    var stories: List<Story>? = null
    var pages: List<Page>? = null
    var images: List<String>? = null
    var videos: List<String>? = null

    /** Prefetches the pages of [next] (the stories after the one shown): their images and video play cards. */
    fun prefetch(scope: CoroutineScope, context: Context, imageLoader: ImageLoader, next: List<Story>) {
        stories = next
        pages = next.flatMap { it.pages }
        images = pages.orEmpty().mapNotNull { if (it.type == PageType.VIDEO) it.playCardUri else it.uri }
        videos = pages.orEmpty().filter { it.type == PageType.VIDEO }.mapNotNull { it.uri }
        imagesJob?.cancel()
        imagesJob = scope.launch {
            images.orEmpty().forEach { imageLoader.execute(ImageRequest.Builder(context).data(it).build()) }
        }
    }
}
