/*
 * Wraps a nullable list of MyWimConfigValue entries for kotlinx.serialization.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

@Serializable
data class MyWimbledonConfig(
        val values: List<MyWimConfigValue>?
)
