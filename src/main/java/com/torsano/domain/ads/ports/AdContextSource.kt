package com.torsano.domain.ads.ports

/** Where the open player sets the ad context ads are requested in, and clears it (by its tag). */
interface AdContextSource {
    fun setAdContext(newAdContext: AdContext?, newTag: Any?)
}
