package com.torsano.ui.pager.pages

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Provider

/** View model of a text page of a story. */
class TextPageViewModel : ViewModel()

class TextPageViewModelFactory(
  val imageLoaderProvider: Provider<*>,
  val settingsRepositoryProvider: Provider<*>,
) : Factory<TextPageViewModel> {
  override fun get(): TextPageViewModel = TextPageViewModel()
}

class TextPageViewModelAssistedFactory(val factory: TextPageViewModelFactory)

/** View model of a video page of a story. */
class VideoPageViewModel : ViewModel()

class VideoPageViewModelFactory(
  val playerPoolProvider: Provider<*>,
  val imageLoaderProvider: Provider<*>,
  val platformProvider: Provider<*>,
  val settingsRepositoryProvider: Provider<*>,
  val audioManagerProvider: Provider<*>,
) : Factory<VideoPageViewModel> {
  override fun get(): VideoPageViewModel = VideoPageViewModel()
}

class VideoPageViewModelAssistedFactory(val factory: VideoPageViewModelFactory)

/** View model of an image page of a story. */
class ImagePageViewModel : ViewModel()

class ImagePageViewModelFactory(
  val settingsRepositoryProvider: Provider<*>,
  val imageLoaderProvider: Provider<*>,
  val preloadManagerProvider: Provider<*>,
) : Factory<ImagePageViewModel> {
  override fun get(): ImagePageViewModel = ImagePageViewModel()
}

class ImagePageViewModelAssistedFactory(val factory: ImagePageViewModelFactory)

/** View model of a web page of a story. */
class WebPageViewModel : ViewModel()

class WebPageViewModelFactory(
  val imageLoaderProvider: Provider<*>,
  val settingsRepositoryProvider: Provider<*>,
) : Factory<WebPageViewModel> {
  override fun get(): WebPageViewModel = WebPageViewModel()
}

class WebPageViewModelAssistedFactory(val factory: WebPageViewModelFactory)

/** View model of an audio page of a story. */
class AudioPageViewModel : ViewModel()

class AudioPageViewModelFactory(
  val audioManagerProvider: Provider<*>,
  val imageLoaderProvider: Provider<*>,
  val settingsRepositoryProvider: Provider<*>,
) : Factory<AudioPageViewModel> {
  override fun get(): AudioPageViewModel = AudioPageViewModel()
}

class AudioPageViewModelAssistedFactory(val factory: AudioPageViewModelFactory)
