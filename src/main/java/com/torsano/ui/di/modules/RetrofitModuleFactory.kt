package com.torsano.ui.di.modules

import com.torsano.remote.common.result.OperationResultCallAdapterFactory
import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The one Retrofit of the component, on the SDK's client and JSON converter. The backend's
 * address is the setting "storyteller.api.url" (a system property), by default a server on this
 * machine.
 */
class RetrofitModuleFactory(
  val storageProvider: Provider<*>,
  val okHttpClientProvider: Provider<*>,
  val jsonProvider: Provider<*>,
  val converterProvider: Provider<*>
) : Factory<Retrofit> {
  override fun get(): Retrofit = Retrofit.Builder()
    .baseUrl(System.getProperty("storyteller.api.url") ?: "http://127.0.0.1:8095/")
    .client(okHttpClientProvider.get() as OkHttpClient)
    .addCallAdapterFactory(OperationResultCallAdapterFactory())
    .addConverterFactory(converterProvider.get() as Converter.Factory)
    .build()
}
