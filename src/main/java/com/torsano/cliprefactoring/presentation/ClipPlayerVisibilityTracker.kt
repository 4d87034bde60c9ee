package com.torsano.cliprefactoring.presentation

import com.torsano.domain.usecases.analytics.AdAnalyticsUseCase

/**
 * The clip player sessions on screen, by session id, and the analytics their ends are reported
 * to. One tracker serves the component, so every clip feed shares it.
 */
internal class ClipPlayerVisibilityTracker(val sessionAnalytics: AdAnalyticsUseCase) {
    val activeSessions: MutableSet<String> = mutableSetOf()
}
