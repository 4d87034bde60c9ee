package com.torsano.ui.di.modules

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Provider
import java.io.File
import okhttp3.Cache

/** The HTTP cache of the SDK's requests, 10 MB in the app's cache folder. */
class HttpCacheModuleFactory(val contextProvider: Provider<*>) : Factory<Cache> {
  override fun get(): Cache = Cache(File((contextProvider.get() as Context).cacheDir, "storyteller_http"), 10L * 1024 * 1024)
}
