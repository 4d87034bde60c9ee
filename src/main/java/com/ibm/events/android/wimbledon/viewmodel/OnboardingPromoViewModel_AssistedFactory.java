/*
 * Creates OnboardingPromoViewModel instances that need a SavedStateHandle, known only at creation
 * time, alongside five injected dependencies. The injector builds this class through its @Inject
 * constructor and hands it out as OnboardingPromoViewModel.Factory. Callers then pass the handle
 * to create, which resolves each provider and calls the view model constructor.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.wimbledon.managers.FavoritesManager;
import com.ibm.events.android.wimbledon.managers.RegistrationManager;
import com.ibm.events.android.wimbledon.util.WimDataStoreManager;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingPromoViewModel_AssistedFactory implements OnboardingPromoViewModel.Factory {
  private final Provider<Context> appContext;

  private final Provider<RegistrationManager> registrationManager;

  private final Provider<FavoritesManager> favoritesManager;

  private final Provider<WimDataStoreManager> wimDataStoreManager;

  private final Provider<CoreSettings> coreSettings;

  @Inject
  public OnboardingPromoViewModel_AssistedFactory(Provider<Context> appContext,
      Provider<RegistrationManager> registrationManager,
      Provider<FavoritesManager> favoritesManager,
      Provider<WimDataStoreManager> wimDataStoreManager,
      Provider<CoreSettings> coreSettings) {
    this.appContext = appContext;
    this.registrationManager = registrationManager;
    this.favoritesManager = favoritesManager;
    this.wimDataStoreManager = wimDataStoreManager;
    this.coreSettings = coreSettings;
  }

  // The handle goes first and is passed through unchecked. The five providers are resolved left to
  // right on every call, so each call yields a new view model.
  @Override
  public OnboardingPromoViewModel create(SavedStateHandle handle) {
    return new OnboardingPromoViewModel(handle, appContext.get(), registrationManager.get(), favoritesManager.get(), wimDataStoreManager.get(), coreSettings.get());
  }
}
