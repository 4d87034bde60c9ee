package com.torsano.domain.usecases.analytics

/** An analytics session of the component; no caller reads it yet. */
class AnalyticsSession
