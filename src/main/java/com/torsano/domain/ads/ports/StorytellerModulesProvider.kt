package com.torsano.domain.ads.ports

/** Gives the ad modules ads are requested from. */
interface StorytellerModulesProvider {
    val modules: List<StorytellerModule>?
}
