/*
 * Builds MainViewModel for Dagger. create captures twenty-one providers in the order of the
 * MainViewModel constructor, and get asks each for a value and passes them in that same order to
 * newInstance, which calls the constructor. No dependency is wrapped as lazy, so building one view
 * model builds or looks up all twenty-one dependencies at once. The scope metadata is empty, so
 * the factory holds on to no view model: each get call returns a new one.
 */
package com.ibm.events.android.wimbledon;

import android.content.Context;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.graphql.client.ApolloGraphQLClient;
import com.ibm.events.android.core.dataservices.graphql.client.UserStatusProvider;
import com.ibm.events.android.core.dataservices.graphql.job.DataHelper;
import com.ibm.events.android.core.dataservices.network.util.NetworkObserver;
import com.ibm.events.android.core.dataservices.repository.LiveScoresRepository;
import com.ibm.events.android.core.dataservices.repository.config.ConfigRepository;
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository;
import com.ibm.events.android.core.utils.NavigationManager;
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;
import com.ibm.events.android.domain.ciam.sync.UserDataSync;
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;
import com.ibm.events.android.wimbledon.core.mediaplayer.audio.AudioPlayerHandler;
import com.ibm.events.android.wimbledon.domain.push.PushManager;
import com.ibm.events.android.wimbledon.more.navigation.AppDestinationLink;
import com.ibm.events.android.wimbledon.onboarding.datastore.OnboardingPreferences;
import com.ibm.events.android.wimbledon.ratings.RatingsManager;
import com.ibm.events.android.wimbledon.settings.repository.UserPreferencesRepository;
import com.ibm.events.android.wimbledon.tickets.repository.TicketsRepository;
import com.ibm.events.android.wimbledon.update.UpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // Each provider field matches one constructor parameter of MainViewModel; the fields are only
  // read in get, never replaced.
  private final Provider<NetworkObserver> networkObserverProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<ApolloGraphQLClient> apolloClientProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  // Unlike the favorites repository factory, which wraps its UserDataSync provider in a lazy
  // handle, this provider is called directly in get, so a UserDataSync is obtained every time a
  // view model is built.
  private final Provider<UserDataSync> syncProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  // The field name follows the constructor parameter, while the type it supplies is
  // LiveScoresRepository.
  private final Provider<LiveScoresRepository> liveScoresUpdatedRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<AppDestinationLink> appDestinationLinkProvider;

  private final Provider<OnboardingPreferences> onboardingPreferencesProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<LiveConfigRepository> liveConfigRepositoryProvider;

  // Named like the type it supplies: the field is a provider of UserStatusProvider, and get calls
  // it to obtain the UserStatusProvider instance passed to the view model.
  private final Provider<UserStatusProvider> userStatusProvider;

  private final Provider<AudioPlayerHandler> audioPlayerHandlerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<DataHelper> dataHelperProvider;

  private final Provider<RatingsManager> ratingsManagerProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // Private so instances come only through create; the constructor only stores the providers and
  // resolves nothing.
  private MainViewModel_Factory(Provider<NetworkObserver> networkObserverProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ApolloGraphQLClient> apolloClientProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<UserDataSync> syncProvider, Provider<Context> appContextProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<LiveScoresRepository> liveScoresUpdatedRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AppDestinationLink> appDestinationLinkProvider,
      Provider<OnboardingPreferences> onboardingPreferencesProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<LiveConfigRepository> liveConfigRepositoryProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<AudioPlayerHandler> audioPlayerHandlerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DataHelper> dataHelperProvider, Provider<RatingsManager> ratingsManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<UpdateManager> updateManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkObserverProvider = networkObserverProvider;
    this.configManagerProvider = configManagerProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.syncProvider = syncProvider;
    this.appContextProvider = appContextProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.liveScoresUpdatedRepositoryProvider = liveScoresUpdatedRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.appDestinationLinkProvider = appDestinationLinkProvider;
    this.onboardingPreferencesProvider = onboardingPreferencesProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.liveConfigRepositoryProvider = liveConfigRepositoryProvider;
    this.userStatusProvider = userStatusProvider;
    this.audioPlayerHandlerProvider = audioPlayerHandlerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.dataHelperProvider = dataHelperProvider;
    this.ratingsManagerProvider = ratingsManagerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.updateManagerProvider = updateManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // All twenty-one providers are called in argument order before the constructor runs. Each
    // parameter type appears once, so a mismatched order would not compile. If any provider
    // throws, no view model is built and the values already fetched are simply dropped.
    return newInstance(networkObserverProvider.get(), configManagerProvider.get(), apolloClientProvider.get(), userAccountRepositoryProvider.get(), syncProvider.get(), appContextProvider.get(), userPreferencesRepositoryProvider.get(), liveScoresUpdatedRepositoryProvider.get(), configRepositoryProvider.get(), appDestinationLinkProvider.get(), onboardingPreferencesProvider.get(), pushManagerProvider.get(), liveConfigRepositoryProvider.get(), userStatusProvider.get(), audioPlayerHandlerProvider.get(), navigationManagerProvider.get(), dataHelperProvider.get(), ratingsManagerProvider.get(), ticketsRepositoryProvider.get(), updateManagerProvider.get(), analyticsManagerProvider.get());
  }

  // Only stores the providers; nothing is resolved until get, so creating the factory cannot fail
  // because a dependency is unavailable.
  public static MainViewModel_Factory create(Provider<NetworkObserver> networkObserverProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ApolloGraphQLClient> apolloClientProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<UserDataSync> syncProvider, Provider<Context> appContextProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<LiveScoresRepository> liveScoresUpdatedRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AppDestinationLink> appDestinationLinkProvider,
      Provider<OnboardingPreferences> onboardingPreferencesProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<LiveConfigRepository> liveConfigRepositoryProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<AudioPlayerHandler> audioPlayerHandlerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DataHelper> dataHelperProvider, Provider<RatingsManager> ratingsManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<UpdateManager> updateManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MainViewModel_Factory(networkObserverProvider, configManagerProvider, apolloClientProvider, userAccountRepositoryProvider, syncProvider, appContextProvider, userPreferencesRepositoryProvider, liveScoresUpdatedRepositoryProvider, configRepositoryProvider, appDestinationLinkProvider, onboardingPreferencesProvider, pushManagerProvider, liveConfigRepositoryProvider, userStatusProvider, audioPlayerHandlerProvider, navigationManagerProvider, dataHelperProvider, ratingsManagerProvider, ticketsRepositoryProvider, updateManagerProvider, analyticsManagerProvider);
  }

  // Lets callers build the view model from ready values without providers; the argument list
  // mirrors the constructor exactly, so any change to MainViewModel's constructor has to be made
  // here, in get and in create together.
  public static MainViewModel newInstance(NetworkObserver networkObserver,
      ConfigManager configManager, ApolloGraphQLClient apolloClient,
      UserAccountRepository userAccountRepository, UserDataSync sync, Context appContext,
      UserPreferencesRepository userPreferencesRepository,
      LiveScoresRepository liveScoresUpdatedRepository, ConfigRepository configRepository,
      AppDestinationLink appDestinationLink, OnboardingPreferences onboardingPreferences,
      PushManager pushManager, LiveConfigRepository liveConfigRepository,
      UserStatusProvider userStatusProvider, AudioPlayerHandler audioPlayerHandler,
      NavigationManager navigationManager, DataHelper dataHelper, RatingsManager ratingsManager,
      TicketsRepository ticketsRepository, UpdateManager updateManager,
      AnalyticsManager analyticsManager) {
    return new MainViewModel(networkObserver, configManager, apolloClient, userAccountRepository, sync, appContext, userPreferencesRepository, liveScoresUpdatedRepository, configRepository, appDestinationLink, onboardingPreferences, pushManager, liveConfigRepository, userStatusProvider, audioPlayerHandler, navigationManager, dataHelper, ratingsManager, ticketsRepository, updateManager, analyticsManager);
  }
}
