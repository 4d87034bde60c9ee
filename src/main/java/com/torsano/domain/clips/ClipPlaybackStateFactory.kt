package com.torsano.domain.clips

import android.net.ConnectivityManager
import com.torsano.data.platform.Platform
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the clip playback state of a scope's data source graph. */
class ClipPlaybackStateFactory(
    val networkProvider: Provider<*>,
    val platformProvider: Provider<*>,
) : Factory<ClipPlaybackState> {
    override fun get(): ClipPlaybackState = ClipPlaybackState(networkProvider.get() as ConnectivityManager, platformProvider.get() as Platform)
}
