package com.torsano.data

/** The stories a scope has shown during this session. */
class StoryLocalState {
    private val shown = mutableSetOf<String>()

    @Synchronized
    fun markShown(storyId: String) {
        shown.add(storyId)
    }

    @Synchronized
    fun wasShown(storyId: String): Boolean = storyId in shown
}
