/*
 * Qualifier marking the DataStore backed by the ratings preferences file.
 */
package com.ibm.events.android.wimbledon.di

import javax.inject.Qualifier

@Qualifier
annotation class RatingsPrefs
