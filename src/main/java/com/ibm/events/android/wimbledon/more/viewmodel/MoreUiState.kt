/*
 * State of the More screen: Loading until the first data arrives, then Success with menu items,
 * optional user data and a debug flag.
 */
package com.ibm.events.android.wimbledon.more.viewmodel

sealed interface MoreUiState {

    data object Loading: MoreUiState

    data class Success(
        val items: List<MoreMenuItem> = emptyList(),
        val userData: UserData? = null,
        val debugMode: Boolean
    ): MoreUiState
}
