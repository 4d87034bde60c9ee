/*
 * Selects the top bar layout WimTopBar draws: Medium carries no data, Small carries search state
 * with its change callback, and Large carries its variant plus an optional height.
 */
package com.ibm.events.android.wimbledon.pal.components.topbar

import androidx.compose.ui.unit.Dp

sealed interface TopBarType {
    data object Medium : TopBarType
    data class Small(
        val showSearch: Boolean = false,
        val isSearchEnable: Boolean = false,
        val searchQuery: String = "",
        val onSearchQueryChange: (String) -> Unit = {},
    ) : TopBarType

    data class Large(
        val largeTopBarType: LargeTopBarType,
        val topBarHeight: Dp? = null,
    ) : TopBarType
}
