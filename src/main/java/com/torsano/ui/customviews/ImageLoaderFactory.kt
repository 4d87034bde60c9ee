package com.torsano.ui.customviews

import android.content.Context
import coil.ImageLoader
import dagger.internal.Factory
import dagger.internal.Provider

/** The image loader of the SDK's pages, built on the component's context. */
class ImageLoaderFactory(
  val contextProvider: Provider<*>,
  val platformProvider: Provider<*>,
  val preloadManagerProvider: Provider<*>,
  val ioDispatcherProvider: Provider<*>,
  val appInfoProvider: Provider<*>,
  val converterProvider: Provider<*>,
) : Factory<ImageLoader> {
  override fun get(): ImageLoader = ImageLoader.Builder(contextProvider.get() as Context).build()
}
