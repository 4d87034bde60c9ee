package com.torsano.domain.audio

import com.torsano.data.storage.PreferenceService
import dagger.internal.Factory
import dagger.internal.Provider

/** The cards' mute state on the SDK's storage. */
internal class AudioPreferencesFactory(val storageProvider: Provider<*>) : Factory<CardsMuteStateManager> {
  override fun get() = CardsMuteStateManager(storageProvider.get() as PreferenceService)
}
