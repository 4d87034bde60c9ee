/*
 * Holds one nullable name and value pair, serializable through kotlinx.serialization.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

@Serializable
data class MyWimConfigValue(
    val name: String?,
    val value: String?
)
