/*
 * Marks clips whose ids are in readClipIds as read inside a Success state, and passes every other
 * state through unchanged.
 */
package com.torsano.ui.list.clips

// transition async list to controller list, applying read clip statuses
private fun StorytellerClipListUiState.listUiState(
    readClipIds: Set<String>
) = when (this) {
    is StorytellerClipListUiState.Success ->
        StorytellerClipListUiState.Success(
            clipFeed.copy(
                clips = clipFeed.clips.map { clip ->
                    if (clip.id in readClipIds) {
                        // For example, with readClipIds {"a"} and clips a and b, only a becomes
                        // isRead = true.
                        clip.copy(isRead = true)
                    }
                    else {
                        clip
                    }
                }
            )
        )
    else -> this
}
