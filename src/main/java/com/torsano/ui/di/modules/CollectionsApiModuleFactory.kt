/*
 * Supplies CollectionsApi to the DI graph.
 */
package com.torsano.ui.di.modules

import com.torsano.remote.api.CollectionsApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import retrofit2.Retrofit

/** The backend's collections endpoints on the component's Retrofit. */
class CollectionsApiModuleFactory(val retrofitProvider: Provider<*>) : Factory<CollectionsApi> {
  /**
   * Each call fetches Retrofit from the provider and builds a new proxy with create; a null result
   * makes checkNotNullFromProvides throw.
   */
  override fun get(): CollectionsApi = Preconditions.checkNotNullFromProvides((retrofitProvider.get() as Retrofit).create(CollectionsApi::class.java))
}
