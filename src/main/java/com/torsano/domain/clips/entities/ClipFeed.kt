package com.torsano.domain.clips.entities

/**
 * A clips feed: its clips, the categories they fall in, and how a list orders it
 * ([usePrimaryOrder]), whether the ordered feed is stored back ([persistSorted]) and how many
 * leading clips that write replaces (0: the whole feed).
 */
data class ClipFeed(
    val clips: List<Clip> = emptyList(),
    val categories: List<String> = emptyList(),
    val usePrimaryOrder: Boolean = true,
    val persistSorted: Boolean = false,
    val replaceCount: Int = 0,
    val nextPage: String? = null,
) {
    companion object {
        val EMPTY = ClipFeed()
    }
}
