/*
 * Supplies the OkHttpClient for the Dagger graph. It takes a builder from the builder module and
 * the API interceptor from its provider, adds Brotli decoding and then that interceptor, and sets
 * a pool that keeps no idle connections.
 */
package com.torsano.ui.di

import com.torsano.remote.api.interceptors.StorytellerApiInterceptor
import com.torsano.ui.di.modules.OkHttpBuilderModuleFactory

import dagger.internal.Factory
import dagger.internal.Preconditions

import java.util.concurrent.TimeUnit

import javax.inject.Provider

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.brotli.BrotliInterceptor

class OkHttpClientFactory(
  val clientBuilderProvider: OkHttpBuilderModuleFactory,
  val interceptorProvider: Provider<*>
) : Factory<OkHttpClient> {
  override
  fun get(): OkHttpClient {
    val builder = clientBuilderProvider.get() as OkHttpClient.Builder
    val interceptor = interceptorProvider.get() as StorytellerApiInterceptor
    // No idle connections are kept, so connections are not reused between calls.
    val connectionPool = ConnectionPool(0, 1L, TimeUnit.NANOSECONDS)
    // Brotli is added first, so it wraps the API interceptor. checkNotNullFromProvides throws
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(builder.addInterceptor(BrotliInterceptor).addInterceptor(interceptor).connectionPool(connectionPool).build())
  }
}
