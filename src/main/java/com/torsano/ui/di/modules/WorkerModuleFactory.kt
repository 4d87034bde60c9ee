package com.torsano.ui.di.modules

import androidx.work.Configuration
import dagger.internal.Factory

/** The configuration of the SDK's background work. */
class WorkerModuleFactory : Factory<Configuration> {
  override fun get(): Configuration = Configuration.Builder().build()

  companion object {
    @JvmField
    val INSTANCE = WorkerModuleFactory()
  }
}
