package com.ibm.events.android.wimbledon.onboarding.navigation

import kotlinx.serialization.Serializable

/**
 * Type-safe navigation route for the enter-details screen.
 */
@Serializable
data class EnterDetailsRoute(
    val accountJson: String,
    val isForced: Boolean = false,
)
