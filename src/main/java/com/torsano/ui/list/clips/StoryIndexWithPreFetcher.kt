/*
 * Preload request that identifies its target only by an index, compared by value.
 */
package com.torsano.ui.list.clips

import com.torsano.data.preloading.PreloadRequest

internal data class StoryIndexWithPreFetcher(val index: Int) : PreloadRequest
