package com.ibm.events.android.wimbledon.onboarding.util

import com.ibm.events.android.core.dataservices.config.ConfigManager

/**
 * Each getter reads a "text.error_" config key and passes an English literal as the default, so
 * the wording can change through config without a release.
 */
class OnboardingErrorMessagesMapper(
    private val configManager: ConfigManager
) {
    fun getEnterFirstName(): String = configManager.getSetting("text.error_enter_first_name", "Enter your first name")
    fun getEnterSurname(): String = configManager.getSetting("text.error_enter_surname", "Enter your surname")
    fun getInvalidEmail(): String = configManager.getSetting("text.error_invalid_email", "Please enter a valid email address")
    fun getPasswordRequirements(): String = configManager.getSetting("text.error_password_requirements", "Password must be at least 8 characters, contain 1 uppercase, 1 number and 1 special character")
    fun getPasswordMismatch(): String = configManager.getSetting("text.error_password_mismatch", "Confirm password / Entered passwords do not match")
    fun getDobFormat(): String = configManager.getSetting("text.error_dob_format", "Enter date in DD/MM/YYYY format")
    fun getDobInvalid(): String = configManager.getSetting("text.error_dob_invalid", "Enter a valid date of birth")
    fun getDobAgeRequirement(): String = configManager.getSetting("text.error_dob_age_requirement", "You must be older than 13")
    fun getSelectCountry(): String = configManager.getSetting("text.error_select_country", "Select a country")
    /**
     * The terms, age-consent and privacy prompts share the default "Please confirm". They keep
     * separate keys so each can be worded differently.
     */
    fun getTermsConfirm(): String = configManager.getSetting("text.error_terms_confirm", "Please confirm")
    fun getAgeConsent(): String = configManager.getSetting("text.error_age_consent", "Please confirm")
    fun getPrivacyConfirm(): String = configManager.getSetting("text.error_privacy_confirm", "Please confirm")
    fun getInvalidPassword(): String = configManager.getSetting("text.error_invalid_password", "Enter a valid password.")
    fun getSelectTitle(): String = configManager.getSetting("text.error_select_title", "Select your title")
    fun getSocialLoginFailed(): String = configManager.getSetting("text.error_social_login_failed", "Social login failed. Please try again.")
    fun getLoginFailed(): String = configManager.getSetting("text.error_login_failed", "Credentials do not match. Please try again")
    fun getSignupFailed(): String = configManager.getSetting("text.error_signup_failed", "Sign up failed. Please try again.")
    fun getSocialSignupFailed(): String = configManager.getSetting("text.error_social_signup_failed", "Social sign up failed. Please try again.")
    /**
     * Enter-details and forgot-password failures share a generic default but have distinct keys.
     */
    fun getEnterDetailsFailed(): String = configManager.getSetting("text.error_enter_details_failed", "Something went wrong. Please try again.")
    fun getForgotPasswordFailed(): String = configManager.getSetting("text.error_forgot_password_failed", "Something went wrong. Please try again.")
    fun getAccountInfoFailed(): String = configManager.getSetting("text.error_account_info_failed", "Failed to retrieve account info. Please try again.")
}
