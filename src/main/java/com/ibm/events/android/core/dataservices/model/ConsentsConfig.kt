/*
 * Serializable top-level wrapper whose data field defaults to null when missing.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

@Serializable
data class ConsentsConfig(
    val data: ConsentsData? = null
)
