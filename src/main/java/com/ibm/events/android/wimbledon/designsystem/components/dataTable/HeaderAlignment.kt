/*
 * Enumerates the three horizontal placements a data table header can use.
 */
package com.ibm.events.android.wimbledon.designsystem.components.dataTable

enum class HeaderAlignment {
    Left, Center, Right
}
