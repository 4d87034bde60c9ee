/*
 * Validates the onboarding details form and returns a copy in which each error field holds a
 * message or null. Most messages come from an OnboardingErrorMessagesMapper built from the
 * ConfigManager. The invalid-characters name message is hard-coded. Date of birth is checked only
 * once all three parts are filled. A valid full date also satisfies age consent, so the isOver13
 * flag matters only when the date is incomplete. The second overload packs raw fields into a
 * FormState, turns null date parts into empty strings, and then delegates to the first.
 */
package com.ibm.events.android.wimbledon.onboarding.util

import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen.EnterDetailsViewModel
import java.time.LocalDate
import java.time.Period

object EnterDetailsValidator {

    fun validateForm(
        form: EnterDetailsViewModel.FormState,
        configManager: ConfigManager
    ): EnterDetailsViewModel.FormState {
        // A new mapper is built from configManager on each validation call.
        val errorMessages = OnboardingErrorMessagesMapper(configManager)
        
        val dobError = validateDobIfPresent(form.dobDay, form.dobMonth, form.dobYear, errorMessages)
        val firstError = validateName(form.first, "first name", errorMessages)
        val lastError = validateName(form.last, "surname", errorMessages)
        
        // Consent passes when a complete date validated cleanly, which already means age 13 or
        // over, or when isOver13 is set. For example, a blank year with isOver13 false yields the
        // ageConsent message.
        val ageConsentError = if (
            (form.dobDay.isNotBlank() && form.dobMonth.isNotBlank() && form.dobYear.isNotBlank() && dobError == null) || 
            form.isOver13
        ) {
            null
        } else {
            errorMessages.ageConsent
        }
        
        return form.copy(
            titleError = if (form.title.isBlank()) errorMessages.selectTitle else null,
            firstNameError = firstError,
            lastNameError = lastError,
            dobError = dobError,
            zipError = null,
            countryError = if (form.country.isBlank()) errorMessages.selectCountry else null,
            ageConsentError = ageConsentError
        )
    }

    fun validateForm(
        title: String,
        first: String,
        last: String,
        day: String?,
        month: String?,
        year: String?,
        zip: String,
        country: String,
        isOver13: Boolean,
        configManager: ConfigManager
    ): EnterDetailsViewModel.FormState {
        val currentForm = EnterDetailsViewModel.FormState(
            title = title, first = first, last = last, 
            dobDay = day ?: "", dobMonth = month ?: "", dobYear = year ?: "", 
            zip = zip, country = country, isOver13 = isOver13
        )
        return validateForm(currentForm, configManager)
    }


    /**
     * Outcomes of the date check. InFuture and Under13 map to the same message in
     * validateDobIfPresent.
     */
    sealed interface DobResult {
        data object Valid : DobResult
        data object InvalidFormat : DobResult
        data object InvalidDate : DobResult
        data object InFuture : DobResult
        data object Under13 : DobResult
    }

    private fun validateDob(day: String, month: String, year: String): DobResult {
        // Exact digit counts are required, so a day of "5" or a year of "85" gives InvalidFormat
        // instead of being padded.
        if (!day.matches(Regex("\\d{2}")) ||
            !month.matches(Regex("\\d{2}")) ||
            !year.matches(Regex("\\d{4}"))
        ) {
            return DobResult.InvalidFormat
        }

        return try {
            // LocalDate.of throws for impossible dates such as day 31 in month 02, and the catch
            // below turns that into InvalidDate.
            val date = LocalDate.of(year.toInt(), month.toInt(), day.toInt())
            val today = LocalDate.now()

            when {
                date.isAfter(today) -> DobResult.InFuture
                // Period.between counts whole years. The day before a 13th birthday it gives 12,
                // which is Under13; on the birthday it gives 13, which is Valid.
                Period.between(date, today).years < 13 -> DobResult.Under13
                else -> DobResult.Valid
            }
        } catch (e: Exception) {
            DobResult.InvalidDate
        }
    }

    /**
     * Any blank part returns null, so a partly filled date shows no date error.
     */
    private fun validateDobIfPresent(day: String?, month: String?, year: String?, errorMessages: OnboardingErrorMessagesMapper): String? {
        // Only validate if all fields are present
        if (day.isNullOrBlank() || month.isNullOrBlank() || year.isNullOrBlank()) {
            return null
        }

        return when (validateDob(day, month, year)) {
            DobResult.InvalidFormat -> errorMessages.dobFormat
            DobResult.InvalidDate -> errorMessages.dobInvalid
            DobResult.InFuture, DobResult.Under13 -> errorMessages.dobAgeRequirement
            DobResult.Valid -> null
        }
    }

    private fun validateName(name: String, fieldName: String, errorMessages: OnboardingErrorMessagesMapper): String? {
        // Check for blank name
        if (name.isBlank()) {
            // Any fieldName other than exactly "first name" gets the surname message.
            return when (fieldName) {
                "first name" -> errorMessages.enterFirstName
                else -> errorMessages.enterSurname
            }
        }

        // Check for invalid characters
        val allowedCharactersPattern = "^[a-zA-Z0-9\\s'-]+$"
        // Only ASCII letters match, so a name containing an accented letter fails this check.
        val regex = Regex(allowedCharactersPattern)
        
        if (!regex.matches(name)) {
            // This message is a fixed literal and does not come from the mapper.
            return "Only letters, numbers, spaces, hyphens and apostrophes are allowed"
        }

        return null
    }
}
