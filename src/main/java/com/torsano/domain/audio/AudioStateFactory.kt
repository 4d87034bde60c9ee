package com.torsano.domain.audio

import com.torsano.data.storage.PreferenceService
import dagger.internal.Factory
import dagger.internal.Provider

/** The story players' mute state on the SDK's storage. */
internal class AudioStateFactory(val storageProvider: Provider<*>) : Factory<StoriesMuteStateManager> {
  override fun get() = StoriesMuteStateManager(storageProvider.get() as PreferenceService)
}
