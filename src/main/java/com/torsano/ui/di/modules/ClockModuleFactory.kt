/*
 * Supplies the graph's Clock; it is stateless, so the single INSTANCE serves every caller.
 */
package com.torsano.ui.di.modules

import dagger.internal.Factory
import java.time.Clock

/** The wall clock, in UTC. */
class ClockModuleFactory : Factory<Clock> {
  override fun get(): Clock = Clock.systemUTC()

  companion object {
    @JvmField
    val INSTANCE = ClockModuleFactory()
  }
}
