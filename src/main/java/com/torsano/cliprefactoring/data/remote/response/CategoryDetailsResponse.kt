/*
 * Serializable category details; id and type stay null when absent.
 */
package com.torsano.cliprefactoring.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class CategoryDetailsResponse(
    val id: String? = null,
    val type: String? = null
)
