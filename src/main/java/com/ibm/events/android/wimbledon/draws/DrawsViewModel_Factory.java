/*
 * Builds DrawsViewModel from six providers: draws events, draws data, config, live config,
 * favorites and a CoroutineDispatcher. get resolves all six on every call and forwards them to
 * newInstance. The empty ScopeMetadata marks the binding as unscoped, so each get makes a new view
 * model. Keeping one per screen is left to the ViewModel machinery that DrawsViewModel_HiltModules
 * registers with. Only the dispatcher is qualified, through the Dispatcher qualifier.
 */
package com.ibm.events.android.wimbledon.draws;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.dataservices.repository.DrawsEventsRepository;
import com.ibm.events.android.core.dataservices.repository.DrawsRepository;
import com.ibm.events.android.core.dataservices.repository.config.LiveConfigRepository;
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.ibm.events.android.core.dataservices.network.util.Dispatcher")
@DaggerGenerated
public final class DrawsViewModel_Factory implements Factory<DrawsViewModel> {
  private final Provider<DrawsEventsRepository> drawsEventsRepositoryProvider;

  private final Provider<DrawsRepository> drawsRepositoryProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<LiveConfigRepository> liveConfigRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  /**
   * The one qualified dependency. The Dispatcher qualifier decides which CoroutineDispatcher
   * binding fills it, so changing the qualifier changes which dispatcher the view model receives.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  /**
   * Stores the providers without resolving them, so no repository or config object is created
   * until get runs.
   */
  private DrawsViewModel_Factory(Provider<DrawsEventsRepository> drawsEventsRepositoryProvider,
      Provider<DrawsRepository> drawsRepositoryProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<LiveConfigRepository> liveConfigRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.drawsEventsRepositoryProvider = drawsEventsRepositoryProvider;
    this.drawsRepositoryProvider = drawsRepositoryProvider;
    this.configManagerProvider = configManagerProvider;
    this.liveConfigRepositoryProvider = liveConfigRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public DrawsViewModel get() {
    // Resolves the providers in parameter order, and a failure in any of them aborts before the
    // view model exists. Because the binding is unscoped, two calls return two distinct
    // DrawsViewModel objects.
    return newInstance(drawsEventsRepositoryProvider.get(), drawsRepositoryProvider.get(), configManagerProvider.get(), liveConfigRepositoryProvider.get(), favoritesRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  public static DrawsViewModel_Factory create(
      Provider<DrawsEventsRepository> drawsEventsRepositoryProvider,
      Provider<DrawsRepository> drawsRepositoryProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<LiveConfigRepository> liveConfigRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new DrawsViewModel_Factory(drawsEventsRepositoryProvider, drawsRepositoryProvider, configManagerProvider, liveConfigRepositoryProvider, favoritesRepositoryProvider, defaultDispatcherProvider);
  }

  /**
   * The argument order must match DrawsViewModel's constructor. This path skips the providers for
   * callers that already hold every dependency.
   */
  public static DrawsViewModel newInstance(DrawsEventsRepository drawsEventsRepository,
      DrawsRepository drawsRepository, ConfigManager configManager,
      LiveConfigRepository liveConfigRepository, FavoritesRepository favoritesRepository,
      CoroutineDispatcher defaultDispatcher) {
    return new DrawsViewModel(drawsEventsRepository, drawsRepository, configManager, liveConfigRepository, favoritesRepository, defaultDispatcher);
  }
}
