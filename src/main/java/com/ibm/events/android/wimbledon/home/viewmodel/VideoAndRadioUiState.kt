/*
 * Models, as a closed set a `when` can cover fully, the states of the video and radio content:
 * loading, loaded chips and streams, error, no results or stub.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import com.ibm.events.android.wimbledon.designsystem.components.chip.ChipItem

sealed interface VideoAndRadioUiState {

    /**
     * The filter and both empty-list messages default to null, so only chips and streams are
     * required.
     */
    data class Success(
        val channelTypes: List<ChipItem>,
        val streams: List<VideoAndRadioStream>,
        val selectedChannelFilter: String? = null,
        val noVideosErrorMessage: String? = null,
        val noRadioErrorMessage: String? = null
    ) : VideoAndRadioUiState

    data object Loading : VideoAndRadioUiState

    data class Error(
        val errorTitle: String,
        val errorMessage: String
    ) : VideoAndRadioUiState

    data class NoResults(
        val errorTitle: String,
        val errorMessage: String
    ) : VideoAndRadioUiState

    /**
     * Unlike Error and NoResults, both texts here may be null.
     */
    data class Stubbed(
        val stubTitle: String?,
        val stubMessage: String?
    ) : VideoAndRadioUiState
}
