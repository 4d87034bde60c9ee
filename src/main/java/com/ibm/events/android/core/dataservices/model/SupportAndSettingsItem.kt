package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

/**
 * This data class contains a user selectable item inside the support and settings screen
 *
 * @param id Item id
 * @param text This is the item user visible text
 * @param icon The location that specifies how the item icon will be represented
 * @param url The url associate to the item
 * @param type The type for the item
 */
@Serializable
data class SupportAndSettingsItem(
    override val id: String,
    override val text: String,
    override val icon: String,
    override val url: String? = null,
    override val type: List<String>
) : BaseMenuItem
