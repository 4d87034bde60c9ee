package com.ibm.events.android.wimbledon.onboarding.navigation

import kotlinx.serialization.Serializable

/**
 * Type-safe navigation route for the enable-notifications screen.
 */
@Serializable
data class EnableNotificationsRoute(val accountJson: String)
