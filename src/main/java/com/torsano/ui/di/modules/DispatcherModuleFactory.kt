package com.torsano.ui.di.modules

import dagger.internal.Factory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher the component's own scope runs on: the main thread. */
class DispatcherModuleFactory : Factory<CoroutineDispatcher> {
  override fun get(): CoroutineDispatcher = Dispatchers.Main

  companion object {
    @JvmField
    val INSTANCE = DispatcherModuleFactory()
  }
}
