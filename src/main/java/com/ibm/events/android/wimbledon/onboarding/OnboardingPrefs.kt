/*
 * Declares a runtime-retained javax.inject qualifier that tells apart injected bindings sharing
 * one type.
 */
package com.ibm.events.android.wimbledon.onboarding

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OnboardingPrefs
