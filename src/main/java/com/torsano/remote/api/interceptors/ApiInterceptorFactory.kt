package com.torsano.remote.api.interceptors

import com.torsano.data.platform.LoggingService
import dagger.internal.Factory
import dagger.internal.Provider

/** The interceptor of the SDK's requests, logging to the platform's log. */
class ApiInterceptorFactory(
  val storageProvider: Provider<*>,
  val platformProvider: Provider<*>,
  val networkInfoProvider: Provider<*>
) : Factory<StorytellerApiInterceptor> {
  override fun get() = StorytellerApiInterceptor(platformProvider.get() as LoggingService)
}
