package com.torsano.data.preloading

/** The requests waiting to be loaded ahead, in the order they were queued. */
class PrefetchQueue {
    private val pending = LinkedHashSet<PreloadRequest>()

    @Synchronized
    fun enqueue(request: PreloadRequest) {
        pending.add(request)
    }

    @Synchronized
    fun next(): PreloadRequest? = pending.firstOrNull()?.also { pending.remove(it) }

    @Synchronized
    fun cancel(request: PreloadRequest) {
        pending.remove(request)
    }
}
