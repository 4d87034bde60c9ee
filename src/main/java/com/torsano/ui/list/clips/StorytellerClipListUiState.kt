/*
 * Sealed clip list UI states: IDLE holds a plain clip list, Loading has no data, Success a
 * ClipFeed, Error the throwable.
 */
package com.torsano.ui.list.clips

import com.torsano.domain.clips.entities.Clip
import com.torsano.domain.clips.entities.ClipFeed

internal sealed class StorytellerClipListUiState {
    data class IDLE(val clips: List<Clip>) : StorytellerClipListUiState()
    object Loading : StorytellerClipListUiState()
    data class Success(val clipFeed: ClipFeed) : StorytellerClipListUiState()
    data class Error(val error: Throwable) : StorytellerClipListUiState()
}
