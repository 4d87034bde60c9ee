/*
 * Serializable consent entry; every field defaults to null, so input missing any key still
 * decodes.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

@Serializable
data class ConsentItem(
    val displayName: String? = null,
    val description: String? = null,
    val subscription: String? = null,
    val groupToggle: List<String>? = null
)
