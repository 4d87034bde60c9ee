package com.torsano.ui.onboarding

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Provider

/** View model of the SDK's onboarding screen. */
class OnboardingViewModel : ViewModel()

class OnboardingViewModelFactory(
  val screenEventsBusProvider: Provider<*>,
  val screenEventsDispatcherProvider: Provider<*>,
  val imageLoaderProvider: Provider<*>,
  val storageProvider: Provider<*>,
) : Factory<OnboardingViewModel> {
  override fun get(): OnboardingViewModel = OnboardingViewModel()
}

class OnboardingViewModelAssistedFactory(val factory: OnboardingViewModelFactory)
