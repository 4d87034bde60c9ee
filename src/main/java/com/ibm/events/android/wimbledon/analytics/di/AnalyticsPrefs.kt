package com.ibm.events.android.wimbledon.analytics.di

import javax.inject.Qualifier

/**
 * Qualifier annotation used to distinguish the analytics-specific [DataStore] instance
 * from other DataStore instances in the application.
 *
 * This is typically used in Hilt bindings to provide a dedicated [DataStore] for analytics
 * preferences.
 */
@Qualifier
annotation class AnalyticsPrefs
