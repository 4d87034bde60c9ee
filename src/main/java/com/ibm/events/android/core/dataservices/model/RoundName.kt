/*
 * Serializable round code and names; the fields have no defaults, so decoded input must include
 * every key, though values may be null.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

@Serializable
data class RoundName(
    val roundCode: String?,
    val roundShort: String?,
    val roundNameShort: String?,
    val roundName: String?
)
