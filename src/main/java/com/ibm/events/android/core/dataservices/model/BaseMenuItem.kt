package com.ibm.events.android.core.dataservices.model

/**
 * A top level menu item.
 */
interface BaseMenuItem {

    /**
     * The item icon.
     */
    val icon: String

    /**
     * A resource item identifier.
     */
    val id: String

    /**
     * The item text.
     */
    val text: String

    /**
     * The item type.
     */
    val type: List<String>

    /**
     * The Url to be displayed on menu.
     */
    val url: String?

}
