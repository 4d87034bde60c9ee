/*
 * Serializable consent payload; the grouped properties, messaging and consent sections each
 * default to null when missing.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

@Serializable
data class ConsentsData(
    val groupedProperties: List<GroupedProperty>? = null,
    val messaging: MessagingConfig? = null,
    val consents: List<ConsentSection>? = null
)
