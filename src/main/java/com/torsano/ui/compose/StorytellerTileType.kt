/*
 * A closed set of tile kinds. Each passes its clip or story id up as the shared id, so id always
 * equals clipId or storyId.
 */
package com.torsano.ui.compose

import androidx.annotation.Keep
import com.torsano.domain.entities.StorytellerCategory

@Keep
sealed class StorytellerTileType(val id: String) {
    data class Clip(val clipId: String, val collectionId: String, val categories: List<StorytellerCategory>) : StorytellerTileType(clipId)

    data class Story(val storyId: String, val categories: List<StorytellerCategory>) : StorytellerTileType(storyId)
}
