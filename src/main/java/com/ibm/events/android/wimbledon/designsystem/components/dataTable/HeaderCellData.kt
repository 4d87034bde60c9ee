/*
 * Holds one header cell's optional title and subtitle, both null by default.
 */
package com.ibm.events.android.wimbledon.designsystem.components.dataTable

data class HeaderCellData(
    val title: String? = null,
    val subTitle: String? = null
)
