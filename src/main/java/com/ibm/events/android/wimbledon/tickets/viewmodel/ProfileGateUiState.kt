/*
 * Models the profile gate screen as one of four states: loading, complete, an error with a title
 * and message, or editing a Gigya profile.
 */
package com.ibm.events.android.wimbledon.tickets.viewmodel

import com.gigya.android.sdk.account.models.Profile

sealed interface ProfileGateUiState {
    data object Loading : ProfileGateUiState
    data object Complete : ProfileGateUiState

    /**
     * The entered date parts, zip and error message default to null, so this state can be built
     * from only the profile and the minimum year.
     */
    data class Editing(
        val profile: Profile?,
        val minYear: Int,
        val errorMessage: String? = null,
        val day: String? = null,
        val month: String? = null,
        val year: String? = null,
        val zip: String? = null,
    ) : ProfileGateUiState

    data class Error(
        val title: String?,
        val message: String?,
    ) : ProfileGateUiState
}
