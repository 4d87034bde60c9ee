package com.torsano.ui.di.compose.clips

import com.torsano.cliprefactoring.data.remote.api.ClipService
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import retrofit2.Retrofit

/** The clips endpoints on the component's Retrofit, a new service on each get(). */
class ClipsApiProviderFactory(val retrofitProvider: Provider<*>) : Factory<ClipService> {
  override fun get(): ClipService =
    Preconditions.checkNotNullFromProvides((retrofitProvider.get() as Retrofit).create(ClipService::class.java))
}
