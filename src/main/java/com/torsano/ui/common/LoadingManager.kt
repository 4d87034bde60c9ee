package com.torsano.ui.common

import com.torsano.data.preloading.PrefetchQueue
import com.torsano.data.preloading.PreloadManager2

/**
 * What a clips list loads ahead with: the image prefetches, the clips' video preloader and the
 * component's preload manager (where given). The list controller cancels them for an index it leaves.
 */
class LoadingManager(val preloadManager: Any? = null) {
    val imageLoader = PrefetchQueue()
    val prefetchManager2 = PreloadManager2()
}
