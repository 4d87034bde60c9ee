package com.torsano.domain.entities

/** Why a card's video started playing, as analytics report it. */
enum class VideoStartReason(val serializedValue: String) {
    AUTOPLAY("autoplay"),
    RESUME("resume"),
    LOOP("loop"),
}
