package com.torsano.domain.entities.ads

/** The ad modules and ad format reported with an ad event when the ad itself does not give them. */
enum class AdDefaults(val value: String) {
    DEFAULT("default"),
    standard("standard"),
}
