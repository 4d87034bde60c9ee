/*
 * Runs the login screen. It covers email and password login, social sign-in, linking an existing
 * account when the returned account reports needsLinking, and choosing where to go after a
 * successful login. All screen state sits in one StateFlow of UiState. That state is either an
 * Editing form, with separate ValidationStates for the main form and the linking dialog plus
 * dialog flags and a loading marker, or one of the LoggedIn destinations. Each submission first
 * writes a loading Editing state, awaits the repository call, then reads the first value of
 * userAccountFlow. It maps that value to an error form, a linking prompt, a linked confirmation or
 * the result of postLoginDestination.
 */
package com.ibm.events.android.wimbledon.onboarding.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.utils.EmailValidator
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.wimbledon.onboarding.util.OnboardingErrorMessagesMapper
import com.ibm.events.android.wimbledon.util.AppNotificationStatusChecker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Built by Hilt. configManager is a public property, and it also feeds the error message mapper
 * and the Google sign-on flag.
 */
@HiltViewModel
class WimLoginViewModel @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val notificationChecker: AppNotificationStatusChecker,
    val configManager: ConfigManager
) : ViewModel() {

    /**
     * Records which submission is in progress: LOGIN for the main form, ACCOUNT_LINK_EMAIL for the
     * linking dialog, ACCOUNT_LINK_SOCIAL for a social link. A plain social login sets it to null
     * while isLoading is true.
     */
    enum class LoadingAction { LOGIN, ACCOUNT_LINK_EMAIL, ACCOUNT_LINK_SOCIAL }

    /**
     * Supplies the validation messages, and the fallback failure messages used when a repository
     * result carries no message of its own.
     */
    private val errorMessages = OnboardingErrorMessagesMapper(configManager)

    private fun isGoogleSignOnEnabled(): Boolean {
        // Only the exact string "true" enables Google sign-on, and a missing setting falls back to
        // "true". Any other value, for example "TRUE" or "1", disables it, because the comparison
        // is case sensitive.
        return configManager.getSetting("controls.googleSignOnEnabled",
            defaultSetting = "true") == "true"
    }

    /**
     * Holds one form's typed values and its messages. The main login form and the account linking
     * dialog each keep their own instance inside Editing.
     */
    data class ValidationState(
        val email: String = "",
        val password: String = "",
        val emailError: String? = null,
        val passwordError: String? = null,
        val inlineError: String? = null
    ) {
        /**
         * Counts only the two field errors. A state that carries only an inlineError, which is
         * where server failures go, does not block a submission.
         */
        val hasErrors : Boolean = !emailError.isNullOrEmpty() || !passwordError.isNullOrEmpty()
    }

    sealed interface UiState {

        /**
         * A non-null accountLinking means the server returned an account that must be linked
         * first. showSocialConfirmation holds the provider name while its confirmation is shown.
         */
        data class Editing(
            val validation: ValidationState = ValidationState(),
            val accountLinking: UserAccount? = null,
            val accountLinkingValidation: ValidationState = ValidationState(),
            val showEmailLinkingDialog: Boolean = false,
            val showSocialConfirmation: String? = null,
            val showAccountLinkedConfirmation: Boolean = false,
            val loadingAction: LoadingAction? = null,
            val isLoading: Boolean = false,
            val isGoogleSignOnEnabled: Boolean = true
        ) : UiState

        /**
         * Destinations after a successful login. postLoginDestination produces every one except
         * Home, and no method in this class sets Home.
         */
        sealed interface LoggedIn : UiState {
            data class EnterDetails(val account: UserAccount) : LoggedIn
            data class ChangePassword(val account: UserAccount, val errorMessage: String? = null) : LoggedIn
            data object EmailConsent : LoggedIn
            data object EnableNotifications : LoggedIn
            data object Home : LoggedIn
        }
    }

    /**
     * The Google sign-on flag is read when the view model is created, and again when a social login
     * result rebuilds the form.
     */
    private val _uiState = MutableStateFlow<UiState>(
        UiState.Editing(isGoogleSignOnEnabled = isGoogleSignOnEnabled())
    )
    val uiState: StateFlow<UiState> = _uiState

    // ---------- Login Action ----------

    fun login(email: String, password: String) {
        submitEmailLogin(email = email, password = password, shouldLink = false)
    }

    // ---------- Social Login Action ----------

    fun socialLogin(provider: String, shouldLink: Boolean = false) {
        viewModelScope.launch {
            // A running Editing state keeps its typed values and dialogs. Any other state is
            // replaced by a fresh form whose Google flag is left at its default.
            val existingUiState = _uiState.value
            _uiState.value = when (existingUiState) {
                is UiState.Editing -> existingUiState.copy(
                    loadingAction = if (shouldLink) LoadingAction.ACCOUNT_LINK_SOCIAL else null,
                    isLoading = true
                )
                else -> UiState.Editing(
                    loadingAction = if (shouldLink) LoadingAction.ACCOUNT_LINK_SOCIAL else null,
                    isLoading = true
                )
            }
            // The call is awaited before the flow is read, so the result is whatever
            // userAccountFlow emits first afterwards.
            userAccountRepository.socialLogin(provider, shouldLink)
            val resource = userAccountRepository.userAccountFlow.first()
            // Errors are checked before data here. An empty resource that is neither error nor
            // data falls through to the final generic failure branch.
            if (resource.isErrorOrNull()) {
                val msg = resource.message ?: errorMessages.socialLoginFailed
                // A failed link keeps what was typed in the linking dialog. It drops
                // accountLinking and closes the dialog, and it clears the main form's typed
                // values, leaving only the inline message.
                val socialErrorState = if (shouldLink) {
                    val existing = _uiState.value as? UiState.Editing
                    UiState.Editing(
                        validation = ValidationState(inlineError = msg),
                        accountLinkingValidation = existing?.accountLinkingValidation ?: ValidationState(),
                        isGoogleSignOnEnabled = isGoogleSignOnEnabled()
                    )
                } else {
                    UiState.Editing(validation = ValidationState(inlineError = msg), isGoogleSignOnEnabled = isGoogleSignOnEnabled())
                }
                _uiState.value = socialErrorState
            } else if (resource.isNotNull()) {
                // Account must be linked before login can complete
                if (resource.data?.needsLinking == true) {
                    Timber.d("[socialLogin] needsLinking")
                    // Starts a new form that holds the account to link. The form values typed
                    // before the social attempt are not carried over.
                    _uiState.value = UiState.Editing(accountLinking = resource.data!!, isGoogleSignOnEnabled = isGoogleSignOnEnabled())
                } else {
                    Timber.d("[socialLogin] shouldLink: $shouldLink")
                    if (shouldLink) {
                        // The linked confirmation stays until dismissAccountLinkedConfirmation
                        // runs the post-login routing.
                        _uiState.value = UiState.Editing(showAccountLinkedConfirmation = true)
                    } else {
                        _uiState.value = postLoginDestination()
                    }
                }
            } else {
                val validation = ValidationState(
                    inlineError = errorMessages.socialLoginFailed
                )
                _uiState.value = UiState.Editing(validation = validation, isGoogleSignOnEnabled = isGoogleSignOnEnabled())
            }
        }
    }

    // ---------- Post-Login Routing ----------

    private suspend fun postLoginDestination(): UiState.LoggedIn {
        val resource = userAccountRepository.userAccountFlow.first()
        val account = resource.data

        if (account?.passwordExpired == true) {
            // Carries the resource message to the change password screen, even though the login
            // itself succeeded.
            return UiState.LoggedIn.ChangePassword(
                account = account,
                errorMessage = resource.message
            )
        }

        if (account != null && (!account.isRegistered() || account.isTermsConsentExpired())) {
            // Copies a non-blank profile email onto the account before EnterDetails, mutating the
            // account object taken from the resource, not a copy.
            account.profile?.email?.let { email ->
                if (email.isNotBlank()) {
                    account.email = email
                }
            }
            return UiState.LoggedIn.EnterDetails(account)
        }

        if (userAccountRepository.needsEmailReConsent(account)) {
            return UiState.LoggedIn.EmailConsent
        }

        return UiState.LoggedIn.EnableNotifications
    }

    // ---------- Email Form Editing ----------

    fun onEmailChanged(value: String) {
        updateForm(email = value)
    }

    fun onPasswordChanged(value: String) {
        updateForm(password = value)
    }

    /**
     * The linking dialog edits use the same update path, aimed at accountLinkingValidation instead
     * of the main form.
     */
    fun onAccountLinkingEmailChanged(value: String) {
        updateForm(email = value, forAccountLinking = true)
    }

    fun onAccountLinkingPasswordChanged(value: String) {
        updateForm(password = value, forAccountLinking = true)
    }

    /**
     * Does nothing unless the state is Editing. Only the selected form changes, and the other one
     * is carried over untouched. The error arguments default to null, so every keystroke clears
     * that form's emailError, passwordError and inlineError. For example,
     * onAccountLinkingEmailChanged("a@b") stores the new email in accountLinkingValidation and
     * clears its messages.
     */
    private fun updateForm(
        email: String? = null,
        password: String? = null,
        emailError: String? = null,
        passwordError: String? = null,
        inlineError: String? = null,
        forAccountLinking : Boolean = false
    ) {
        val state = _uiState.value
        (state as? UiState.Editing)?.let { editing ->
            val validation = if (forAccountLinking) {
                editing.validation
            } else {
                editing.validation.copy(
                    email = email ?: editing.validation.email,
                    password = password ?: editing.validation.password,
                    emailError = emailError,
                    passwordError = passwordError,
                    inlineError = inlineError
                )
            }
            val accountLinkingValidation =
                if (forAccountLinking) {
                    editing.accountLinkingValidation.copy(
                        email = email ?: editing.accountLinkingValidation.email,
                        password = password ?: editing.accountLinkingValidation.password,
                        emailError = emailError,
                        passwordError = passwordError,
                        inlineError = inlineError
                    )
                } else {
                    editing.accountLinkingValidation
                }
            // Every other Editing field is copied unchanged, so dialogs and loading flags survive
            // typing.
            _uiState.value = UiState.Editing(
                validation = validation,
                accountLinking = editing.accountLinking,
                accountLinkingValidation = accountLinkingValidation,
                showEmailLinkingDialog = editing.showEmailLinkingDialog,
                showSocialConfirmation = editing.showSocialConfirmation,
                showAccountLinkedConfirmation = editing.showAccountLinkedConfirmation,
                loadingAction = editing.loadingAction,
                isLoading = editing.isLoading,
                isGoogleSignOnEnabled = editing.isGoogleSignOnEnabled
            )
        }
    }

    /**
     * An Editing state is written back with the same values. Any LoggedIn state is replaced by a
     * new form with every field at its default.
     */
    fun resetToEditing() {
        val current = _uiState.value
        if (current is UiState.Editing) {
            _uiState.value = current.copy(
                validation = current.validation.copy(
                    email = current.validation.email,
                    password = current.validation.password
                    )
            )
        } else {
            _uiState.value = UiState.Editing()
        }
    }

    /** Account linking from email / password login */

    fun showEmailLinkingDialog() {
        val editing = _uiState.value as? UiState.Editing ?: return
        // The dialog opens only while there is an account waiting to be linked.
        if (editing.accountLinking == null) return
        _uiState.value = editing.copy(
            showEmailLinkingDialog = true,
            loadingAction = null,
            isLoading = false,
            accountLinkingValidation = editing.accountLinkingValidation.copy(inlineError = null)
        )
    }

    fun dismissEmailLinkingDialog() {
        val editing = _uiState.value as? UiState.Editing ?: return
        // Closing clears the dialog's messages but keeps its typed email and password and the
        // pending account, so reopening shows the same input.
        _uiState.value = editing.copy(
            showEmailLinkingDialog = false,
            loadingAction = null,
            isLoading = false,
            accountLinkingValidation = editing.accountLinkingValidation.copy(
                emailError = null,
                passwordError = null,
                inlineError = null
            )
        )
    }

    fun linkEmailAccount(email: String, password: String) {
        submitEmailLogin(email, password, shouldLink = true)
    }

    /**
     * Works in two phases. Validation runs synchronously and its result is written into the target
     * form straight away. Only input without field errors then reaches the coroutine that calls
     * the repository.
     */
    private fun submitEmailLogin(email: String, password: String, shouldLink: Boolean) {
        val validation = validate(email, password)
        val existing = _uiState.value
        val baseState = when (existing) {
            is UiState.Editing -> if (shouldLink) {
                existing.copy(
                    accountLinkingValidation = validation,
                    showEmailLinkingDialog = true,
                    loadingAction = null,
                    isLoading = false
                )
            } else {
                existing.copy(
                    validation = validation,
                    showEmailLinkingDialog = false,
                    loadingAction = null,
                    isLoading = false
                )
            }
            else -> if (shouldLink) {
                UiState.Editing(
                    accountLinkingValidation = validation,
                    showEmailLinkingDialog = true
                )
            } else {
                UiState.Editing(validation = validation)
            }
        }
        _uiState.value = baseState
        // Invalid input never reaches the repository. For example, email "abc" with password ""
        // sets both field errors and stops here.
        if (validation.hasErrors) return

        viewModelScope.launch {
            // The state is read again inside the coroutine, so this builds on the baseState
            // written just above.
            val existingUiState = _uiState.value
            _uiState.value = when (existingUiState) {
                is UiState.Editing -> existingUiState.copy(
                    loadingAction = if (shouldLink) LoadingAction.ACCOUNT_LINK_EMAIL else LoadingAction.LOGIN,
                    isLoading = true
                )

                else -> UiState.Editing(
                    loadingAction = if (shouldLink) LoadingAction.ACCOUNT_LINK_EMAIL else LoadingAction.LOGIN,
                    isLoading = true
                )
            }
            if (shouldLink) {
                userAccountRepository.linkAccounts(email = email, password = password)
            } else {
                userAccountRepository.login(email = email, password = password)
            }
            val resource = userAccountRepository.userAccountFlow.first()
            // Here data is checked before errors, the reverse of socialLogin. A result that is
            // neither is handled as a failure.
            if (resource.isNotNull()) {
                if (resource.data?.needsLinking == true) {
                    // The submitted values are put back into whichever form was used. The dialog
                    // is shown only when the link attempt itself came back still needing a link.
                    _uiState.value = UiState.Editing(
                        validation = if (shouldLink) ValidationState() else validation,
                        accountLinking = resource.data!!,
                        accountLinkingValidation = if (shouldLink) validation else ValidationState(),
                        showEmailLinkingDialog = shouldLink
                    )
                } else {
                    if (shouldLink) {
                        _uiState.value = UiState.Editing(showAccountLinkedConfirmation = true)
                    } else {
                        _uiState.value = postLoginDestination()
                    }
                }
            } else {
                // Failures fall back to the generic login message when the resource has none.
                val msg = resource.message ?: errorMessages.loginFailed
                val editing = _uiState.value as? UiState.Editing
                val errorState = if (shouldLink) {
                    if (editing != null) {
                        // A failed email link abandons the whole linking attempt. It clears the
                        // pending account and the dialog form, and shows the message inline on the
                        // main form.
                        editing.copy(
                            validation = editing.validation.copy(inlineError = msg),
                            accountLinking = null,
                            accountLinkingValidation = ValidationState(),
                            showEmailLinkingDialog = false,
                            loadingAction = null,
                            isLoading = false
                        )
                    } else {
                        UiState.Editing(
                            validation = ValidationState(inlineError = msg),
                            accountLinkingValidation = ValidationState()
                        )
                    }
                } else {
                    if (editing != null) {
                        // A failed login puts the submitted values back with the inline message
                        // and clears the loading flags.
                        editing.copy(
                            validation = validation.copy(inlineError = msg),
                            showEmailLinkingDialog = false,
                            loadingAction = null,
                            isLoading = false
                        )
                    } else {
                        // If the state has left Editing by now, a new form is built with both
                        // field error messages set alongside the inline message.
                        UiState.Editing(
                            validation = validation.copy(
                            emailError = errorMessages.invalidEmail,
                            passwordError = errorMessages.invalidPassword,
                            inlineError = msg
                            )
                        )
                    }
                }
                _uiState.value = errorState
            }
        }
    }

    /**
     * Never sets inlineError. The email is checked by EmailValidator, and the password only has to
     * be non-blank, so "   " fails while "x" passes.
     */
    private fun validate(email: String, password: String): ValidationState {
        val emailError = when {
            !EmailValidator.isValidEmail(email) -> errorMessages.invalidEmail
            else -> null
        }
        val passwordError = when {
            password.isBlank() -> errorMessages.invalidPassword
            else -> null
        }
        return ValidationState(
            email = email,
            password = password,
            emailError = emailError,
            passwordError = passwordError
        )
    }

    /** Account linking from social login */

    fun dismissSocialConfirmation() {
        val editing = _uiState.value as? UiState.Editing ?: return
        // isLoading is left as it was. Only the confirmation and the loading action are cleared.
        _uiState.value = editing.copy(showSocialConfirmation = null, loadingAction = null)
    }

    fun showSocialLoginConfirmation(provider: String) {
        val editing = _uiState.value as? UiState.Editing ?: return
        _uiState.value = editing.copy(
            showSocialConfirmation = provider,
            showEmailLinkingDialog = false,
            loadingAction = null,
            isLoading = false
        )
    }

    fun confirmSocialLogin(provider: String) {
        val editing = _uiState.value as? UiState.Editing
        // Whether to link depends only on whether an account is waiting to be linked, read before
        // the confirmation is dismissed.
        val shouldLink = editing?.accountLinking != null
        Timber.d("[socialLogin] shouldLink: $shouldLink")
        // Dismissing first means socialLogin builds its loading state from a form without the
        // confirmation.
        dismissSocialConfirmation()
        socialLogin(provider, shouldLink)
    }

    /** Dismiss account linking dialogs */

    fun dismissAccountLinkingDialog() {
        // Abandons linking by dropping the pending account and resetting the dialog form. The main
        // form's values stay as they are.
        val editing = _uiState.value as? UiState.Editing ?: return
        _uiState.value = editing.copy(
            accountLinking = null,
            accountLinkingValidation = ValidationState(),
            showEmailLinkingDialog = false,
            loadingAction = null,
            isLoading = false
        )
    }

    fun dismissAccountLinkedConfirmation() {
        viewModelScope.launch {
            // Replaces the linked confirmation with a post-login destination, which reads
            // userAccountFlow afresh.
            _uiState.value = postLoginDestination()
        }
    }

}
