/*
 * Runs a forgot-password screen as a state machine held in one StateFlow. The screen starts as a
 * Form showing the configured description, and email edits update that form. Sending validates the
 * trimmed email, switches to Loading, and asks the account repository to reset the password. The
 * state then becomes Success with the configured title and message, or returns to Form with an
 * inline error. Resending rebuilds the form from whichever state holds the email and sends again.
 */
package com.ibm.events.android.wimbledon.onboarding.forgotpassoword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.utils.EmailValidator
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.wimbledon.onboarding.util.OnboardingErrorMessagesMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    configManager: ConfigManager,
) : ViewModel() {

    /**
     * Supplies the invalid-email text used by validate and the fallback text for a failed reset.
     */
    private val errorMessages = OnboardingErrorMessagesMapper(configManager)

    private val formDescription = configManager.getSetting(
        "text.forgot_password_description",
        "Enter the email you used to create your myCourtside account",
    )

    private val _uiState = MutableStateFlow<UiState>(
        UiState.Form(
            description = formDescription,
        ),
    )
    val uiState: StateFlow<UiState> = _uiState
    private val title = configManager.getSetting(
        "text.forgot_password_success_title",
        "",
    )
    private val message = configManager.getSetting(
        "text.forgot_password_success_message",
        "",
    )

    private fun validate(email: String): String? {
        if (!EmailValidator.isValidEmail(email)) return errorMessages.invalidEmail
        return null
    }

    fun onEmailChanged(value: String) {
        // In Loading or Success, a fresh Form() is used instead, and its description is the empty
        // default rather than formDescription.
        val form = _uiState.value as? UiState.Form ?: UiState.Form()
        _uiState.value = form.copy(
            email = value,
            emailError = null,
            inlineMessage = null,
        )
    }

    fun resendEmail() {
        // Success is checked before Form; in Loading neither cast matches, so the call returns
        // without doing anything.
        val email = (uiState.value as? UiState.Success)?.email
            ?: (uiState.value as? UiState.Form)?.email
            ?: return

        // Rebuilds the form with the email and description, so emailError and inlineMessage fall
        // back to their defaults before the send.
        _uiState.value = UiState.Form(email = email, description = formDescription)
        sendRecoveryEmail()
    }

    fun sendRecoveryEmail() {
        // Sends only from Form state, so calls made during Loading or after Success are ignored;
        // this is why resendEmail switches to Form first.
        val form = _uiState.value as? UiState.Form ?: return
        val email = form.email.trim()
        val error = validate(email)
        if (error != null) {
            // On a validation failure the untrimmed typed email is kept, only emailError is set,
            // and the repository is not called.
            _uiState.value = form.copy(emailError = error)
            return
        }

        viewModelScope.launch {
            _uiState.value = UiState.Loading
            val result = userAccountRepository.resetPassword(email)
            // A null result counts as a failure; the inline message is the result's message when
            // present, otherwise the mapper's forgotPasswordFailed text.
            _uiState.value = if (result?.isSuccess() == true) {
                UiState.Success(
                    email = email,
                    title = title,
                    message = message,
                )
            } else {
                UiState.Form(
                    email = email,
                    inlineMessage = result?.message ?: errorMessages.forgotPasswordFailed,
                    description = formDescription,
                )
            }
        }
    }

    sealed interface UiState {
        data class Form(
            val email: String = "",
            val emailError: String? = null,
            val inlineMessage: String? = null,
            val description: String = "",
        ) : UiState

        data object Loading : UiState

        data class Success(
            val email: String,
            val title: String,
            val message: String,
        ) : UiState
    }
}
