package com.torsano.data.preloading

/** The clips' video preloader: the list items whose clips are loaded ahead. */
class PreloadManager2 {
    private val queue = PrefetchQueue()

    fun preload(request: PreloadRequest) = queue.enqueue(request)

    fun cancel(request: PreloadRequest) = queue.cancel(request)
}
