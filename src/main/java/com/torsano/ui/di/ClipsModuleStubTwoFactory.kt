package com.torsano.ui.di

import com.torsano.data.ScopeManager
import com.torsano.data.platform.Platform
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope

/** The component's session of scoped data sources (the clips module provides it). */
class ClipsModuleStubTwoFactory(
  val module: ClipsModuleStubTwo,
  val platformProvider: Provider<*>,
  val componentHandle: ComponentHandle,
  val scopeProvider: Provider<*>
) : Factory<ScopeManager> {
  override fun get() = ScopeManager(
    platformProvider.get() as Platform,
    componentHandle,
    scopeProvider.get() as CoroutineScope
  )
}
