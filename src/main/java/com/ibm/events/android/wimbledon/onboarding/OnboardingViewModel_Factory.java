/*
 * Builds OnboardingViewModel instances from five dependencies: the factory keeps one Provider for
 * each constructor argument, and get() pulls a value from each provider and passes them to
 * newInstance, which calls the constructor. The constructor is private, so create() is the only
 * way to get a factory. newInstance also lets code that already holds the five dependencies build
 * the view model without any providers. Nothing is cached here, so each get() yields a new view
 * model.
 */
package com.ibm.events.android.wimbledon.onboarding;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository;
import com.ibm.events.android.wimbledon.onboarding.datastore.OnboardingPreferences;
import com.ibm.events.android.wimbledon.tickets.repository.TicketsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  /**
   * The factory stores providers rather than resolved values, so each dependency is looked up only
   * when get() runs, not when the factory is built.
   */
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<OnboardingPreferences> onboardingPreferencesProvider;

  private OnboardingViewModel_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OnboardingPreferences> onboardingPreferencesProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.configManagerProvider = configManagerProvider;
    this.onboardingPreferencesProvider = onboardingPreferencesProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // The argument order must match the OnboardingViewModel constructor's parameter order. Each of
    // the five providers is queried once per call.
    return newInstance(userAccountRepositoryProvider.get(), favoritesRepositoryProvider.get(), ticketsRepositoryProvider.get(), configManagerProvider.get(), onboardingPreferencesProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<OnboardingPreferences> onboardingPreferencesProvider) {
    return new OnboardingViewModel_Factory(userAccountRepositoryProvider, favoritesRepositoryProvider, ticketsRepositoryProvider, configManagerProvider, onboardingPreferencesProvider);
  }

  public static OnboardingViewModel newInstance(UserAccountRepository userAccountRepository,
      FavoritesRepository favoritesRepository, TicketsRepository ticketsRepository,
      ConfigManager configManager, OnboardingPreferences onboardingPreferences) {
    // This is a plain constructor call; it does not null-check the passed dependencies.
    return new OnboardingViewModel(userAccountRepository, favoritesRepository, ticketsRepository, configManager, onboardingPreferences);
  }
}
