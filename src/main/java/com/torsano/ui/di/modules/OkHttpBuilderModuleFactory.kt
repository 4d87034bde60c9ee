package com.torsano.ui.di.modules

import dagger.internal.Factory
import dagger.internal.Provider
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient

/** A new client builder on the SDK's HTTP cache on each get(). */
class OkHttpBuilderModuleFactory(val httpCacheProvider: Provider<*>) : Factory<OkHttpClient.Builder> {
  override fun get(): OkHttpClient.Builder = OkHttpClient.Builder()
    .cache(httpCacheProvider.get() as Cache)
    .connectTimeout(30, TimeUnit.SECONDS)
    .readTimeout(30, TimeUnit.SECONDS)
}
