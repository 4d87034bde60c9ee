package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

/**
 * A bottom navigation drawer tabs Item data.
 */
@Serializable
data class BottomNavTabsItem(

    val items: String,

    val type: List<String>

)
