/*
 * Declares a second runtime-retained javax.inject qualifier, kept distinct from OnboardingPrefs so
 * each marks a separate binding.
 */
package com.ibm.events.android.wimbledon.onboarding

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OnboardingPrefsHandler
