package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

/**
 * A category a clip belongs to, as the backend sends it.
 */
@Serializable
data class FollowableCategoryDto(
    val name: String,
    val externalId: String,
    val type: String = "",
    val displayTitle: String? = null,
    val placement: PlacementDto? = null,
    val showInClips: Boolean = false,
    val isFollowable: Boolean = false,
    val availableForNavigation: Boolean = true,
    val action: ActionDto? = null,
    val thumbnailUrl: String? = null,
    val description: String? = null,
)
