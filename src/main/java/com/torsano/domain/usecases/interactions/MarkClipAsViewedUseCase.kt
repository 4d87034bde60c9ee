/*
 * Marks clip ids as seen and logs their count.
 */
package com.torsano.domain.usecases.interactions

import com.torsano.data.platform.LoggingService
import com.torsano.data.stories.StatusRepository

/** Records clips as seen by the user. */
class MarkClipAsViewedUseCase(
    private val logger: LoggingService,
    private val statusRepository: StatusRepository,
) {
    operator fun invoke(clipIds: Set<String>) {
        // Empty input returns before the repository call, so nothing is logged.
        if (clipIds.isEmpty()) return
        statusRepository.markSeen(clipIds)
        // Three ids log a count of 3.
        logger.d("Clips marked as viewed: ${clipIds.size}", "MarkClipAsViewedUseCase")
    }
}
