/*
 * Provides the screen events flow and a dispatcher bound to a coroutine scope, each built through
 * a dagger factory.
 */
package com.torsano.ui.pager.screenevents

import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/** Carries the player's screen events, one for the component. */
class ScreenEventsBus : ScreenEventsHolder {
  /**
   * There is no replay, so events sent while nothing collects are lost; up to 16 can wait beyond
   * the slowest collector before tryEmit returns false.
   */
  override val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)
}

class ScreenEventsBusFactory : Factory<ScreenEventsBus> {
  /**
   * Each call builds a new bus.
   */
  override fun get(): ScreenEventsBus = ScreenEventsBus()

  companion object {
    @JvmField
    val INSTANCE = ScreenEventsBusFactory()
  }
}

/** Sends screen events on the component's scope. */
class ScreenEventsDispatcher(val scope: CoroutineScope)

class ScreenEventsDispatcherFactory(val scopeProvider: Provider<*>) : Factory<ScreenEventsDispatcher> {
  /**
   * Throws ClassCastException if the provider returns anything but a CoroutineScope.
   */
  override fun get(): ScreenEventsDispatcher = ScreenEventsDispatcher(scopeProvider.get() as CoroutineScope)
}
