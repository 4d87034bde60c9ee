package com.torsano.ui.pager

/** The stories a scope's pager pages through, in order. */
class PagerAdapter {
    private val storyIds = mutableListOf<String>()

    @Synchronized
    fun submit(ids: List<String>) {
        storyIds.clear()
        storyIds.addAll(ids)
    }

    @Synchronized
    fun positionOf(storyId: String): Int = storyIds.indexOf(storyId)
}
