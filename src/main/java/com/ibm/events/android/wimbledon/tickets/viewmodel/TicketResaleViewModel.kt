package com.ibm.events.android.wimbledon.tickets.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.network.util.NetworkObserver
import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository
import com.ibm.events.android.domain.ciam.model.Role
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import timber.log.Timber

/**
 * A ViewModel for the Ticket Resale screen.
 *
 * This ViewModel retrieves the necessary configuration to construct a signed URL
 * for the ticket resale web view. It combines user role, configuration data,
 * and network status to determine the appropriate UI state.
 *
 * @property configManager Provides access to application settings and configurations.
 * @param configRepository Provides access to the remote configuration.
 * @property userAccountRepository Provides access to user account details and security services.
 * @param networkObserver Observes the device's network connectivity status.
 */
@HiltViewModel
class TicketResaleViewModel @Inject constructor(
    private val configManager: ConfigManager,
    configRepository: ConfigRepository,
    private val userAccountRepository: UserAccountRepository,
    networkObserver: NetworkObserver
) : ViewModel() {

    /**
     * combine emits only after each of the three flows has emitted once, so Loading stays until
     * then. WhileSubscribed keeps the upstream running for 5 seconds after the last subscriber
     * leaves.
     */
    val uiState: StateFlow<TicketResaleUiState> = combine(
        userAccountRepository.userValidRolesFlow,
        configRepository.updates,
        networkObserver.asState(viewModelScope)
    ) { rolesResource, configResponse, networkStatus ->
        Timber.d("[homeHeaderState] config: $configResponse")

        // Check if the user has the necessary role.
        val hasValidRole = rolesResource.data?.containsKey(Role.TICKET_RESALE.key) ?: false

        // Retrieve the web view configuration.
        val templateUrl = configManager.getSetting("ticketsConfig.resaleWebviewURL")
        val baseURL = templateUrl?.replace("{hostname}", "www.championships.example")
        // A missing role or a blank URL skips signing entirely.
        if (hasValidRole && !baseURL.isNullOrBlank()) {
            val signedUrl = userAccountRepository.signUrl(baseURL)
            // Success needs both a signing result that passes isNotNull and an available network.
            // A failed signing or being offline falls through to the error state.
            if (signedUrl?.isNotNull() == true && networkStatus == NetworkObserver.Status.Available) {
                return@combine TicketResaleUiState.Success(signedUrl.data!!)
            }
        }

        // Return an error state if preconditions fail or signing is unsuccessful.
        var title = configManager.getSetting("ticketsConfig.resaleErrorTitle")
        // Either setting may be null, and Error then carries the null.
        var message = configManager.getSetting("ticketsConfig.resaleErrorMessage")

        // Whenever the device is offline, the network texts replace the resale error texts, even
        // when the role or the URL check failed.
        if (networkStatus != NetworkObserver.Status.Available) {
            // The literal defaults apply when these settings are absent.
            title = configManager.getSetting("text.networkErrorTitle", "You're offline")
            message = configManager.getSetting(
                "text.networkErrorMessage",
                "Please connect to Wi-Fi or move to a space with improved mobile connectivity to continue"
            )
        }

        return@combine TicketResaleUiState.Error(title, message)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000L),
        TicketResaleUiState.Loading
    )

    val userAgent: String
        get() = configManager.getUserAgent()
}
