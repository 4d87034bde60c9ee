/*
 * Supplies the Latest tab screen with state. It turns CMS page responses and the user's login
 * state into one LatestTabUiState, and turns gallery responses for a chosen content id into a
 * GalleryUiState. The screen calls loadContent to hand a page id to the CMS repository, whose
 * updates feed uiState. It calls updateGalleryContentId to select the gallery whose updates feed
 * galleryUiState. Each state flow starts on its first collector and keeps running until the view
 * model is cleared.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.graphql.util.ApiResponse
import com.ibm.events.android.core.dataservices.repository.CMSPageRepository
import com.ibm.events.android.core.dataservices.repository.GalleryRepository
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.wimbledon.fragment.GalleryFragment
import com.ibm.events.android.wimbledon.fragment.PageFragment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import timber.log.Timber

@HiltViewModel
class LatestTabViewModel @Inject constructor(
    private val configManager: ConfigManager,
    private val cmsPageRepository: CMSPageRepository,
    private val userAccountRepository: UserAccountRepository,
    private val galleryRepository: GalleryRepository
) : ViewModel() {

    private val _galleryContentId = MutableStateFlow<String?>(null)
    val galleryContentId: StateFlow<String?> = _galleryContentId.asStateFlow()

    /**
     * Starts from the repository's direct login check, so uiState has a login flag before the
     * account flow emits. After that, a user counts as logged in whenever the account response
     * carries non-null data.
     */
    val isUserLoggedIn: StateFlow<Boolean> =
        userAccountRepository.userAccountFlow
            .map { it.data != null }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = userAccountRepository.isUserLoggedIn()
            )

    /**
     * Maps again whenever either source emits, so a login change re-renders the current page
     * response with the new flag without fetching it again. Stays Loading until the page
     * repository first emits, since the login flow already has a value.
     */
    val uiState: StateFlow<LatestTabUiState> = combine(
        cmsPageRepository.updates,
        isUserLoggedIn
    ) { contentResponse, isLoggedIn ->
        mapResponseToUiState(contentResponse, isLoggedIn)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = LatestTabUiState.Loading
    )

    /**
     * Null ids are dropped, so clearing the selection leaves the last gallery state in place
     * instead of going back to Loading.
     */
    val galleryUiState: StateFlow<GalleryUiState> = _galleryContentId
        .filterNotNull()
        .transformLatest { contentId ->
            galleryRepository.setSelectedGallery(contentId)
            // The repository is pointed at the new gallery before its updates are collected.
            // transformLatest cancels this collection when another id arrives, so responses for
            // the old gallery stop reaching the screen.
            emitAll(galleryRepository.updates)
        }
        .map { response -> mapGalleryResponseToUiState(response) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = GalleryUiState.Loading
        )

    /**
     * Success carries the login flag with the page. NoData, Error and any other response all map
     * to the same configurable error state, and only Error is logged.
     */
    private fun mapResponseToUiState(response: ApiResponse<PageFragment>, isLoggedIn: Boolean): LatestTabUiState {
        return when (response) {
            is ApiResponse.Loading -> LatestTabUiState.Loading
            is ApiResponse.Success -> {
                Timber.d("Latest Tab Data loaded successfully")
                LatestTabUiState.Success(response.data, isLoggedIn)
            }
            is ApiResponse.NoData -> createErrorState()
            is ApiResponse.Error -> {
                Timber.e(response.exception, "Error loading CMS page content")
                createErrorState()
            }
            else -> createErrorState()
        }
    }

    /**
     * Unlike the page mapping, NoData falls into the else branch here and becomes Error.
     */
    private fun mapGalleryResponseToUiState(response: ApiResponse<GalleryFragment>): GalleryUiState {
        return when (response) {
            is ApiResponse.Success -> {
                Timber.d("Gallery Data loaded successfully")
                GalleryUiState.Success(response.data)
            }
            is ApiResponse.Loading -> GalleryUiState.Loading
            is ApiResponse.Error -> {
                Timber.e(response.exception, "Failed to load gallery")
                GalleryUiState.Error
            }
            else -> GalleryUiState.Error
        }
    }

    /**
     * Each call reads the three texts again from the config manager, passing the built-in English
     * texts as defaults.
     */
    private fun createErrorState() = LatestTabUiState.Error(
        configManager.getSetting("text.latest_tab_data_error_title", "Unable to load data"),
        configManager.getSetting("text.latest_tab_data_error_message", "We're having trouble fetching updates"),
        configManager.getSetting("text.latest_tab_data_error_button", "Try again")
    )

    /**
     * Blank ids are ignored, which leaves the repository on its current page rather than
     * requesting an empty id.
     */
    fun loadContent(contentId: String) {
        if (contentId.isNotBlank()) {
            cmsPageRepository.setCMSPageContentId(contentId)
        }
    }

    /**
     * Null is accepted, but the null filter above means it does not change galleryUiState.
     */
    fun updateGalleryContentId(contentId: String?) {
        _galleryContentId.value = contentId
    }
}
