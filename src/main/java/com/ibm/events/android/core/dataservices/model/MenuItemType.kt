/*
 * Serializable wrapper holding one menu type string, which must be present when decoding.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

@Serializable
data class MenuItemType(
	val type: String
)
