package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource

/** Stores an ordered feed back into a scope's clips cache (the controller writes it). */
class SetSortedClipFeedUseCase(val source: ClipsDataSource)
