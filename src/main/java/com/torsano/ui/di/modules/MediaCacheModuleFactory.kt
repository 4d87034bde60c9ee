/*
 * Builds the media data source factory on each get() from the context, client builder, database
 * and evictor taken from providers.
 */
package com.torsano.ui.di.modules

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import dagger.internal.Factory
import dagger.internal.Provider
import java.io.File
import okhttp3.OkHttpClient

/**
 * The media the players and the preloader read: a cache in the app's cache folder over the
 * network, with the user agent of the SDK's HTTP client builder.
 */
class MediaCacheModuleFactory(
  val contextProvider: Provider<*>,
  val okHttpBuilderProvider: Provider<*>,
  val databaseProvider: Provider<*>,
  val cacheEvictorProvider: Provider<*>
) : Factory<CacheDataSource.Factory> {
  override fun get(): CacheDataSource.Factory {
    val context = contextProvider.get() as Context
    // A client is built only to read its connect timeout, which serves as both the connect and the
    // read timeout below; with OkHttpBuilderModuleFactory's builder that comes to 30000 ms.
    val timeoutMs = (okHttpBuilderProvider.get() as OkHttpClient.Builder).build().connectTimeoutMillis
    // media3 lets only one SimpleCache own a folder at a time, so each get() needs any earlier
    // cache on this folder released first.
    val cache = SimpleCache(
      File(context.cacheDir, "storyteller_media"),
      cacheEvictorProvider.get() as LeastRecentlyUsedCacheEvictor,
      databaseProvider.get() as StandaloneDatabaseProvider
    )
    val http = DefaultHttpDataSource.Factory().setConnectTimeoutMs(timeoutMs).setReadTimeoutMs(timeoutMs)
    // On a cache error, reads bypass the cache and go upstream.
    return CacheDataSource.Factory()
      .setCache(cache)
      .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context, http))
      .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
  }
}
