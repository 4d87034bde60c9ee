package com.torsano.ui.di.modules

import android.content.SharedPreferences
import dagger.internal.Factory
import dagger.internal.Provider

/** The preferences the device's values are kept in: the SDK's own file. */
class PreferencesStoreModuleFactory(
  val preferencesProvider: Provider<*>,
  val ioDispatcherProvider: Provider<*>
) : Factory<SharedPreferences> {
  override fun get() = preferencesProvider.get() as SharedPreferences
}
