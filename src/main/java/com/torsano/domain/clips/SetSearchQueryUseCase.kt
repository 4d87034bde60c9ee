package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource

/** Sets the search a scope's clips cache runs (the controller writes it into the cache). */
class SetSearchQueryUseCase(val source: ClipsDataSource)
