/*
 * Holds one followable category that kotlinx.serialization decodes from a remote response, with an
 * optional nested placement.
 */
package com.torsano.cliprefactoring.data.remote.response

import com.torsano.remote.dtos.PlacementDto
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a missing key decodes as null instead of failing.
 */
@Serializable
data class FollowableCategoryResponse(
    val id: String? = null,
    val name: String? = null,
    val displayTitle: String? = null,
    val externalId: String? = null,
    val type: String? = null,
    val placement: PlacementDto? = null,
    val thumbnailUrl: String? = null,
)
