package com.torsano.ui.search

/** The order of search results, as the search endpoint names it. */
enum class SortOrder(val serializedValue: String) {
    RELEVANCE("relevance"),
    DATE("date"),
    LIKES("likes"),
}

/** The kind of content searched. */
enum class ContentType(val serializedValue: String) {
    All("all"),
}

/** How recent the results must be. */
enum class DatePosted(val value: String) {
    ALL("all"),
}

/** The direction of the sort order. */
enum class SortDirection(val value: String) {
    DESCENDING("desc"),
}
