package com.torsano.domain.audio

import com.torsano.data.storage.PreferenceService
import dagger.internal.Factory
import dagger.internal.Provider

/** The clip players' mute state on the SDK's storage. */
internal class AudioSettingsFactory(val storageProvider: Provider<*>) : Factory<ClipMuteStateManager> {
  override fun get() = ClipMuteStateManager(storageProvider.get() as PreferenceService)
}
