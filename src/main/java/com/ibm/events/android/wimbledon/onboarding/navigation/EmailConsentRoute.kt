package com.ibm.events.android.wimbledon.onboarding.navigation

import kotlinx.serialization.Serializable

/**
 * Type-safe navigation route for the email consent screen.
 */
@Serializable
data class EmailConsentRoute(
    val accountJson: String,
    val isForced: Boolean = false,
)
