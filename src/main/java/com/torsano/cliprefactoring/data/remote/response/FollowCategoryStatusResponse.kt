/*
 * Serializable follow status, mapping string keys to per-category status responses.
 */
package com.torsano.cliprefactoring.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class FollowCategoryStatusResponse(
    val categories: Map<String, SpecificCategoryStatusResponse>? = null
)
