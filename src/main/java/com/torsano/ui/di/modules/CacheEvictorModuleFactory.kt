package com.torsano.ui.di.modules

import android.content.Context
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import dagger.internal.Factory
import dagger.internal.Provider

/** Keeps the media cache under 100 MB, dropping the least recently used media first. */
class CacheEvictorModuleFactory(val contextProvider: Provider<*>) : Factory<LeastRecentlyUsedCacheEvictor> {
  override fun get() = LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024)
}
