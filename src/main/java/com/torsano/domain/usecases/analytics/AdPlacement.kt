package com.torsano.domain.usecases.analytics

/** Where a story ad is shown, as analytics report it. */
enum class AdPlacement(val value: String) {
    BETWEEN_STORIES("betweenStories"),
    BETWEEN_PAGES("betweenPages"),
}
