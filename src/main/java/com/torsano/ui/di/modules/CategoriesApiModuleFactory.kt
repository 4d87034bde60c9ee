/*
 * Supplies CategoriesApi to the DI graph.
 */
package com.torsano.ui.di.modules

import com.torsano.remote.api.CategoriesApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import retrofit2.Retrofit

/** The backend's categories endpoints on the component's Retrofit. */
class CategoriesApiModuleFactory(val retrofitProvider: Provider<*>) : Factory<CategoriesApi> {
  /**
   * Each call fetches Retrofit from the provider and builds a new proxy with create; a null result
   * makes checkNotNullFromProvides throw.
   */
  override fun get(): CategoriesApi = Preconditions.checkNotNullFromProvides((retrofitProvider.get() as Retrofit).create(CategoriesApi::class.java))
}
