/*
 * Serializable named group of property values; either field decodes to null when missing.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

@Serializable
data class GroupedProperty (
        val name: String?=null,
        val values: List<PropertyValue>?=null
)
