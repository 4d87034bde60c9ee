package com.torsano.ui.di.modules

import dagger.internal.Factory
import dagger.internal.Provider
import java.time.Clock

/** The current time in milliseconds, read from the clock. */
class TimeProviderModuleFactory(
  val clockProvider: Provider<*>,
  val platformProvider: Provider<*>
) : Factory<() -> Long> {
  override fun get(): () -> Long {
    val clock = clockProvider.get() as Clock
    return { clock.millis() }
  }
}
