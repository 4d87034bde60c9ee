/*
 * Internal enum that decodes a serialized story ads strategy name into one of its three constants.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class StoryAdsStrategyDto {
    @SerialName("betweenStories")
    BETWEEN_STORIES,

    @SerialName("betweenStoriesAndPages")
    BETWEEN_STORIES_AND_PAGES,

    @SerialName("none")
    NONE
}
