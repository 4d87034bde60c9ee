/*
 * Qualifier marking the PreferencesHandler that wraps the ratings DataStore.
 */
package com.ibm.events.android.wimbledon.di

import javax.inject.Qualifier

@Qualifier
annotation class RatingsPrefsHandler
