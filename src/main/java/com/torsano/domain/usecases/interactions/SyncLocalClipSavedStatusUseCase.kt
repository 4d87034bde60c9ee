package com.torsano.domain.usecases.interactions

import com.torsano.data.stories.StatusRepositoryImpl

/** Brings the clips seen in earlier sessions (stored on the device) into the seen set. */
class SyncLocalClipSavedStatusUseCase(private val statusRepository: StatusRepositoryImpl) {
    suspend operator fun invoke() {
        statusRepository.restore()
    }
}
