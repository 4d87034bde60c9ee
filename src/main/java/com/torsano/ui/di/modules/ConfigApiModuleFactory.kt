/*
 * Supplies ConfigApi to the DI graph.
 */
package com.torsano.ui.di.modules

import com.torsano.remote.api.ConfigApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import retrofit2.Retrofit

/** The backend's config endpoints on the component's Retrofit. */
class ConfigApiModuleFactory(val retrofitProvider: Provider<*>) : Factory<ConfigApi> {
  /**
   * Every call asks the provider for Retrofit and creates a new proxy; checkNotNullFromProvides
   * throws on a null result.
   */
  override fun get(): ConfigApi = Preconditions.checkNotNullFromProvides((retrofitProvider.get() as Retrofit).create(ConfigApi::class.java))
}
