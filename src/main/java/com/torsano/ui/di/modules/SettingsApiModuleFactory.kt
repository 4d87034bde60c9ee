/*
 * Supplies SettingsApi to the DI graph.
 */
package com.torsano.ui.di.modules

import com.torsano.remote.api.SettingsApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import retrofit2.Retrofit

/** The backend's settings endpoints on the component's Retrofit. */
class SettingsApiModuleFactory(val retrofitProvider: Provider<*>) : Factory<SettingsApi> {
  /**
   * Each call fetches Retrofit from the provider and creates a new proxy; checkNotNullFromProvides
   * throws on a null result.
   */
  override fun get(): SettingsApi = Preconditions.checkNotNullFromProvides((retrofitProvider.get() as Retrofit).create(SettingsApi::class.java))
}
