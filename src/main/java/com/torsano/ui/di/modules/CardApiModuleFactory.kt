/*
 * Supplies CardApi to the DI graph.
 */
package com.torsano.ui.di.modules

import com.torsano.remote.card.CardApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import retrofit2.Retrofit

/** The backend's card endpoints on the component's Retrofit. */
class CardApiModuleFactory(val retrofitProvider: Provider<*>) : Factory<CardApi> {
  /**
   * Each call asks the provider for Retrofit and creates a fresh proxy; a null result makes
   * checkNotNullFromProvides throw.
   */
  override fun get(): CardApi = Preconditions.checkNotNullFromProvides((retrofitProvider.get() as Retrofit).create(CardApi::class.java))
}
