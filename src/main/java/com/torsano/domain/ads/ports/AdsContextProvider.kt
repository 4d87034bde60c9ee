package com.torsano.domain.ads.ports

/** The story player's names for where the ad context is set ([AdContextSource]) and the holder that keeps it. */
internal typealias AdsContextProvider = AdContextSource

internal typealias DefaultAdsContextProvider = AdContextHolder
