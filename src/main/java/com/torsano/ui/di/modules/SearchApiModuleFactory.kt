/*
 * Supplies SearchApi to the DI graph.
 */
package com.torsano.ui.di.modules

import com.torsano.remote.search.SearchApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import retrofit2.Retrofit

/** The backend's search endpoints on the component's Retrofit. */
class SearchApiModuleFactory(val retrofitProvider: Provider<*>) : Factory<SearchApi> {
  /**
   * Every call asks the provider for Retrofit and builds a new proxy; checkNotNullFromProvides
   * throws if the result is null.
   */
  override fun get(): SearchApi = Preconditions.checkNotNullFromProvides((retrofitProvider.get() as Retrofit).create(SearchApi::class.java))
}
