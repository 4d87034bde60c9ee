package com.torsano.ui.di.modules

import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** Reads and writes request and response bodies as JSON with the serializer's format. */
class ConverterModuleFactory(val serializerProvider: Provider<*>) : Factory<Converter.Factory> {
  override fun get(): Converter.Factory =
    (serializerProvider.get() as Json).asConverterFactory("application/json".toMediaType())
}
