/*
 * Builds AppPreferencesViewModel instances from a single UserPreferencesRepository provider.
 * create stores the provider, and each get fetches a repository and passes it to newInstance. No
 * scope is declared here, so each get returns a new view model.
 */
package com.ibm.events.android.wimbledon.settings.ui;

import com.ibm.events.android.wimbledon.settings.repository.UserPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppPreferencesViewModel_Factory implements Factory<AppPreferencesViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private AppPreferencesViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public AppPreferencesViewModel get() {
    // The repository is requested again on every call, so whether view models share one depends on
    // the scope of its binding.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static AppPreferencesViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new AppPreferencesViewModel_Factory(userPreferencesRepositoryProvider);
  }

  public static AppPreferencesViewModel newInstance(UserPreferencesRepository userPreferencesRepository) {
    return new AppPreferencesViewModel(userPreferencesRepository);
  }
}
