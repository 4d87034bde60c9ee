/*
 * The home screen state is always exactly one of Loading, Error or Success, and only Success
 * carries data.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import com.ibm.events.android.wimbledon.designsystem.components.chip.ChipItem

sealed interface HomeUiState {
    /**
     * selectedTabIndex defaults to 0, which points at the first entry in tabs.
     */
    data class Success(
        val tabs: List<HomeTab> = mutableListOf(),
        val selectedTabIndex: Int = 0,
        val userData: UserData,
        val tournamentDate: String?,
        val quickLinks: List<ChipItem> = emptyList()
    ) : HomeUiState

    data object Loading : HomeUiState

    data object Error : HomeUiState
}
