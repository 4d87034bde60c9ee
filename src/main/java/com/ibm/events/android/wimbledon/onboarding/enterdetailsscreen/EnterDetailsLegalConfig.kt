/*
 * Carries terms, privacy and age-consent texts together as one value.
 */
package com.ibm.events.android.wimbledon.onboarding.enterdetailsscreen

data class EnterDetailsLegalConfig(
    val termsText: String,
    val privacyText: String,
    val ageConsentText: String,
)
