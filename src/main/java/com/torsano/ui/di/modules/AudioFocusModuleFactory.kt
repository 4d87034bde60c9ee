package com.torsano.ui.di.modules

import android.content.Context
import android.media.AudioManager
import dagger.internal.Factory
import dagger.internal.Provider

/** The system's audio manager, which the players ask for audio focus. */
class AudioFocusModuleFactory(
  val contextProvider: Provider<*>,
  val audioManagerProvider: Provider<*>
) : Factory<AudioManager> {
  override fun get(): AudioManager =
    (contextProvider.get() as Context).getSystemService(Context.AUDIO_SERVICE) as AudioManager
}
