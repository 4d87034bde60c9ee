/*
 * Builds a ScoresViewModel for Dagger from ten dependency providers. The constructor and the
 * static create method only store the providers and do not resolve them. Each get call asks every
 * provider for a value and hands the ten results to newInstance, which calls the ScoresViewModel
 * constructor in the same parameter order. The providers are queried again on every get, so
 * whether two view models share a repository or manager depends on how each Provider is scoped.
 * newInstance can also be called directly with ready-made objects, which skips the providers
 * entirely.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import android.content.Context;

import com.ibm.events.android.core.repository.LiveChannelsRepository;
import com.ibm.events.android.core.repository.StubRepository;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.tennis.shared.repository.MatchesRepository;
import com.ibm.events.android.tennis.shared.repository.PlayerRepository;
import com.ibm.events.android.tennis.shared.repository.SchedulesRepository;
import com.ibm.events.android.tennis.shared.scores.ScoresHelper;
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
public final class ScoresViewModel_Factory implements Factory<ScoresViewModel> {
  /**
   * Each provider field stays unresolved until get runs, so building the factory creates none of
   * the dependencies.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<RegistrationManager> registrationManagerProvider;

  private final Provider<MatchesRepository> matchesRepositoryProvider;

  private final Provider<ScoresHelper> scoresHelperProvider;

  private final Provider<SchedulesRepository> schedulesRepositoryProvider;

  private final Provider<StubRepository> stubRepositoryProvider;

  private final Provider<LiveChannelsRepository> liveChannelsRepositoryProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  /**
   * The constructor stores references without checking them, so a null provider only fails later,
   * with a NullPointerException when get reaches it.
   */
  public ScoresViewModel_Factory(Provider<Context> appContextProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<MatchesRepository> matchesRepositoryProvider,
      Provider<ScoresHelper> scoresHelperProvider,
      Provider<SchedulesRepository> schedulesRepositoryProvider,
      Provider<StubRepository> stubRepositoryProvider,
      Provider<LiveChannelsRepository> liveChannelsRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<CoreSettings> coreSettingsProvider) {
    this.appContextProvider = appContextProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.matchesRepositoryProvider = matchesRepositoryProvider;
    this.scoresHelperProvider = scoresHelperProvider;
    this.schedulesRepositoryProvider = schedulesRepositoryProvider;
    this.stubRepositoryProvider = stubRepositoryProvider;
    this.liveChannelsRepositoryProvider = liveChannelsRepositoryProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.coreSettingsProvider = coreSettingsProvider;
  }

  @Override
  public ScoresViewModel get() {
    // Java evaluates arguments left to right, so the providers are invoked in exactly this order.
    // If one throws, the providers after it are never asked and no ScoresViewModel is built.
    return newInstance(appContextProvider.get(), favoritesManagerProvider.get(), registrationManagerProvider.get(), matchesRepositoryProvider.get(), scoresHelperProvider.get(), schedulesRepositoryProvider.get(), stubRepositoryProvider.get(), liveChannelsRepositoryProvider.get(), playerRepositoryProvider.get(), coreSettingsProvider.get());
  }

  /**
   * Matches the constructor and returns a new factory on every call. Nothing is cached, so two
   * calls with the same providers give two separate factories.
   */
  public static ScoresViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<MatchesRepository> matchesRepositoryProvider,
      Provider<ScoresHelper> scoresHelperProvider,
      Provider<SchedulesRepository> schedulesRepositoryProvider,
      Provider<StubRepository> stubRepositoryProvider,
      Provider<LiveChannelsRepository> liveChannelsRepositoryProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<CoreSettings> coreSettingsProvider) {
    return new ScoresViewModel_Factory(appContextProvider, favoritesManagerProvider, registrationManagerProvider, matchesRepositoryProvider, scoresHelperProvider, schedulesRepositoryProvider, stubRepositoryProvider, liveChannelsRepositoryProvider, playerRepositoryProvider, coreSettingsProvider);
  }

  /**
   * Forwards the ten resolved objects unchanged and in the same order to the ScoresViewModel
   * constructor. get uses this path after resolving its providers, and callers that already hold
   * the objects can use it too.
   */
  public static ScoresViewModel newInstance(Context appContext, FavoritesManager favoritesManager,
      RegistrationManager registrationManager, MatchesRepository matchesRepository,
      ScoresHelper scoresHelper, SchedulesRepository schedulesRepository,
      StubRepository stubRepository, LiveChannelsRepository liveChannelsRepository,
      PlayerRepository playerRepository, CoreSettings coreSettings) {
    return new ScoresViewModel(appContext, favoritesManager, registrationManager, matchesRepository, scoresHelper, schedulesRepository, stubRepository, liveChannelsRepository, playerRepository, coreSettings);
  }
}
