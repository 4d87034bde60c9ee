package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

/**
 * A menu data.
 */
@Serializable
data class AppMenuData (

    val menu: AppMenu

)
