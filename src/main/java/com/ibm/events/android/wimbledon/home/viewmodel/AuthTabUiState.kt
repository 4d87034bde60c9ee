/*
 * Models the auth tab screen as exactly one of three states: loading, an error with display texts,
 * or a loaded CMS page.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import com.ibm.events.android.wimbledon.fragment.PageFragment

sealed interface AuthTabUiState {
    data object Loading : AuthTabUiState
    data class Error(val errorTitle: String, val errorMsg: String? = null, val actionLabel: String) : AuthTabUiState
    /**
     * validTiles is keyed by a component's hash code, and redirectUrl is null whenever the token
     * or the configured URL is blank.
     */
    data class Success(
        val data: PageFragment,
        val validTiles: Map<Int, List<ServiceListingMenuItem>> = emptyMap(),
        val redirectUrl: String? = null,
        val jwt: String? = null,
        val tilesWebview: Boolean = false,
    ) : AuthTabUiState
}
