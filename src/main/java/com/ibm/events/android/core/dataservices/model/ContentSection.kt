/*
 * Holds one serializable content section: a required type plus optional text, link, action,
 * category and filter fields defaulting to null.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

/**
 * Because those fields have null defaults, decoding accepts input that omits them.
 */
@Serializable
data class ContentSection(
    val type: String,
    val title: String? = null,
    val body: String? = null,
    val label: String? = null,
    val url: String? = null,
    val action: String? = null,
    val categoryId: String? = null,
    val filter: Map<String, String>? = null,
)
