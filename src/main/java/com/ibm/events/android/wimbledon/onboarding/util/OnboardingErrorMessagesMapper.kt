/*
 * Supplies the onboarding form and sign-in error messages, each read from ConfigManager under a
 * text.error_ key with an English default as the fallback. Every property is a getter, so each
 * read calls getSetting again and this class caches nothing. Callers get whatever the
 * configuration returns at the moment of the read.
 */
package com.ibm.events.android.wimbledon.onboarding.util

import com.ibm.events.android.core.dataservices.config.ConfigManager

/**
 * Needs only the injected ConfigManager, and its properties can be read in any order.
 */
class OnboardingErrorMessagesMapper(
    private val configManager: ConfigManager
) {
    val enterFirstName: String get() = configManager.getSetting("text.error_enter_first_name", "Enter your first name")
    val enterSurname: String get() = configManager.getSetting("text.error_enter_surname", "Enter your surname")
    val invalidEmail: String get() = configManager.getSetting("text.error_invalid_email", "Please enter a valid email address")
    val passwordRequirements: String get() = configManager.getSetting("text.error_password_requirements", "Password must be at least 8 characters, contain 1 uppercase, 1 number and 1 special character")
    val passwordMismatch: String get() = configManager.getSetting("text.error_password_mismatch", "Confirm password / Entered passwords do not match")
    /**
     * The format, validity and minimum-age date-of-birth messages use separate keys, so each can
     * be configured on its own.
     */
    val dobFormat: String get() = configManager.getSetting("text.error_dob_format", "Enter date in DD/MM/YYYY format")
    val dobInvalid: String get() = configManager.getSetting("text.error_dob_invalid", "Enter a valid date of birth")
    val dobAgeRequirement: String get() = configManager.getSetting("text.error_dob_age_requirement", "You must be older than 13")
    val selectCountry: String get() = configManager.getSetting("text.error_select_country", "Select a country")
    /**
     * termsConfirm, ageConsent and privacyConfirm share the same default text but have distinct
     * keys, so overriding one in the configuration leaves the others on their default.
     */
    val termsConfirm: String get() = configManager.getSetting("text.error_terms_confirm", "Please confirm")
    val ageConsent: String get() = configManager.getSetting("text.error_age_consent", "Please confirm")
    val privacyConfirm: String get() = configManager.getSetting("text.error_privacy_confirm", "Please confirm")
    val invalidPassword: String get() = configManager.getSetting("text.error_invalid_password", "Enter a valid password.")
    val selectTitle: String get() = configManager.getSetting("text.error_select_title", "Select your title")
    val socialLoginFailed: String get() = configManager.getSetting("text.error_social_login_failed", "Social login failed. Please try again.")
    val loginFailed: String get() = configManager.getSetting("text.error_login_failed", "Credentials do not match. Please try again")
    val signupFailed: String get() = configManager.getSetting("text.error_signup_failed", "Sign up failed. Please try again.")
    val socialSignupFailed: String get() = configManager.getSetting("text.error_social_signup_failed", "Social sign up failed. Please try again.")
    /**
     * enterDetailsFailed and forgotPasswordFailed likewise share a generic default while staying
     * separately configurable.
     */
    val enterDetailsFailed: String get() = configManager.getSetting("text.error_enter_details_failed", "Something went wrong. Please try again.")
    val forgotPasswordFailed: String get() = configManager.getSetting("text.error_forgot_password_failed", "Something went wrong. Please try again.")
    val accountInfoFailed: String get() = configManager.getSetting("text.error_account_info_failed", "Failed to retrieve account info. Please try again.")
}
