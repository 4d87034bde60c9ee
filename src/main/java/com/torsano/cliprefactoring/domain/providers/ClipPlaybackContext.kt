package com.torsano.cliprefactoring.domain.providers

import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.ui.search.SearchInput

/**
 * The clip being shared and where it was playing (feed, position, search, analytics context), kept
 * in the clip cache until the share completes.
 */
internal data class ClipPlaybackContext(
    val clip: ClipModel,
    val clipKey: ClipKey,
    val clipIndex: Int,
    val isAutoplay: Boolean,
    val searchInput: SearchInput?,
    val analyticsContext: Map<String, String>?,
)
