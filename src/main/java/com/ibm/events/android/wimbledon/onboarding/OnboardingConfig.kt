/*
 * Holds onboarding options; favouritePlayers is true unless a caller passes false.
 */
package com.ibm.events.android.wimbledon.onboarding

data class OnboardingConfig(
    val favouritePlayers: Boolean = true,
)
