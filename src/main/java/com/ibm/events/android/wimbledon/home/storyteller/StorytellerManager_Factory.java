/*
 * Builds the singleton-scoped manager from six dependencies: the application Context, a coroutine
 * dispatcher, an application-wide CoroutineScope, the user account and favorites repositories, and
 * GeoLocationManager. create only stores the six providers. Each get resolves all of them in
 * constructor order and passes them to newInstance, which is the single place the constructor is
 * called.
 */
package com.ibm.events.android.wimbledon.home.storyteller;

import android.content.Context;

import com.ibm.events.android.core.dataservices.geo.GeoLocationManager;
import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;
import com.ibm.events.android.domain.favorites.repository.FavoritesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.ibm.events.android.core.dataservices.network.util.Dispatcher",
    "com.ibm.events.android.core.dataservices.di.ApplicationScope"
})
@DaggerGenerated
public final class StorytellerManager_Factory implements Factory<StorytellerManager> {
  private final Provider<Context> appContextProvider;

  // This provider and the scope provider below are the two qualified dependencies named in the
  // class metadata, under the Dispatcher and ApplicationScope qualifiers respectively.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  // The field is typed as UserAccountRepository even though the name says registration manager;
  // the type decides what the graph injects.
  private final Provider<UserAccountRepository> registrationManagerProvider;

  // The same holds here: the graph injects a FavoritesRepository whatever the field is called.
  private final Provider<FavoritesRepository> favoritesManagerProvider;

  private final Provider<GeoLocationManager> geoLocationManagerProvider;

  private StorytellerManager_Factory(Provider<Context> appContextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<UserAccountRepository> registrationManagerProvider,
      Provider<FavoritesRepository> favoritesManagerProvider,
      Provider<GeoLocationManager> geoLocationManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.geoLocationManagerProvider = geoLocationManagerProvider;
  }

  @Override
  public StorytellerManager get() {
    // The arguments are positional, so their order must match newInstance. All six types differ
    // here, so a misordering fails to compile instead of wiring the wrong value.
    return newInstance(appContextProvider.get(), ioDispatcherProvider.get(), applicationScopeProvider.get(), registrationManagerProvider.get(), favoritesManagerProvider.get(), geoLocationManagerProvider.get());
  }

  public static StorytellerManager_Factory create(Provider<Context> appContextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<UserAccountRepository> registrationManagerProvider,
      Provider<FavoritesRepository> favoritesManagerProvider,
      Provider<GeoLocationManager> geoLocationManagerProvider) {
    // No provider is resolved at creation time, so building the factory constructs none of the
    // manager's dependencies.
    return new StorytellerManager_Factory(appContextProvider, ioDispatcherProvider, applicationScopeProvider, registrationManagerProvider, favoritesManagerProvider, geoLocationManagerProvider);
  }

  public static StorytellerManager newInstance(Context appContext, CoroutineDispatcher ioDispatcher,
      CoroutineScope applicationScope, UserAccountRepository registrationManager,
      FavoritesRepository favoritesManager, GeoLocationManager geoLocationManager) {
    // The parameter order here must match get and create; a change to the manager's constructor
    // means updating all three together.
    return new StorytellerManager(appContext, ioDispatcher, applicationScope, registrationManager, favoritesManager, geoLocationManager);
  }
}
