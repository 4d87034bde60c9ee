/*
 * Supplies StoriesApi to the DI graph.
 */
package com.torsano.ui.di.modules

import com.torsano.remote.api.StoriesApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import retrofit2.Retrofit

/** The backend's stories endpoints on the component's Retrofit. */
class StoriesApiModuleFactory(val retrofitProvider: Provider<*>) : Factory<StoriesApi> {
  /**
   * Each call fetches Retrofit from the provider and creates a fresh proxy; a null result makes
   * checkNotNullFromProvides throw.
   */
  override fun get(): StoriesApi = Preconditions.checkNotNullFromProvides((retrofitProvider.get() as Retrofit).create(StoriesApi::class.java))
}
