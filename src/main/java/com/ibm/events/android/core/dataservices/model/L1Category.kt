/*
 * Models one top-level category, serializable with kotlinx.serialization, holding nested
 * L2Category entries and POI IDs.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails if id, title or icon is absent; the other properties fall back to their defaults.
 */
@Serializable
data class L1Category(
    val id: String,
    val title: String,
    val icon: String,
    val type: List<String> = emptyList(),
    val pinColourToken: String? = null,
    val l2Categories: List<L2Category> = emptyList(),
    val poiIds: List<String> = emptyList()
)
