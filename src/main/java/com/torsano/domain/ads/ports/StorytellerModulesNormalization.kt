package com.torsano.domain.ads.ports

/**
 * Result of normalizing a list of [StorytellerModule]s, with an optional warning for release builds.
 */
internal data class StorytellerModulesNormalization(val normalizedModules: List<StorytellerModule>, val releaseWarning: String?)
