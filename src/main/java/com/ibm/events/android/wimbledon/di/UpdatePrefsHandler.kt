/*
 * Qualifier marking the PreferencesHandler that wraps the update DataStore.
 */
package com.ibm.events.android.wimbledon.di

import javax.inject.Qualifier

@Qualifier
annotation class UpdatePrefsHandler
