/*
 * Qualifier selecting the push DataStore<Preferences> that PushModule provides over other
 * bindings.
 */
package com.ibm.events.android.wimbledon.domain.push.di

import javax.inject.Qualifier

@Qualifier
annotation class PushPrefs
