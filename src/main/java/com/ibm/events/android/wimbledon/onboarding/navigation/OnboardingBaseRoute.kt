/*
 * Argument-free serializable singleton that identifies the onboarding base destination.
 */
package com.ibm.events.android.wimbledon.onboarding.navigation

import kotlinx.serialization.Serializable

@Serializable
object OnboardingBaseRoute
