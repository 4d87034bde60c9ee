package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource

/** Tells whether a scope's clips feed is being reloaded (the flag is held in its cache). */
class ClipsIsReloadingUseCase(val source: ClipsDataSource)
