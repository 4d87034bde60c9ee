package com.torsano.domain.usecases.analytics

/** One analytics session of the SDK. */
class AnalyticsSession
