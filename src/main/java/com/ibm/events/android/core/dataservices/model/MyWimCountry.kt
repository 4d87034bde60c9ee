/*
 * A serializable nullable name and value pair, the same shape as MyWimConfigValue but a separate
 * type.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

@Serializable
data class MyWimCountry(
    val name: String?,
    val value: String?
)
