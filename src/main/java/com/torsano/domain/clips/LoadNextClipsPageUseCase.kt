package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource

/** Loads the next page of a scope's clips feed; true when the backend answered. */
class LoadNextClipsPageUseCase(
    val source: ClipsDataSource,
) {
    suspend operator fun invoke(): Boolean = source.load(resetList = false, category = null, isFollowing = false)
}
