/*
 * Serializable section grouping ConsentItem entries; all fields default to null, so absent keys
 * still decode.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

@Serializable
data class ConsentSection(
    val title: String? = null,
    val description: String? = null,
    val type: List<String>? = null,
    val items: List<ConsentItem>? = null
)
