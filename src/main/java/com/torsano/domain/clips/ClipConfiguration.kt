package com.torsano.domain.clips

import com.torsano.data.stories.StatusRepositoryImpl

/**
 * The clip configuration of a scope's data source graph, on what it is built from; no caller reads
 * it yet.
 */
class ClipConfiguration(
    val storiesRepository: StatusRepositoryImpl,
)
