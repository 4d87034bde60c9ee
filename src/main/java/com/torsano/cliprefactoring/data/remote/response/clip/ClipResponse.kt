/*
 * Models one clip decoded from remote JSON with kotlinx.serialization, reusing shared action and
 * category DTOs plus small link and subtitle wrappers.
 */
package com.torsano.cliprefactoring.data.remote.response.clip

import com.torsano.remote.dtos.ActionDto
import com.torsano.remote.dtos.FollowableCategoryDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so a key missing from the payload decodes to
 * null; the JSON key clipCategories fills followableCategories.
 */
@Serializable
data class ClipResponse(
    val id: String? = null,
    val externalId: String? = null,
    val description: String? = null,
    val playcardUrl: String? = null,
    val url: String? = null,
    @SerialName("clipCategories")
    val followableCategories: List<FollowableCategoryDto>? = null,
    val sortOrder: Int? = null,
    val isLive: Boolean? = null,
    val customLiveChipText: String? = null,
    val thumbnails: ThumbnailsModel? = null,
    val likeCount: Int? = null,
    val shareCount: Int? = null,
    val links: Links? = null,
    val subtitle: Subtitle? = null,
    val primaryAction: ActionDto? = null,
    val secondaryActions: List<ActionDto>? = null,
    val duration: Int? = null,
    val categories: List<String>? = null,
    val metadata: Map<String, String>? = null,
    val collectionId: String? = null,
    val eyebrow: String? = null,
) {
    /**
     * Holds the android entry of the links object, null when absent.
     */
    @Serializable
    data class Links(val android: String? = null)

    /**
     * Holds the vtt entry of the subtitle object, null when absent.
     */
    @Serializable
    data class Subtitle(val vtt: String? = null)
}
