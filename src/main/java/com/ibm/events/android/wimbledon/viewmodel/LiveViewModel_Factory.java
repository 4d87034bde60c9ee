/*
 * Creates LiveViewModel instances for Dagger from five providers: a Context, a
 * RegistrationManager, a FavoritesManager, a LiveChannelsRepository and a GeoblockRepository. The
 * constructor and create only store the providers. get resolves all five in that order and passes
 * them to newInstance, which calls the LiveViewModel constructor, so every get call yields a new
 * view model.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import android.content.Context;

import com.ibm.events.android.core.repository.LiveChannelsRepository;
import com.ibm.events.android.tennis.shared.repository.GeoblockRepository;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveViewModel_Factory implements Factory<LiveViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<RegistrationManager> registrationManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<LiveChannelsRepository> liveChannelsRepositoryProvider;

  private final Provider<GeoblockRepository> geoblockRepositoryProvider;

  // Stores the providers without calling them. All five must be non-null, since get dereferences
  // each one with no check.
  public LiveViewModel_Factory(Provider<Context> appContextProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<LiveChannelsRepository> liveChannelsRepositoryProvider,
      Provider<GeoblockRepository> geoblockRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.liveChannelsRepositoryProvider = liveChannelsRepositoryProvider;
    this.geoblockRepositoryProvider = geoblockRepositoryProvider;
  }

  // Providers are resolved left to right, so a failure in geoblockRepositoryProvider happens only
  // after the other four have already been asked for values.
  @Override
  public LiveViewModel get() {
    return newInstance(appContextProvider.get(), registrationManagerProvider.get(), favoritesManagerProvider.get(), liveChannelsRepositoryProvider.get(), geoblockRepositoryProvider.get());
  }

  // Same as calling the constructor; each call returns a separate factory.
  public static LiveViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<LiveChannelsRepository> liveChannelsRepositoryProvider,
      Provider<GeoblockRepository> geoblockRepositoryProvider) {
    return new LiveViewModel_Factory(appContextProvider, registrationManagerProvider, favoritesManagerProvider, liveChannelsRepositoryProvider, geoblockRepositoryProvider);
  }

  // Builds a LiveViewModel from resolved objects without going through any provider, in the same
  // argument order as get.
  public static LiveViewModel newInstance(Context appContext,
      RegistrationManager registrationManager, FavoritesManager favoritesManager,
      LiveChannelsRepository liveChannelsRepository, GeoblockRepository geoblockRepository) {
    return new LiveViewModel(appContext, registrationManager, favoritesManager, liveChannelsRepository, geoblockRepository);
  }
}
