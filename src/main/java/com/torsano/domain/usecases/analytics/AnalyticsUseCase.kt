package com.torsano.domain.usecases.analytics

/**
 * How long a clip has been watched: the time accumulated over earlier views, and, while tracking,
 * when the current view started (System.currentTimeMillis()).
 */
internal class AnalyticsUseCase {
    var isTracking: Boolean = false
    var startTime: Long = 0L
    var accumulatedDuration: Float = 0f
}
