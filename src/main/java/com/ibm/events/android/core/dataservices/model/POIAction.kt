/*
 * Serializable action record: id, label and icon are required; route and url default to null when
 * input omits them.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

@Serializable
data class POIAction(

    val id: String,

    val label: String,

    val icon: String,

    val route: String? = null,

    val url: String? = null

)
