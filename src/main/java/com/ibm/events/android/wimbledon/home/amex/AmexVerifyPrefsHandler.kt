/*
 * Runtime-retained qualifier that AmexVerifyPreferences uses to select its PreferencesHandler.
 */
package com.ibm.events.android.wimbledon.home.amex

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class AmexVerifyPrefsHandler
