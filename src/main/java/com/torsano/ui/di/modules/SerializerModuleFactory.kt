package com.torsano.ui.di.modules

import dagger.internal.Factory
import kotlinx.serialization.json.Json

/** The JSON format of the backend's answers: fields the SDK does not know are skipped. */
class SerializerModuleFactory : Factory<Json> {
  override fun get(): Json = Json {
    ignoreUnknownKeys = true
    coerceInputValues = true
    explicitNulls = false
  }

  companion object {
    @JvmField
    val INSTANCE = SerializerModuleFactory()
  }
}
