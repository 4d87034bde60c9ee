package com.torsano.data.download

import android.content.Context
import com.torsano.data.platform.Platform
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the download manager on the app's context and the platform. */
class DownloadManagerFactory(val contextProvider: Provider<*>, val platformProvider: Provider<*>) : Factory<DownloadManager> {
    override fun get() = DownloadManager(contextProvider.get() as Context, platformProvider.get() as Platform)
}
