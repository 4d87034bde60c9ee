/*
 * Turns each emission of the user account flow into Settings page state: the loading flag comes
 * from the emitted resource, while login status is read from the repository and decides whether
 * the email consents entry is listed. The result is shared as a StateFlow that starts in a loading
 * state and keeps the upstream running for five seconds after the last collector leaves.
 */
package com.ibm.events.android.wimbledon.settings.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.wimbledon.settings.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * ViewModel responsible for building the list of Settings items
 * and exposing UI-friendly state to the Settings page.
 */
@HiltViewModel
class SettingsPageViewModel @Inject constructor(
    private val userAccountRepository: UserAccountRepository
) : ViewModel() {

    val uiState: StateFlow<SettingsPageUiState> = userAccountRepository
        .userAccountFlow
        .map { resource ->
            val isLoginStatusApplicable = userAccountRepository.isUserLoggedIn()
            // Login status is queried from the repository on every emission rather than read from
            // the resource, so one value drives both the flag and the item list.
            SettingsPageUiState(
                isLoading = resource.isLoading(),
                isUserLoggedIn = isLoginStatusApplicable,
                settingsItems = buildSettingsItems(isLoginStatusApplicable)
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = SettingsPageUiState(isLoading = true)
        )

    /**
     * Builds the ordered list of settings entries; the email consents entry
     * is only included for a logged-in user.
     */
    private fun buildSettingsItems(isUserLoggedIn:Boolean): List<SettingsItem> {
        val tempList = mutableListOf<SettingsItem>()
        // For a logged-in user the list holds four entries with email consents first; otherwise it
        // holds three.
        if(isUserLoggedIn) {
            tempList.add(
                SettingsItem(
                    id = SettingsItemType.EMAIL_CONSENTS,
                    title = "Email consents and preferences",
                    icon = R.drawable.ic_email
                )
            )
        }
        // These three entries are appended in every case, in this fixed order.
        tempList.addAll(listOf(
            SettingsItem(
                id = SettingsItemType.APP_NOTIFICATIONS,
                title = "App notifications",
                icon = R.drawable.ic_notification_new
            ),
            SettingsItem(
                id = SettingsItemType.PREFERENCES,
                title = "Unit and time preferences",
                icon = R.drawable.ic_settings_adjust
            ),
            SettingsItem(
                id = SettingsItemType.SYSTEM_SETTINGS,
                title = "System settings",
                icon = R.drawable.ic_service_id
            )
        ))
        // The mutable list is handed back typed as a read-only List.
        return tempList

    }
}
