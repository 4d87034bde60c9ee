package com.ibm.events.android.wimbledon.onboarding.navigation

import kotlinx.serialization.Serializable

/**
 * Type-safe navigation route for the forgot-password screen.
 */
@Serializable
object ForgotPasswordRoute
