package com.torsano.ui.pager

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Provider

/** View model of the story player's pager. */
class PagerViewModel : ViewModel()

/** Builds a new pager view model on each get(). */
class PagerViewModelFactory(
  val interactionsRepositoryProvider: Provider<*>,
  val screenEventsBusProvider: Provider<*>,
  val screenEventsDispatcherProvider: Provider<*>,
  val audioManagerProvider: Provider<*>,
  val audioFocusProvider: Provider<*>,
) : Factory<PagerViewModel> {
  override fun get(): PagerViewModel = PagerViewModel()
}

/** Hands out pager view models made by [factory]. */
class PagerViewModelAssistedFactory(val factory: PagerViewModelFactory)

/** View model of one story in the player's pager. */
class PagerItemViewModel : ViewModel()

/** Builds a new pager item view model on each get(). */
class PagerItemViewModelFactory(
  val playerPoolProvider: Provider<*>,
  val downloadManagerProvider: Provider<*>,
  val platformProvider: Provider<*>,
  val shareBottomSheetProvider: Provider<*>,
  val getSubtitlesUseCaseFactory: Provider<*>,
  val setSubtitlesUseCaseFactory: Provider<*>,
  val subtitleSettingsUseCaseProvider: Provider<*>,
  val actionManagerFactory: Provider<*>,
  val settingsUseCaseFactory: Provider<*>,
) : Factory<PagerItemViewModel> {
  override fun get(): PagerItemViewModel = PagerItemViewModel()
}

/** Hands out pager item view models made by [factory]. */
class PagerItemViewModelAssistedFactory(val factory: PagerItemViewModelFactory)

/** The pager's state, one for the component. */
class PagerStateHolder

class PagerStateHolderFactory : Factory<PagerStateHolder> {
  override fun get(): PagerStateHolder = PagerStateHolder()

  companion object {
    @JvmField
    val INSTANCE = PagerStateHolderFactory()
  }
}
