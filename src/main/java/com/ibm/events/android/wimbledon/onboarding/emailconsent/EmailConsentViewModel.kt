/*
 * Runs the email-consent save flow for the UI and reports its progress through a single UiState
 * flow. saveConsent builds a subscriptions JSON payload, sends it through the user account
 * repository, and refreshes the account when the save succeeds. The state moves from Idle to
 * Loading and then to Success or Error, and resetState puts it back to Idle so the next save can
 * be observed. The consent fine print is read from config, with a built-in HTML text used as a
 * fallback.
 */
package com.ibm.events.android.wimbledon.onboarding.emailconsent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import jakarta.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

@HiltViewModel
class EmailConsentViewModel @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val configManager: ConfigManager
) : ViewModel() {

    /**
     * The UI renders exactly one of these at a time; Error carries a message ready for display.
     */
    sealed interface UiState {
        data object Idle : UiState
        data object Loading : UiState
        data class Error(val message: String) : UiState
        data object Success : UiState
    }

    /**
     * Only this class writes the state; observers get the read-only view below.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Runs in viewModelScope, so it is cancelled when the ViewModel is cleared. Each call restarts
     * the cycle at Loading.
     */
    fun saveConsent(optIn: Boolean) {
        viewModelScope.launch {
            try {
                _uiState.value = UiState.Loading
                val subscriptionJson = buildSubscriptionsJson(optIn)
                val resource = userAccountRepository.saveSubscriptions(subscriptionJson)
                // A null resource and an unsuccessful one both lead to Error, and a null resource
                // falls back to the generic message.
                if (resource?.isSuccess() == true) {
                    // The account refresh is called before Success is set, so the local account
                    // data is refreshed after the save.
                    userAccountRepository.refreshUserAccount(true)
                    _uiState.value = UiState.Success
                } else {
                    val message = resource?.message ?: "Failed to save email consent preferences"
                    Timber.e("[EmailConsent] Error saving consent: $message")
                    _uiState.value = UiState.Error(message)
                }
            } catch (exception: Exception) {
                // Any exception, whether from building the JSON or from the repository, becomes an
                // Error state instead of crashing the coroutine.
                Timber.e(exception, "[EmailConsent] Exception saving consent")
                _uiState.value = UiState.Error(exception.localizedMessage ?: "An unexpected error occurred")
            }
        }
    }

    /**
     * Lets the UI clear a shown Success or Error so the same state is not handled twice.
     */
    fun resetState() {
        _uiState.value = UiState.Idle
    }

    /**
     * Read again on each access, so a changed config setting is used the next time it is read.
     */
    val consentHtmlText: String
        get() = configManager.getSetting("textHtml.consentFinePrint") ?: getDefaultConsentText()

    // Every group toggle gets the same opt-in value as the main email consent.
    private fun buildSubscriptionsJson(optIn: Boolean): String {
        // With optIn=true the result looks like
        // {"emailConsent":{"email":{"isSubscribed":true}},"newsletter":{"email":{"isSubscribed":true}},...}.
        val root = JSONObject().apply {
            put(
                "emailConsent",
                JSONObject().apply {
                    put("email", JSONObject().apply { put("isSubscribed", optIn) })
                }
            )
        }
        // Adds nine top-level keys, one for each group name.
        getGroupToggleSubscriptions().forEach { groupName ->
            root.put(
                groupName,
                JSONObject().apply { put("email", JSONObject().apply { put("isSubscribed", optIn) }) }
            )
        }
        return root.toString()
    }

    private fun getDefaultGroupToggle(): List<String> = listOf(
        "newsletter",
        "ticketsAndBallots",
        "hospitality",
        "debentures",
        "museum",
        "otherEvents",
        "partners",
        "LTA",
        "merchandise"
    )

    /**
     * Currently returns the default list unchanged.
     */
    private fun getGroupToggleSubscriptions(): List<String> = getDefaultGroupToggle()

    /**
     * trimIndent removes the shared leading indentation that comes from the source layout.
     */
    private fun getDefaultConsentText(): String = """
        <h4>By opting in to email communications, you consent to receiving the latest news and updates from the Northfield Racquet Society (NRS) about the NRS, The Championships, and our trusted <a href="https://northfield.example">partners</a>, including the Lawn Tennis Association. This includes the latest information about ticketing, such as the Northfield Public Ballot, Debentures and official hospitality, upcoming tennis events and the Northfield Museum, as well as exclusive offers from The Northfield Shop.</h4><p>You can update your selections or withdraw this consent at any time by visiting the ‘Email Consents and Preferences’ section of your myNorthfield account.</p><p>Please note: By declining, you will still receive service messages, such as password resets and order confirmations related to the services we provide to you. We may also invite you to take part in market research.</p>
    """.trimIndent()
}
