package com.torsano.domain.audio

import dagger.internal.Factory
import dagger.internal.Provider

/** The controller over the clip and story players' mute states. */
internal class AudioManagerFactory(
  val audioSettingsProvider: Provider<*>,
  val audioStateProvider: Provider<*>
) : Factory<MuteStateController> {
  override fun get() = MuteStateController(
    audioSettingsProvider.get() as ClipMuteStateManager,
    audioStateProvider.get() as StoriesMuteStateManager
  )
}
