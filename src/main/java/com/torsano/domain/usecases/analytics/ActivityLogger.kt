package com.torsano.domain.usecases.analytics

/** What reports the user's activity to the app. */
interface ActivityLogger
