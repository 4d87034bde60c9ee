package com.ibm.events.android.wimbledon.util

/**
 * Sign-in service error codes that the registration and login-id checks turn into messages.
 */
enum class ValidationUtil(val code: Int, val message: String) {
    NOT_VALID_EMAIL(400006, "Please enter a valid email address."),
    EMAIL_TAKEN(400003, "An account already exists for this email address."),
    POLICIES_ACCEPTANCE_ERROR(206001, "Please accept the terms of service and privacy policy to continue.");

    companion object {
        const val EMAIL_TAKEN_MESSAGE = "This email address is already registered. Please sign in instead."
    }
}
