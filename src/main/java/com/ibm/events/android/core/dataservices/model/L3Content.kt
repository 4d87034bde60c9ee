/*
 * Serializable model holding a title with optional tags, hero image URL, description, actions and
 * content sections.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

/**
 * When decoding, absent keys take the defaults below, so only title is required.
 */
@Serializable
data class L3Content(
    val title: String,
    val tags: List<Tag> = emptyList(),
    val heroImageUrl: String? = null,
    val description: String? = null,
    val actions: List<POIAction> = emptyList(),
    val sections: List<ContentSection> = emptyList(),
)
