package com.torsano.data.stories

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The ids of the stories the user has read. */
class StoriesReadStatus {
    private val read = MutableStateFlow<Set<String>>(emptySet())

    val readIds: StateFlow<Set<String>>
        get() = read

    fun markAsRead(storyId: String) {
        read.update { it + storyId }
    }
}
