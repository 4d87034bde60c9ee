package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

/**
 * Data class representing the configuration for roles.
 */
@Serializable
data class RolesConfig(
    val data: RolesData
)
