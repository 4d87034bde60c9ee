/*
 * Serializable response holding the category list, which defaults to null when absent.
 */
package com.torsano.cliprefactoring.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class FollowableCategoriesResponse(
    val categories: List<FollowableCategoryResponse>? = null
)
