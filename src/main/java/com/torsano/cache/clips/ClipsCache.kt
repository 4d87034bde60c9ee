package com.torsano.cache.clips

import com.torsano.domain.clips.entities.Clip
import com.torsano.domain.clips.entities.ClipFeed
import com.torsano.ui.search.SearchInput
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A scope's clips in memory: the feed, the ad clips placed in it, the collection (locked once its
 * first page is loaded), the search it runs, the clip open in the player, whether its clips are muted and the
 * categories followed.
 */
class ClipsCache {
    val clipFeedState = MutableStateFlow(ClipFeed.EMPTY)
    val adsClips = MutableStateFlow<List<Clip>>(emptyList())
    val collection = MutableStateFlow("")
    val collectionLocked = AtomicBoolean(false)
    val search = MutableStateFlow<SearchInput?>(null)
    val currentClipId = MutableStateFlow<String?>(null)
    val isLoading = MutableStateFlow(false)
    val muted = MutableStateFlow(false)
    val followedCategories = MutableStateFlow<Set<String>>(emptySet())

    @Volatile
    var reloading = false

    fun feed(): StateFlow<ClipFeed> = clipFeedState

    fun clear() {
        clipFeedState.value = ClipFeed.EMPTY
        adsClips.value = emptyList()
        currentClipId.value = null
    }
}
