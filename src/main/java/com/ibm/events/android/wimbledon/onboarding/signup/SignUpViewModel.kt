/*
 * Drives the sign-up screen through one state flow that moves between Editing, Loading and a
 * SignedUp step. Email sign-up first checks the form locally, then calls the repository's register
 * and reads the first value of its account flow. Social sign-up does the same through socialLogin,
 * optionally after a confirmation dialog. Each result becomes an inline or generic error, a field
 * error for a duplicate email, or the next onboarding step, which is chosen from the account's
 * registration and consent state. Error texts and the Google flag are read through the config
 * manager.
 */
package com.ibm.events.android.wimbledon.onboarding.signup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.core.utils.EmailValidator
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.domain.ciam.model.ValidationError
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.wimbledon.onboarding.util.OnboardingErrorMessagesMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import timber.log.Timber

@HiltViewModel
class SignUpViewModel @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val configManager: ConfigManager,
) : ViewModel() {

    companion object {
        /**
         * Each text is read from the config by its key, with the HTML-formatted string as the
         * default passed to getSetting.
         */
        private fun resolveLegalConfig(
            configManager: ConfigManager,
        ): SignupLegalConfig =
            SignupLegalConfig(
                termsText = configManager.getSetting(
                    "mywimbledon.termsOfUse",
                    "I have read, understand and agree to the <a href=\"https://www.tournament.example/terms\">Terms of Use</a>",
                ),
                privacyText = configManager.getSetting(
                    "mywimbledon.privacyPolicy",
                    "\"We process the data you provide, including in this form, to manage your myWimbledon account, including sending you agreed marketing. You can find more details about how we use your data and your data rights in our <a href=\"https://www.tournament.example/privacy\">Privacy Policy</a>.\"",
                ),
            )
    }

    /** Terms-of-use and privacy-policy texts from the remote config. */
    val legalConfig: SignupLegalConfig by lazy { resolveLegalConfig(configManager) }

    /**
     * Every screen state is one of these; the UI renders whichever value the flow holds.
     */
    sealed interface UiState {
        data class Editing(
            val form: FormState = FormState(),
            /** Provider name awaiting confirmation before submitting; null when not shown. */
            val showSocialConfirmation: String? = null,
            /** Whether Google sign-on is offered. */
            val isGoogleSignOnEnabled: Boolean = true,
        ) : UiState
        data object Loading : UiState
        /**
         * Each step carries the account, so later screens act on the same account object.
         */
        sealed interface SignedUp : UiState {
            data class EnterDetails(val account: UserAccount) : SignedUp
            data class EmailConsent(val account: UserAccount) : SignedUp
            data class EnableNotifications(val account: UserAccount) : SignedUp
        }
    }

    data class FormState(
        val email: String = "",
        val password: String = "",
        val confirmPassword: String = "",
        val acceptTerms: Boolean = false,
        val emailError: String? = null,
        val passwordError: String? = null,
        val confirmPasswordError: String? = null,
        val termsError: String? = null,
        val genericError: String? = null,
        val inlineError: String? = null,
    ) {
        /**
         * Only the four field errors count here, so a leftover genericError or inlineError never
         * blocks submit.
         */
        val hasErrors: Boolean
            get() = emailError != null || passwordError != null ||
                confirmPasswordError != null || termsError != null
    }

    /**
     * Built once at construction, so error texts are fixed for this view model's life.
     */
    private val errorMessages = OnboardingErrorMessagesMapper(configManager)

    /**
     * The Google flag is read from config when this initializer runs; later Editing states reuse
     * or re-read it.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Editing(isGoogleSignOnEnabled = isGoogleSignOnEnabled()))
    val uiState: StateFlow<UiState> = _uiState

    private fun isGoogleSignOnEnabled(): Boolean =
        configManager.getSetting("controls.googleSignOnEnabled", "true").toBoolean()

    /**
     * When the state is Loading or SignedUp, an empty form is returned, so any edit made then
     * starts from blank fields.
     */
    private fun currentForm(): FormState = (_uiState.value as? UiState.Editing)?.form ?: FormState()

    fun updateForm(transform: FormState.() -> FormState) {
        // Any open social confirmation is dropped because showSocialConfirmation falls back to
        // null; the Google flag is copied from the current Editing state, or read from config
        // again when there is none.
        _uiState.value = UiState.Editing(
            // Editing the form clears the generic and inline errors.
            form = currentForm().transform().copy(genericError = null, inlineError = null),
            isGoogleSignOnEnabled = (_uiState.value as? UiState.Editing)?.isGoogleSignOnEnabled
                ?: isGoogleSignOnEnabled(),
        )
    }

    /** Shows a confirmation dialog for a social sign-up; does not submit yet. */
    fun showSocialSignUpConfirmation(provider: String) {
        val current = _uiState.value
        // Outside Editing there is no dialog to show, so the call does nothing.
        if (current is UiState.Editing) {
            _uiState.value = current.copy(showSocialConfirmation = provider)
        }
    }

    /** Confirmed by the user — dismiss dialog and submit. */
    fun confirmSocialSignUp(provider: String) {
        // The dialog is closed first; socialSignUp then replaces the state with Loading at once.
        dismissSocialConfirmation()
        socialSignUp(provider)
    }

    fun dismissSocialConfirmation() {
        val current = _uiState.value
        if (current is UiState.Editing) {
            _uiState.value = current.copy(showSocialConfirmation = null)
        }
    }

    fun socialSignUp(provider: String) {
        viewModelScope.launch {
            _uiState.value = UiState.Loading
            userAccountRepository.socialLogin(provider, false)
            // Only the first value the account flow emits after the call is taken as the outcome.
            val result = userAccountRepository.userAccountFlow.first()

            // A failed or null result returns to a blank form, showing the repository's message
            // when it has one and the configured fallback otherwise.
            if (result.isErrorOrNull()) {
                _uiState.value = UiState.Editing(
                    FormState(inlineError = result.message ?: errorMessages.socialSignupFailed),
                )
                return@launch
            }

            // A non-null result can still hold no account; that case shows the generic error
            // instead of the inline one.
            if (result.isNotNull()) {
                val account = result.data
                _uiState.value = if (account != null) {
                    postSignupDestination(account)
                } else {
                    UiState.Editing(FormState(genericError = errorMessages.socialSignupFailed))
                }
                return@launch
            }

            // Any result that matches neither check above ends up here with the inline error.
            _uiState.value = UiState.Editing(FormState(inlineError = errorMessages.socialSignupFailed))
        }
    }

    fun submit() {
        // Local checks run before any network call; a form with field errors only shows them
        // again.
        val form = validate(currentForm())
        if (form.hasErrors) {
            _uiState.value = UiState.Editing(form)
            return
        }

        // The checked form is captured here, so later error states keep the user's typed values.
        viewModelScope.launch {
            _uiState.value = UiState.Loading
            userAccountRepository.register(form.email, form.password)
            val result = userAccountRepository.userAccountFlow.first()

            if (result.isErrorOrNull()) {
                _uiState.value = UiState.Editing(
                    form.copy(inlineError = result.message ?: errorMessages.signupFailed),
                )
                return@launch
            }

            if (result.isNotNull()) {
                val account = result.data

                // A duplicate-email error from the server wins over everything else, even when an
                // account came back, and is shown under the email field.
                val duplicateEmailError = findDuplicateEmailError(account?.validationErrors)
                if (duplicateEmailError != null) {
                    _uiState.value = UiState.Editing(form.copy(emailError = duplicateEmailError))
                    return@launch
                }

                if (account != null) {
                    // The account takes its email from the profile before moving on.
                    val emailFromProfile = account.profile?.email
                    Timber.d(
                        "[submit] emailFromProfile:$emailFromProfile" +
                            " account.email:${account.email}" +
                            " isRegistered:${account.isRegistered}",
                    )
                    // Without a profile email the next steps cannot go on, so the user is sent
                    // back to a blank form with an inline error.
                    if (emailFromProfile.isNullOrBlank()) {
                        _uiState.value = UiState.Editing(FormState(inlineError = errorMessages.accountInfoFailed))
                        return@launch
                    }
                    // The account object is changed in place before it is passed to the next step.
                    account.email = emailFromProfile
                    _uiState.value = postSignupDestination(account)
                    return@launch
                }

                _uiState.value = UiState.Editing(
                    form.copy(inlineError = errorMessages.signupFailed),
                )
                return@launch
            }

            // Any result that matches neither check above ends up here, keeping the typed values.
            _uiState.value = UiState.Editing(form.copy(inlineError = errorMessages.signupFailed))
        }
    }

    /**
     * Returns the email validation error message from a list of [ValidationError]s, or null if the
     * email field is not among the errors. Both the error code (400003) and the field name are
     * checked.
     */
    private fun findDuplicateEmailError(errors: List<ValidationError>?): String? =
        errors?.firstOrNull {
            // Both the code and the field must match; a 400003 error on another field is ignored.
            it.errorCode == 400003 && it.fieldName == "email"
        }?.message

    /**
     * Each field error is recomputed from scratch, so a fixed field clears its old message. An
     * empty password gets the requirements error but never the mismatch error, because the
     * mismatch check needs a non-blank password.
     */
    private fun validate(form: FormState): FormState = form.copy(
        emailError = if (!EmailValidator.isValidEmail(form.email)) errorMessages.invalidEmail else null,
        passwordError = if (!isPasswordValid(form.password)) errorMessages.passwordRequirements else null,
        confirmPasswordError = if (form.password.isNotBlank() && form.password != form.confirmPassword) errorMessages.passwordMismatch else null,
        termsError = if (!form.acceptTerms) errorMessages.termsConfirm else null,
    )

    /**
     * For example, "Passw0rd!" passes: it is 9 long, with a digit 0, an upper-case P and the
     * special !. "password1" fails, since it has no upper-case letter and no special character.
     */
    private fun isPasswordValid(password: String): Boolean {
        if (password.length < 8) return false
        var hasNumber = false
        var hasUpper = false
        var hasSpecial = false
        for (c in password) {
            when {
                c.isDigit() -> hasNumber = true
                c.isUpperCase() -> hasUpper = true
                // Any character that is not a letter or digit counts as special, spaces included;
                // lower-case letters set no flag.
                !c.isLetterOrDigit() -> hasSpecial = true
            }
        }
        return hasNumber && hasUpper && hasSpecial
    }

    /**
     * Routes to the next onboarding step after sign-up.
     */
    private fun postSignupDestination(account: UserAccount): UiState.SignedUp = when {
        // The checks run in order, so an account that is not yet registered always goes to details
        // entry before any consent check is made.
        !account.isRegistered -> UiState.SignedUp.EnterDetails(account)
        userAccountRepository.needsEmailReConsent(account) ->
            UiState.SignedUp.EmailConsent(account)
        else -> UiState.SignedUp.EnableNotifications(account)
    }
}
