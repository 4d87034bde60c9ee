/*
 * Serializable wrapper whose single field, data, holds the AppMenuData.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

@Serializable
data class AppMenuConfig(
    val data: AppMenuData
)
