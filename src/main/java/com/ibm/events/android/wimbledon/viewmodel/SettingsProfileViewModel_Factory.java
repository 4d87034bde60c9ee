/*
 * Creates SettingsProfileViewModel objects from a RegistrationManager provider, a FavoritesManager
 * provider and a CoreSettings provider. The constructor and create only store these providers.
 * Each get resolves them in that order and hands the results to newInstance, which invokes the
 * view model constructor.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.wimbledon.managers.FavoritesManager;
import com.ibm.events.android.wimbledon.managers.RegistrationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsProfileViewModel_Factory implements Factory<SettingsProfileViewModel> {
  private final Provider<RegistrationManager> registrationManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  public SettingsProfileViewModel_Factory(
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<CoreSettings> coreSettingsProvider) {
    this.registrationManagerProvider = registrationManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.coreSettingsProvider = coreSettingsProvider;
  }

  @Override
  public SettingsProfileViewModel get() {
    // Each call produces a new view model. Any sharing of managers or settings between view models
    // comes from the providers' own scoping, not from this factory.
    return newInstance(registrationManagerProvider.get(), favoritesManagerProvider.get(), coreSettingsProvider.get());
  }

  public static SettingsProfileViewModel_Factory create(
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<CoreSettings> coreSettingsProvider) {
    // Equivalent to calling the constructor, and a new factory is returned each time.
    return new SettingsProfileViewModel_Factory(registrationManagerProvider, favoritesManagerProvider, coreSettingsProvider);
  }

  /**
   * Builds the view model from already resolved objects, with the argument order matching the
   * constructor.
   */
  public static SettingsProfileViewModel newInstance(RegistrationManager registrationManager,
      FavoritesManager favoritesManager, CoreSettings coreSettings) {
    return new SettingsProfileViewModel(registrationManager, favoritesManager, coreSettings);
  }
}
