package com.ibm.events.android.wimbledon.designsystem.components

/**
 * [DropdownItem] data class that represents an item in the dropdown list.
 * @param title The title of the dropdown item.
 * @param helperText Optional helper text for the dropdown item.
 */
data class DropdownItem(
    val title: String,
    val helperText: String? = null,
)
