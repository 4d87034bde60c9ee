/*
 * Holds one map entry decoded with kotlinx.serialization, with its identity, flags, optional
 * availability, categories and points of interest.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without id, title or type; other missing keys take their defaults, so a bare
 * entry is enabled, not default, with empty lists.
 */
@Serializable
data class MapData(
    val id: String,
    val title: String,
    val type: String,
    @SerialName("default") val default: Boolean = false,
    val enabled: Boolean = true,
    val availability: Availability? = null,
    val l1Category: List<L1Category> = emptyList(),
    val pois: List<POI> = emptyList()
)
