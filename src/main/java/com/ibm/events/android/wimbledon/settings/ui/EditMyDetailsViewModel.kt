package com.ibm.events.android.wimbledon.settings.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.domain.ciam.model.UserAccount
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.Period
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * View model for the Edit My Details screen.
 */
@HiltViewModel
class EditMyDetailsViewModel @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val configManager: ConfigManager
) : ViewModel() {

    // UI state representation
    sealed interface UiState {
        data class Editing(val form: FormState) : UiState
        data object Loading : UiState
    }

    /**
     * Holds the current values of all fields, validation errors, and overall form state.
     *
     * @property hasErrors Computed property that returns true if any validation error is present.
     */
    data class FormState(
        val email: String = "",
        val title: String = "",
        val first: String = "",
        val last: String = "",
        val dobDay: String = "",
        val dobMonth: String = "",
        val dobYear: String = "",
        val zip: String = "",
        val country: String = "",
        val isLocked: Boolean = false,
        val titleError: String? = null,
        val firstNameError: String? = null,
        val lastNameError: String? = null,
        val dobError: String? = null,
        val zipError: String? = null,
        val countryError: String? = null,
        val successMessage: String? = null,
        val genericError: String? = null
    ) {
        /**
         * Only field-level errors count; successMessage and genericError never block a save.
         */
        val hasErrors: Boolean
            get() = listOf(
                titleError,
                firstNameError,
                lastNameError,
                dobError,
                zipError,
                countryError
            ).any { it != null }
    }

    private val _uiState = MutableStateFlow<UiState>(UiState.Editing(FormState()))
    /** Public exposed UI state emitting [UiState.Editing] or [UiState.Loading]. */
    val uiState: StateFlow<UiState> = _uiState

    init {
        loadCurrentAccount()
    }

    /**
     * While a save is in progress the form is not held in state, so anything built from this
     * during Loading starts from blank fields.
     */
    private fun currentForm(): FormState = when (val state = _uiState.value) {
        is UiState.Editing -> state.form
        UiState.Loading -> FormState()
    }

    /**
     * Helper function to convert country code to country name using configuration data.
     *
     * @param country The country string that might be a two-letter code or full name
     * @return The mapped country name for a two-letter code (empty if no mapping exists),
     * otherwise the original string (empty if null)
     */
    private fun getCountry(country: String?): String {
        // Any two-character value is treated as a code and looked up by entry name. An unknown
        // code maps to an empty string, which validation later reports as "Select a country".
        return if (country?.length == 2) { // Check if country is a two-letter code
            val countryList = configManager.myWimConfig?.countries ?: emptyList()
            countryList.find { it.name == country }?.value ?: ""
        } else {
            country ?: ""
        }
    }

    /**
     * Checks if any system-assigned roles that match configured lock-enabled roles exist and are approved.
     */
    private fun isProfileLocked(account: UserAccount): Boolean {
        // A profile is locked only when a role is approved and a configured role matches both its
        // key and its roleId and has lock set. Missing config means no lock.
        val rolesList = configManager.rolesConfig?.data?.value
            .orEmpty()
        val systemRoles = account.data?.systemRole.orEmpty()
        return systemRoles.any { (key, userRole) ->
            userRole?.approved?.value == true &&
                rolesList.any { role -> role.key == key && role.id == userRole.roleId?.value && role.lock }
        }
    }

    /**
     * Fetches the latest account details from the repository and initialises the form.
     */
    private fun loadCurrentAccount() {
        viewModelScope.launch {
            // first() takes a single emission, so later account changes do not refresh the form.
            // If data is null the initial empty form stays.
            userAccountRepository.userAccountFlow.first().data?.let { account ->
                val profile = account.profile
                val data = account.data
                _uiState.value = UiState.Editing(
                    FormState(
                        email = profile?.email ?: account.email.orEmpty(),
                        title = data?.profile?.title.orEmpty(),
                        first = profile?.firstName.orEmpty(),
                        last = profile?.lastName.orEmpty(),
                        dobDay = profile?.birthDay?.toString()?.padStart(2, '0').orEmpty(),
                        dobMonth = profile?.birthMonth?.toString()?.padStart(2, '0').orEmpty(),
                        dobYear = profile?.birthYear?.toString().orEmpty(),
                        zip = profile?.zip.orEmpty(),
                        country = getCountry(profile?.country),
                        isLocked = isProfileLocked(account)
                    )
                )
            }
        }
    }

    /**
     * Updates the form state via the provided [transform] lambda and clears success / error banners.
     */
    fun updateForm(transform: FormState.() -> FormState) {
        // Every edit clears both banners, so a success or error message disappears as soon as the
        // user types.
        val updated = currentForm().transform().copy(successMessage = null, genericError = null)
        _uiState.value = UiState.Editing(updated)
    }

    /**
     * Validates only the date-of-birth fields if all of them are present.
     */
    private fun validateDobIfPresent(day: String, month: String, year: String): String? {
        // A partly filled date is not checked. Its blank parts are later sent as null.
        if (day.isBlank() || month.isBlank() || year.isBlank()) return null // No complete dob provided
        
        return when {
            // The digit counts must be exact: "5" fails and "05" passes.
            !Regex("\\d{2}").matches(day) || !Regex("\\d{2}").matches(month) ||
                !Regex("\\d{4}").matches(year) -> "Enter date in DD/MM/YYYY format"

            else -> try {
                // LocalDate.of throws for impossible dates such as day 31 in month 02, which the
                // catch turns into a message.
                val dob = LocalDate.of(year.toInt(), month.toInt(), day.toInt())
                val today = LocalDate.now()
                // Whole years only: one day before the 13th birthday gives 12, which is rejected.
                val age = Period.between(dob, today).years
                if (dob.isAfter(today) || age < 13) {
                    "You must be older than 13"
                } else {
                    null
                }
            } catch (e: Exception) {
                "Enter a valid date of birth"
            }
        }
    }

    /**
     * Validates the full set of profile fields and returns a new [FormState] containing
     * any associated validation error messages.
     */
    private fun validateForm(form: FormState): FormState {
        val dobError = validateDobIfPresent(form.dobDay, form.dobMonth, form.dobYear)
        val firstError = validateName(form.first, "first name")
        val lastError = validateName(form.last, "surname")
        // The zip is never validated, and any previous zipError is cleared.
        return form.copy(
            titleError = if (form.title.isBlank()) "Select your title" else null,
            firstNameError = firstError,
            lastNameError = lastError,
            dobError = dobError,
            zipError = null,
            countryError = if (form.country.isBlank()) "Select a country" else null
        )
    }

    /**
     * Validates the name field.
     * @param name The name to validate
     * @param fieldName The name of the field being validated (for error messages)
     */
    private fun validateName(name: String, fieldName: String): String? {
        return when {
            name.isBlank() -> "Enter your $fieldName"
            // Only ASCII letters match, so accented names are rejected.
            !Regex("^[a-zA-Z0-9\\s'-]+$").matches(name) ->
                "Only letters, numbers, spaces, hyphens and apostrophes are allowed"
            else -> null
        }
    }

    /**
     * Attempts to persist the edited account details. On success shows a confirmation message,
     * and on failure surfaces the returned or a generic error message.
     */
    fun onSave() {
        val form = currentForm()
        // A locked profile is neither validated nor saved. The unchanged form is emitted again.
        if (form.isLocked) {
            _uiState.value = UiState.Editing(form) // Prevent saving when locked
            return
        }
        // Validation runs before the coroutine starts, so field errors show without passing
        // through Loading.
        val validated = validateForm(form)
        if (validated.hasErrors) {
            _uiState.value = UiState.Editing(validated)
            return
        }

        // Update UI to loading state while saving
        viewModelScope.launch {
            _uiState.value = UiState.Loading

            // Arguments are positional and must follow UserAccount's constructor order. Blank
            // country and date parts are sent as null, while zip is sent as is.
            val updatedAccount = UserAccount(
                validated.email,
                validated.title,
                validated.first,
                validated.last,
                validated.country.ifBlank { null },
                false,
                validated.dobDay.ifBlank { null },
                validated.dobMonth.ifBlank { null },
                validated.dobYear.ifBlank { null },
                validated.zip
            )

            val response = userAccountRepository.updateProfile(updatedAccount)
            if (response?.isSuccess() == true) {
                // On success the validated form is kept, so the fields show what was saved.
                _uiState.value = UiState.Editing(validated.copy(successMessage = "Your details have been updated"))
            } else {
                _uiState.value = UiState.Editing(
                    validated.copy(genericError = response?.message ?: "Unable to update details. Please try again.")
                )
            }
        }
    }

    /** Clears the generic error banner (but keeps any field-level errors). */
    fun dismissError() {
        val form = currentForm()
        _uiState.value = UiState.Editing(form.copy(genericError = null))
    }

    /** Dismisses the success message and returns the UI to normal editing state. */
    fun dismissSuccess() {
        val form = currentForm()
        _uiState.value = UiState.Editing(form.copy(successMessage = null))
    }

    /**
     * Returns the list of country labels defined in remote configuration.
     */
    fun getCountries(): List<String> {
        // Entries without a value are skipped.
        return configManager.myWimConfig?.countries?.mapNotNull { it.value } ?: emptyList()
    }

    /**
     * Returns the configured minimum year for DOB selection (defaults to 1910).
     */
    fun getMinYear(): Int {
        val minYearStr = configManager.getSetting("dobMinYear", "1910")
        // A non-numeric setting also falls back to 1910.
        return minYearStr.toIntOrNull() ?: 1910
    }

    /**
     * Returns the list of salutations defined in remote configuration.
     */
    fun getSalutations(): List<String> {
        return configManager.myWimConfig?.salutations.orEmpty()
    }

    /**
     * Returns the contact us URL from remote configuration.
     */
    fun getContactUsUrl(): String? {
        return configManager.getSetting("siteUrls.contactusUrl")
    }

    /**
     * Returns the edit profile lock text from remote configuration.
     */
    fun getEditProfileLockText(): String? {
        val text = configManager.getSetting("textHtml.editProfileLock")
        Timber.d("editProfileLockText: $text")
        return text
    }
}
