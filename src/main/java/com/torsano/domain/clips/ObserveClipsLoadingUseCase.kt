package com.torsano.domain.clips

import com.torsano.data.clips.ClipsDataSource
import kotlinx.coroutines.flow.StateFlow

/** Whether a scope's clips are being loaded. */
class ObserveClipsLoadingUseCase(
    val source: ClipsDataSource,
) {
    operator fun invoke(): StateFlow<Boolean> = source.cacheStore.isLoading
}
