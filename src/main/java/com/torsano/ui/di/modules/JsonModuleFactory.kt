package com.torsano.ui.di.modules

import dagger.internal.Factory
import kotlinx.serialization.json.Json

/** The JSON format of what the SDK stores: unknown fields skipped, defaults written. */
class JsonModuleFactory : Factory<Json> {
  override fun get(): Json = Json {
    ignoreUnknownKeys = true
    encodeDefaults = true
  }

  companion object {
    @JvmField
    val INSTANCE = JsonModuleFactory()
  }
}
