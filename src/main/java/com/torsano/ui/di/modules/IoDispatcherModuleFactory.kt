/*
 * Supplies the IO dispatcher to the graph; it is stateless, so INSTANCE is shared.
 */
package com.torsano.ui.di.modules

import dagger.internal.Factory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher for disk and network work. */
class IoDispatcherModuleFactory : Factory<CoroutineDispatcher> {
  override fun get(): CoroutineDispatcher = Dispatchers.IO

  companion object {
    /**
     * Visible to Java as a static field.
     */
    @JvmField
    val INSTANCE = IoDispatcherModuleFactory()
  }
}
