/*
 * Immutable holder for the terms text and privacy text used during signup.
 */
package com.ibm.events.android.wimbledon.onboarding.signup

data class SignupLegalConfig(
    val termsText: String,
    val privacyText: String
)
