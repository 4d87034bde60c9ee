package com.torsano.domain.clips.entities

/** One clip of a clips feed, as the clips lists show it; [isRead] once the user has viewed it. */
data class Clip(
    val id: String,
    val title: String = "",
    val url: String = "",
    val thumbnailUrl: String? = null,
    val categories: List<String> = emptyList(),
    val position: Int = 0,
    val isRead: Boolean = false,
    val isLiked: Boolean = false,
    val isLive: Boolean = false,
    /** A live clip keeps its place: while one is in the feed, a sorted feed is not written back. */
    val blocksFeedUpdate: Boolean = isLive,
) {
    companion object {
        val EMPTY = Clip(id = "")
    }
}
