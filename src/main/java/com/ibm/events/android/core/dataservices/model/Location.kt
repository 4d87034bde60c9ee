/*
 * Serializable coordinate pair with optional display name; decoding fails without latitude or
 * longitude.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

@Serializable
data class Location(
	val displayName: String? = null,
	val latitude: Double,
	val longitude: Double,
)
