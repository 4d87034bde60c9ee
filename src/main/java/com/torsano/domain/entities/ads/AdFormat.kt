package com.torsano.domain.entities.ads

/** The format of an ad, under the name analytics report it by. */
sealed class AdFormat(val value: String)

/** An ad shown as a still image rather than a video. */
data object ImageAdFormat : AdFormat("image")
