/*
 * Builds ManageAccountViewModel instances for Dagger's object graph from seven dependency
 * providers. create wraps the providers once. Each later get() pulls one value from every provider
 * and hands them to newInstance, which calls the view model constructor directly. Because
 * newInstance is static and takes plain values, code that already holds the dependencies can build
 * the same view model without any providers.
 */
package com.ibm.events.android.wimbledon.settings.ui;

import android.content.Context;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.network.util.NetworkObserver;
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository;
import com.ibm.events.android.wimbledon.onboarding.datastore.OnboardingPreferences;
import com.ibm.events.android.wimbledon.tickets.repository.TicketsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class ManageAccountViewModel_Factory implements Factory<ManageAccountViewModel> {
  /**
   * The factory holds providers, not values, so each get() resolves its dependencies at call time.
   * Whether a provider hands back a shared or fresh object depends on that binding's scope in the
   * graph, not on this factory.
   */
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  private final Provider<OnboardingPreferences> onboardingPreferencesProvider;

  /**
   * Supplies the Context bound under the application-context qualifier named above, not an
   * activity Context.
   */
  private final Provider<Context> contextProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private ManageAccountViewModel_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<NetworkObserver> networkObserverProvider,
      Provider<OnboardingPreferences> onboardingPreferencesProvider,
      Provider<Context> contextProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.configManagerProvider = configManagerProvider;
    this.networkObserverProvider = networkObserverProvider;
    this.onboardingPreferencesProvider = onboardingPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ManageAccountViewModel get() {
    // The arguments must stay in the ManageAccountViewModel constructor's order. The seven
    // providers are queried left to right, so if one throws, construction stops before any later
    // provider is called.
    return newInstance(userAccountRepositoryProvider.get(), ticketsRepositoryProvider.get(), favoritesRepositoryProvider.get(), configManagerProvider.get(), networkObserverProvider.get(), onboardingPreferencesProvider.get(), contextProvider.get());
  }

  public static ManageAccountViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<NetworkObserver> networkObserverProvider,
      Provider<OnboardingPreferences> onboardingPreferencesProvider,
      Provider<Context> contextProvider) {
    return new ManageAccountViewModel_Factory(userAccountRepositoryProvider, ticketsRepositoryProvider, favoritesRepositoryProvider, configManagerProvider, networkObserverProvider, onboardingPreferencesProvider, contextProvider);
  }

  /**
   * Takes resolved values instead of providers and makes the same constructor call that get()
   * relies on.
   */
  public static ManageAccountViewModel newInstance(UserAccountRepository userAccountRepository,
      TicketsRepository ticketsRepository, FavoritesRepository favoritesRepository,
      ConfigManager configManager, NetworkObserver networkObserver,
      OnboardingPreferences onboardingPreferences, Context context) {
    return new ManageAccountViewModel(userAccountRepository, ticketsRepository, favoritesRepository, configManager, networkObserver, onboardingPreferences, context);
  }
}
