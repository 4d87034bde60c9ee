package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

/**
 * Name and value pair of a property.
 */

@Serializable
data class PropertyValue(
        val name : String? = null,
        val value : String? = null
)
