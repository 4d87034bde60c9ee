/*
 * Bundles a row's title, icon and click callback; visible only within this module.
 */
package com.ibm.events.android.wimbledon.settings.ui

internal data class ListItemData(
    val title: String,
    val leadingIcon: Int,
    val onClick: () -> Unit
)
