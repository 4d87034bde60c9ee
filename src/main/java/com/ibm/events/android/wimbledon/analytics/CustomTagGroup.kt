/*
 * Groups named custom tag fields for analytics, optionally flagged for web.
 */
package com.ibm.events.android.wimbledon.analytics

data class CustomTagGroup(
    val name: String,
    val fields: Map<String, String>,
    val includeWeb: Boolean = true
)
