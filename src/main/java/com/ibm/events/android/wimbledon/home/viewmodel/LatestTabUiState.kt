/*
 * Models the latest tab as loading, as a loaded page with the user's login flag, or as an error.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import com.ibm.events.android.wimbledon.fragment.PageFragment

sealed interface LatestTabUiState {
    data object Loading: LatestTabUiState
    data class Success(
        val data: PageFragment,
        val isUserLoggedIn: Boolean
    ): LatestTabUiState
    /**
     * errorMsg may be omitted, but the title and action label are always required.
     */
    data class Error(
        val errorTitle: String,
        val errorMsg: String? = null,
        val actionLabel: String
    ): LatestTabUiState
}
