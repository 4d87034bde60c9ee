/*
 * Serializable segment of text content with an optional id and key.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

/**
 * The id and key default to null when absent, but content has no default.
 */
@Serializable
data class Segment(
    val id: Long? = null,
    val key: String? = null,
    val content: String?
)
