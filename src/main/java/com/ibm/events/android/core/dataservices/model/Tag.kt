/*
 * A serializable tag with a required label and optional type and icon that default to null.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

@Serializable
data class Tag(
    val type: String? = null,
    val icon: String? = null,
    val label: String
)
