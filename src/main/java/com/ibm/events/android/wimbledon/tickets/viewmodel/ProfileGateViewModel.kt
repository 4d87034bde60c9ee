/*
 * Decides whether the signed-in user's profile needs a birth date and zip before continuing, and
 * exposes the result as a single state for the screen. In init, network status and the
 * repository's account flow are combined, and each pair is mapped to an Editing, Complete or Error
 * state. submit sends the entered values through updateProfile, refreshes the account, and reads
 * the account flow again to choose the next state. The entered values and the last error are kept
 * in pending fields, so any Editing state built later shows them again. isSubmitting makes the
 * collector skip emissions while a submission runs, so it cannot replace the submission's own
 * Loading state or its outcome.
 */
package com.ibm.events.android.wimbledon.tickets.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gigya.android.sdk.account.models.Profile
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.dataservices.network.util.NetworkObserver
import com.ibm.events.android.core.dataservices.network.util.Resource
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ProfileGateViewModel @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val configManager: ConfigManager,
    networkObserver: NetworkObserver,
) : ViewModel() {

    /**
     * The repository result is taken once, when the view model is built, and isUserLoggedIn()
     * returns that same value on every call.
     */
    private val isUserLoggedIn = userAccountRepository.isUserLoggedIn()

    private val userAccount: StateFlow<Resource<UserAccount?>> = userAccountRepository.userAccountFlow
    /**
     * combine emits only after both sources have emitted, then again on every change to either
     * one, always as a (status, resource) pair.
     */
    private val dataFlow = combine(
        networkObserver.asState(viewModelScope),
        userAccount,
    ) { networkStatus, userAccountResource ->
        networkStatus to userAccountResource
    }

    /**
     * Stays Loading until the first combined pair reaches the collector in init.
     */
    private val _uiState = MutableStateFlow<ProfileGateUiState>(ProfileGateUiState.Loading)
    val uiState: StateFlow<ProfileGateUiState> = _uiState

    // Values entered by the user, kept while a submission is in progress
    private var pendingDay: String? = null
    private var pendingMonth: String? = null
    private var pendingYear: String? = null
    private var pendingZip: String? = null
    private var pendingErrorMessage: String? = null
    /**
     * Set at the start of submit and cleared in each outcome branch; while it is true the
     * collector in init ignores every emission.
     */
    private var isSubmitting = false

    init {
        viewModelScope.launch {
            dataFlow.collect { (networkStatus, userAccountResource) ->
                // Don't override UI state during API submission
                if (isSubmitting) return@collect

                _uiState.value = when {
                    // Only the presence of data matters here, not the resource's status; any
                    // resource with null data becomes Error.
                    userAccountResource.data != null -> {
                        val userAccountData = userAccountResource.data
                        if (isComplete(userAccountData?.profile)) {
                            // Cleared so that a later incomplete profile does not bring back input
                            // or an error from an earlier submission.
                            clearPendingValues()
                            ProfileGateUiState.Complete
                        } else {
                            ProfileGateUiState.Editing(
                                profile = userAccountResource.data?.profile,
                                minYear = getMinYear(),
                                errorMessage = pendingErrorMessage,
                                day = pendingDay,
                                month = pendingMonth,
                                year = pendingYear,
                                zip = pendingZip
                            )
                        }
                    }

                    else -> {
                        // These two lookups pass no default, unlike the network texts below, which
                        // replace them whenever the network is not Available.
                        var title = configManager.getSetting("text.gateErrorTitle")
                        var message = configManager.getSetting("text.gateErrorMessage")

                        if (networkStatus != NetworkObserver.Status.Available) {
                            title = configManager.getSetting("text.networkErrorTitle", "You're offline")
                            message = configManager.getSetting(
                                "text.networkErrorMessage",
                                "Please connect to Wi-Fi or move to a space with improved mobile connectivity to continue"
                            )
                        }

                        ProfileGateUiState.Error(
                            title = title,
                            message = message
                        )
                    }
                }
            }
        }
    }

    private fun clearPendingValues() {
        pendingDay = null
        pendingMonth = null
        pendingYear = null
        pendingZip = null
        pendingErrorMessage = null
    }

    /**
     * A profile counts as complete only when day, month and year are all positive and zip is
     * non-blank; for example, day 12, month 0, year 1990 and zip "SW19" gives false because month
     * is 0, and a null profile gives false.
     */
    private fun isComplete(profile: Profile?): Boolean {
        val day = profile?.birthDay
        val month = profile?.birthMonth
        val year = profile?.birthYear
        val zip = profile?.zip
        return day != null && day > 0 &&
                month != null && month > 0 &&
                year != null && year > 0 &&
                !zip.isNullOrBlank()
    }

    /**
     * The stored error is dropped first, so Editing states rebuilt later by the collector or by
     * submit also show no error; the visible state is patched only if it is currently Editing.
     */
    fun dismissError() {
        pendingErrorMessage = null
        val currentState = _uiState.value
        if (currentState is ProfileGateUiState.Editing) {
            _uiState.value = currentState.copy(errorMessage = null)
        }
    }

    /**
     * If the setting is missing or not a number (for example "abc"), the result is 1910; "1920"
     * gives 1920.
     */
    fun getMinYear(): Int = configManager.getSetting("dobMinYear")?.toIntOrNull() ?: 1910

    fun isUserLoggedIn() = isUserLoggedIn

    /**
     * Submit profile data and observe the API response directly.
     */
    fun submit(day: String, month: String, year: String, zip: String) {
        viewModelScope.launch {
            // The raw strings are stored before any network work, so every outcome branch below
            // can rebuild the form with what the user typed.
            pendingDay = day
            pendingMonth = month
            pendingYear = year
            pendingZip = zip
            isSubmitting = true

            // Show loading during API call
            _uiState.value = ProfileGateUiState.Loading

            try {
                // Fields the form does not collect are copied from the account snapshot taken
                // before the update; missing email, names or title become "", and newsletter is
                // always sent as false.
                val userAccountData = userAccount.value.data
                val updatedProfile = UserAccount(
                    email = userAccountData?.profile?.email ?: "",
                    title = userAccountData?.data?.profile?.title ?: "",
                    firstName = userAccountData?.profile?.firstName ?: "",
                    lastName = userAccountData?.profile?.lastName ?: "",
                    country = userAccountData?.profile?.country,
                    newsletter = false,
                    day = day,
                    month = month,
                    year = year,
                    zip = zip
                )

                // A null resource fails the == true check below and is handled like an
                // unsuccessful one.
                val resource = userAccountRepository.updateProfile(updatedProfile)

                if (resource?.isSuccess() == true) {
                    Timber.d("[submit] Success: ${resource.message}")

                    // Refresh user account to get the updated profile
                    userAccountRepository.refreshUserAccount()

                    // Check if profile is now complete from the refreshed account
                    val refreshedAccount = userAccountRepository.userAccountFlow.first()
                    // If the refreshed flow has no data, profile is null, isComplete fails, and
                    // the Editing state falls back to the profile from before the submission.
                    val profile = refreshedAccount.data?.profile

                    // If the refreshed profile is still incomplete, the form is shown again with
                    // the refreshed profile and the values the user entered.
                    if (isComplete(profile)) {
                        Timber.d("[submit] profile is complete")
                        clearPendingValues()
                        _uiState.value = ProfileGateUiState.Complete
                    } else {
                        _uiState.value = ProfileGateUiState.Editing(
                            profile = profile ?: userAccountData?.profile,
                            minYear = getMinYear(),
                            errorMessage = pendingErrorMessage,
                            day = pendingDay,
                            month = pendingMonth,
                            year = pendingYear,
                            zip = pendingZip
                        )
                    }
                    // Cleared only after the new state is set, so the collector resumes with the
                    // next emission instead of replacing this outcome.
                    isSubmitting = false
                } else {
                    Timber.e("[submit] Error: ${resource?.message}")
                    // The repository's message is shown when present; otherwise this fixed text is
                    // used.
                    pendingErrorMessage = resource?.message ?: "Failed to update profile. Please try again."
                    isSubmitting = false
                    // Show form again with error
                    _uiState.value = ProfileGateUiState.Editing(
                        profile = userAccountData?.profile,
                        minYear = getMinYear(),
                        errorMessage = pendingErrorMessage,
                        day = pendingDay,
                        month = pendingMonth,
                        year = pendingYear,
                        zip = pendingZip
                    )
                }
            } catch (e: Exception) {
                // Any exception thrown while building the request, updating, refreshing or reading
                // the flow ends here, and the form is shown again with a generic error and the
                // entered values.
                Timber.e(e, "[submit] Exception occurred")
                pendingErrorMessage = "An error occurred. Please try again."
                isSubmitting = false
                // Read again here because the snapshot taken inside try is not in scope in this
                // block.
                val userAccountData = userAccount.value.data
                _uiState.value = ProfileGateUiState.Editing(
                    profile = userAccountData?.profile,
                    minYear = getMinYear(),
                    errorMessage = pendingErrorMessage,
                    day = pendingDay,
                    month = pendingMonth,
                    year = pendingYear,
                    zip = pendingZip
                )
            }
        }
    }
}
