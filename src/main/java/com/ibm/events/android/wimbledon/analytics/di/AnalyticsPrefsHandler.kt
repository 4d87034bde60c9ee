package com.ibm.events.android.wimbledon.analytics.di

import javax.inject.Qualifier

/**
 * Qualifier annotation used to distinguish the analytics-specific [PreferencesHandler] instance
 * from other handlers in the application.
 *
 * This qualifier is typically used in dependency injection setups (e.g. Hilt) to ensure that
 * the correct instance of [PreferencesHandler] is provided where analytics preferences management
 * is required.
 */
@Qualifier
annotation class AnalyticsPrefsHandler
