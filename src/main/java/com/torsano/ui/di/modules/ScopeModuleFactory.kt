package com.torsano.ui.di.modules

import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** The component's coroutine scope on its dispatcher; one failing job does not cancel the others. */
class ScopeModuleFactory(val dispatcherProvider: Provider<*>) : Factory<CoroutineScope> {
  override fun get(): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.get() as CoroutineDispatcher)
}
