/*
 * Serializable bootstrap settings; useOperationQs falls back to false when the field is absent.
 */
package com.ibm.events.android.core.dataservices.config.model

import kotlinx.serialization.Serializable

@Serializable
data class BootstrapConfig(
    val endpoint: String,
    val realtime: String,
    val host: String,
    val apiKey: String,
    val useOperationQs: Boolean = false
)
