/*
 * Holds the onboarding "enter details" form for a signed-in account and sends it on to finish
 * registration. The screen changes fields through updateForm, which always yields an Editing state
 * built on the current form. onSubmit validates locally, then moves through Loading to either
 * Success or back to Editing with an error. checkConsentStatus and initializeFormWithAccountData
 * should run before submitting, since they decide whether terms must be ticked and which values
 * are prefilled. The onboarding flag is cleared when the view model is created and set again only
 * after a successful submission.
 */
package com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import com.ibm.events.android.wimbledon.onboarding.datastore.OnboardingPreferences
import com.ibm.events.android.wimbledon.onboarding.util.EnterDetailsValidator
import com.ibm.events.android.wimbledon.onboarding.util.OnboardingErrorMessagesMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class EnterDetailsViewModel @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val configManager: ConfigManager,
    private val onboardingPreferences: OnboardingPreferences
) : ViewModel() {

    private val errorMessages = OnboardingErrorMessagesMapper(configManager)

    init {
        // Marks the screen as not yet completed each time the view model is created, so the flag
        // is true only after a later successful submit.
        viewModelScope.launch { onboardingPreferences.setEnterDetailsShown(false) }
    }

    /**
     * Field values are kept as the raw strings the user typed, and an error field is null when
     * that field passed validation.
     */
    data class FormState(
        val title: String = "",
        val first: String = "",
        val last: String = "",
        val dobDay: String = "",
        val dobMonth: String = "",
        val dobYear: String = "",
        val zip: String = "",
        val country: String = "",
        val isOver13: Boolean = false,
        val acceptTerms: Boolean = false,
        val titleError: String? = null,
        val firstNameError: String? = null,
        val lastNameError: String? = null,
        val dobError: String? = null,
        val zipError: String? = null,
        val countryError: String? = null,
        val ageConsentError: String? = null,
        val termsError: String? = null,
        val genericError: String? = null,
    ) {
        /**
         * genericError is left out on purpose, so a previous server failure never blocks a new
         * submit.
         */
        val hasErrors: Boolean =
            titleError != null || firstNameError != null || lastNameError != null ||
                    dobError != null || zipError != null || countryError != null ||
                    ageConsentError != null || termsError != null
        /**
         * An example: day "07", month "03", year "1990" with no dobError gives true, while a blank
         * day gives false.
         */
        val hasValidDob: Boolean = dobDay.isNotBlank() && dobMonth.isNotBlank() &&
                dobYear.isNotBlank() && dobError == null
    }

    sealed interface UiState {
        data object Loading : UiState
        data class Editing(val form: FormState = FormState()) : UiState
        data object Success : UiState
    }

    /**
     * Starts as Editing with an empty form, so the screen can draw before any account data
     * arrives.
     */
    private val _uiState = kotlinx.coroutines.flow.MutableStateFlow<UiState>(UiState.Editing())
    val uiState: StateFlow<UiState> = _uiState

    /**
     * While the state is Loading or Success this returns an empty form, so an edit made then
     * starts from blank fields.
     */
    private fun currentForm(): FormState =
        (_uiState.value as? UiState.Editing)?.form ?: FormState()

    /* Dropdown data */
    val salutations: List<String> by lazy {
        // If the config has no salutations, these five titles are used instead.
        configManager.myWimConfig?.salutations ?: listOf("Mr", "Mrs", "Miss", "Ms", "Dr")
    }
    val countries: List<String> by lazy {
        // Entries with a null value are dropped, and a missing config gives an empty list. Being
        // lazy, the list is read once and later config changes are not seen.
        configManager.myWimConfig?.countries?.mapNotNull { it.value } ?: emptyList()
    }

    /**
     * Each setting is read with built-in text as its second argument, and the three strings are
     * built once on first access.
     */
    val legalConfig: EnterDetailsLegalConfig by lazy {
        val termsHtml =
            configManager.getSetting(
                "mywimbledon.termsOfUse",
                """I have read, understand and agree to the <a href="https://www.club.example/terms">Terms of Use</a>"""
            )
        val privacyHtml = configManager.getSetting(
            "mywimbledon.privacyPolicy",
            """"We process the data you provide, including in this form, to manage your myClub account, including sending you agreed marketing. You can find more details about how we use your data and your data rights in our <a href="https://www.club.example/privacy">Privacy Policy</a>.""""
        )
        val ageText = configManager.getSetting(
            "text.age_consent_text",
            """I confirm I am 13 years of age or older, which is the required minimum age to join myClub"""
        )
        EnterDetailsLegalConfig(termsHtml, privacyHtml, ageText)
    }

    private val _needsPrivacyConsent = MutableStateFlow(false)
    val needsPrivacyConsent: StateFlow<Boolean> = _needsPrivacyConsent

    /**
     * This has to run before onSubmit for the terms box to be required, because
     * needsPrivacyConsent otherwise stays false.
     */
    fun checkConsentStatus(account: UserAccount) {
        val isExpired = account.isTermsConsentExpired()
        _needsPrivacyConsent.value = isExpired
        Timber.d("Consent expired: $isExpired, needsPrivacyConsent set to: $isExpired")
    }

    /**
     * Applies the transform to the current form and clears the generic error.
     */
    fun updateForm(transform: (FormState) -> FormState) {
        // For example, changing first from "Ann" to "Anne" keeps every other field and error but
        // removes any genericError.
        val updated = transform(currentForm()).copy(genericError = null)
        _uiState.value = UiState.Editing(updated)
    }

    /**
     * A setting that is missing or not a number, such as "abc", falls back to 1910.
     */
    val minYear: Int
        get() = configManager.getSetting("dobMinYear", "1910").toIntOrNull() ?: 1910

    /** Initialize form with existing account data */
    fun initializeFormWithAccountData(account: UserAccount) {
        val profile = account.profile
        val userData = account.data
        // This replaces the whole form, so isOver13, acceptTerms and all errors go back to their
        // defaults.
        val formState = FormState(
            title = userData?.profile?.title ?: "",
            first = profile?.firstName ?: "",
            last = profile?.lastName ?: "",
            dobDay = profile?.birthDay?.let { "%02d".format(it.toInt()) } ?: "",
            dobMonth = profile?.birthMonth?.let { "%02d".format(it.toInt()) } ?: "",
            dobYear = profile?.birthYear?.toString() ?: "",
            zip = profile?.zip ?: "",
            country = profile?.country ?: ""
        )
        _uiState.value = UiState.Editing(formState)
        Timber.d("Form initialized with account data: title=${formState.title}, first=${formState.first}, last=${formState.last}")
    }

    fun onSubmit(base: UserAccount) {
        val form = currentForm()
        // The validator's result is the next form state, and it is shown as it stands if there are
        // errors.
        var validated = EnterDetailsValidator.validateForm(
            title = form.title, first = form.first, last = form.last,
            day = form.dobDay, month = form.dobMonth, year = form.dobYear,
            zip = form.zip, country = form.country, isOver13 = form.isOver13,
            configManager = configManager
        )
        // Validate terms acceptance if privacy consent is needed
        val termsError = if (_needsPrivacyConsent.value && !form.acceptTerms)
            // Terms are only required when consent was found expired; otherwise termsError stays
            // null even when the box is unticked.
            errorMessages.termsConfirm else null

        // Carry over acceptTerms and the terms error
        validated = validated.copy(acceptTerms = form.acceptTerms, termsError = termsError)

        if (validated.hasErrors) {
            _uiState.value = UiState.Editing(validated)
            return
        }

        viewModelScope.launch {
            _uiState.value = UiState.Loading
            // This is read before finalizeRegistration, so it reflects the account as it was
            // before this submit.
            val currentAccount = userAccountRepository.userAccountFlow.value.data
            // Extract email from any available source
            val extractedEmail = base.email?.takeIf { it.isNotBlank() }
                ?: base.profile?.email?.takeIf { it.isNotBlank() }
                ?: currentAccount?.email?.takeIf { it.isNotBlank() }
                ?: currentAccount?.profile?.email?.takeIf { it.isNotBlank() }
                ?: ""

            // newsletter is always sent as false from this form.
            val patch = UserAccount(
                email = extractedEmail,
                title = validated.title,
                firstName = validated.first,
                lastName = validated.last,
                country = validated.country,
                newsletter = false,
                day = validated.dobDay,
                month = validated.dobMonth,
                year = validated.dobYear,
                zip = validated.zip
            )
            userAccountRepository.finalizeRegistration(patch)

            // The repository's current account value decides the outcome.
            val registrationResult = userAccountRepository.userAccountFlow.first()
            // When isNotNull() reports false, the form comes back with its validated values, and
            // the repository's message, or the config's failure text, is shown.
            if (!registrationResult.isNotNull()) {
                val errorMessage = registrationResult.message ?: errorMessages.enterDetailsFailed
                _uiState.value = UiState.Editing(validated.copy(genericError = errorMessage))
                return@launch
            }
            // The onboarding flag is saved before Success is emitted.
            onboardingPreferences.setEnterDetailsShown(true)
            _uiState.value = UiState.Success
        }
    }

    /** Closing the form before it is sent ends the session it was opened with. */
    fun logout() {
        // Runs in viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch { userAccountRepository.logout() }
    }
}
