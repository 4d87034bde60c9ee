/*
 * Holds one serializable point of interest: its map, category levels, location, icon and optional
 * image, description and nested content.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

/**
 * Input may omit fields that have defaults; id, title, mapId, l1Category, location and icon must
 * be present.
 */
@Serializable
data class POI(
    val id: String,
    val title: String,
    val mapId: String,
    val l1Category: String,
    val l2Categories: List<String> = emptyList(),
    val location: Location,
    val icon: String,
    val imageUrl: String? = null,
    val description: String? = null,
    val l3Content: L3Content? = null
)
