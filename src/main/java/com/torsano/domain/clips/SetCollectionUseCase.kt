package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource

/** Sets the collection a scope's clips cache loads (the controller writes it into the cache). */
class SetCollectionUseCase(val source: ClipsDataSource)
