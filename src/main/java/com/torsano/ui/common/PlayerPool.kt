package com.torsano.ui.common

import dagger.internal.Factory
import dagger.internal.Provider

/** The video players the story pages share. */
class PlayerPool

class PlayerPoolFactory(
  val contextProvider: Provider<*>,
  val videoPreloaderProvider: Provider<*>,
  val preloadManagerProvider: Provider<*>,
  val mediaCacheProvider: Provider<*>,
) : Factory<PlayerPool> {
  override fun get(): PlayerPool = PlayerPool()
}
