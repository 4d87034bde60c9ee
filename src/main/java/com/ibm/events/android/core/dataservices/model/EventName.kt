/*
 * Serializable event record holding codes, a prefix, long and short names, a route and a quals
 * flag; every field accepts null.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

@Serializable
data class EventName(
    val code: String?,
    val sb_code: String?,
    val event_prefix: String?,
    val long: String?,
    val short: String?,
    val route: String?,
    val quals: Boolean?
)
