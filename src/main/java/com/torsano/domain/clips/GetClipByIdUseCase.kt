package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource

/** Finds a clip of a scope's clips cache by id. */
class GetClipByIdUseCase(val source: ClipsDataSource)
