package com.torsano.domain.usecases.analytics

/** Where the clips player's ads are reported; the feed holds one for the ads it places. */
interface AdAnalyticsPort
