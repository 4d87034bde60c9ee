/*
 * Qualifier selecting the PreferencesHandler that PushModule builds over the push DataStore.
 */
package com.ibm.events.android.wimbledon.domain.push.di

import javax.inject.Qualifier

@Qualifier
annotation class PushPrefsHandler
