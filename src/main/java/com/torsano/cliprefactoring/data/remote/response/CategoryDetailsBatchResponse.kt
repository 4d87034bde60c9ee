/*
 * Holds the batch category lookup result; categories becomes null when the JSON omits it.
 */
package com.torsano.cliprefactoring.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class CategoryDetailsBatchResponse(
    val categories: List<CategoryDetailsResponse>? = null
)
