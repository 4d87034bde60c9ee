/*
 * Serializable messaging settings; each field defaults to null, so input missing any key still
 * decodes.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

@Serializable
data class MessagingConfig (
    val eventYear: String? = null,
    val roles: List<String>? = null,
    val subscriptions: List<String>? = null,
    val acousticFieldsRemove: Map<String, String>? = null
)
