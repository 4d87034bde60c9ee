/*
 * Serializes to JSON under the keys entityType and entityId, while Kotlin code uses category
 * names.
 */
package com.torsano.cliprefactoring.data.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FollowCategoryRequest(
    @SerialName("entityType") val categoryType: String,
    @SerialName("entityId") val categoryId: String
)
