/*
 * Wraps the graph's WorkManager Configuration in a Configuration.Provider.
 */
package com.torsano.ui.di.modules

import androidx.work.Configuration
import dagger.internal.Factory
import dagger.internal.Provider

/** Hands the SDK's work configuration to WorkManager. */
class WorkManagerModuleFactory(val workerProvider: Provider<*>) : Factory<Configuration.Provider> {
  override fun get(): Configuration.Provider {
    // Read once per get(); the returned provider hands out that same configuration every time it
    // is asked.
    val configuration = workerProvider.get() as Configuration
    return object : Configuration.Provider {
      override val workManagerConfiguration: Configuration
        get() = configuration
    }
  }
}
