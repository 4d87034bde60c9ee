/*
 * Backs a manage-account screen by combining the user account flow with network status into one UI
 * state, alongside separate logout and delete-account states. logout signs the user out remotely,
 * then clears local tickets and favourites and resets the onboarding flags. onDeleteAccountClick
 * checks the configured URL and connectivity in the current UI state before requesting a browser.
 * The reset methods put each outcome back to Idle once it has been handled.
 */
package com.ibm.events.android.wimbledon.settings.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.network.util.NetworkObserver
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository
import com.ibm.events.android.wimbledon.onboarding.datastore.OnboardingPreferences
import com.ibm.events.android.wimbledon.settings.R
import com.ibm.events.android.wimbledon.settings.util.SettingsMessagesMapper
import com.ibm.events.android.wimbledon.tickets.repository.TicketsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ManageAccountViewModel @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val ticketsRepository: TicketsRepository,
    private val favoritesRepository: FavoritesRepository,
    private val configManager: ConfigManager,
    private val networkObserver: NetworkObserver,
    private val onboardingPreferences: OnboardingPreferences,
    @param:ApplicationContext private val context: Context
) : ViewModel() {

    val messagesMapper = SettingsMessagesMapper(configManager)

    /**
     * Rebuilt whenever the account resource or the network status emits; favourites are fixed to
     * hidden and empty, and the delete URL is re-read from config each time. Until the first
     * combined value the state is loading with no URL, and collection continues for five seconds
     * after the last subscriber leaves, so a brief gap such as a configuration change does not
     * restart it.
     */
    val uiState: StateFlow<ManageAccountUiState> =
        combine(
            userAccountRepository.userAccountFlow,
            networkObserver.asState(viewModelScope)
        ) { resource, networkStatus ->
            ManageAccountUiState(
                isLoading = resource.isLoading(),
                showFavouritePlayers = false,
                favouritePlayers = emptyList(),
                deleteAccountUrl = configManager.getSetting("siteUrls.deleteAccount"),
                isNetworkAvailable = networkStatus == NetworkObserver.Status.Available
            )
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ManageAccountUiState(isLoading = true))

    private val _logoutState = MutableStateFlow<LogoutState>(LogoutState.Idle)
    val logoutState: StateFlow<LogoutState> = _logoutState.asStateFlow()

    fun logout() {
        viewModelScope.launch {
            try {
                _logoutState.value = LogoutState.Loading
                // Remote sign-out runs first, so if it throws, local data and onboarding flags
                // stay untouched and the state becomes Error; a failure in a later step also ends
                // in Error even though sign-out has already happened.
                userAccountRepository.logout()

                // Clear all local account data
                ticketsRepository.clearCache()
                favoritesRepository.clear(false)

                // Reset first run
                onboardingPreferences.setIsFirstRun(true)

                // Reset details shown
                onboardingPreferences.setEnterDetailsShown(false)

                _logoutState.value = LogoutState.Success
                Timber.d("User logged out successfully")
            } catch (e: Exception) {
                // An exception with no message still yields an Error, using fixed fallback text.
                _logoutState.value = LogoutState.Error(e.message ?: "Unknown error occurred")
                Timber.e(e, "Error logging out user")
            }
        }
    }

    private val _deleteAccountState = MutableStateFlow<DeleteAccountState>(DeleteAccountState.Idle)
    val deleteAccountState: StateFlow<DeleteAccountState> = _deleteAccountState.asStateFlow()

    fun onDeleteAccountClick() {
        // Reads a snapshot of uiState: if nothing is collecting it, the value can still be the
        // initial state with no URL, which gives the no-URL error. A blank URL or the literal text
        // "null" counts as missing and is checked before connectivity, so with neither URL nor
        // network only the URL error appears.
        val currentState = uiState.value
        val deleteAccountUrl = currentState.deleteAccountUrl

        // Check if URL exists
        if (deleteAccountUrl.isNullOrBlank() || deleteAccountUrl == "null") {
            val errorMessage = context.getString(R.string.feature_settings_delete_account_error_no_url)
            _deleteAccountState.value = DeleteAccountState.Error(errorMessage)
            Timber.e("Delete account URL not found in config")
            return
        }

        // Check if network is available
        if (!currentState.isNetworkAvailable) {
            val noNetworkMessage = context.getString(R.string.feature_settings_delete_account_error_no_network)
            _deleteAccountState.value = DeleteAccountState.Error(noNetworkMessage)
            Timber.w("Network unavailable when attempting to open delete account")
            return
        }

        // Open the URL in browser
        _deleteAccountState.value = DeleteAccountState.OpenBrowser(deleteAccountUrl)
        Timber.d("Opening delete account URL: $deleteAccountUrl")
    }

    /**
     * Clears the last error or browser request so the same outcome is not handled twice.
     */
    fun resetDeleteAccountState() {
        _deleteAccountState.value = DeleteAccountState.Idle
    }

    fun resetLogoutState() {
        _logoutState.value = LogoutState.Idle
    }
}
