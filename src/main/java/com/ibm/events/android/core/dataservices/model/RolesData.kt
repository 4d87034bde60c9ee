/*
 * Serializable payload inside RolesConfig, pairing a name with its list of role items.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

@Serializable
data class RolesData(
    val name: String,
    val value: List<RoleItem>,
)
