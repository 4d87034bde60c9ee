/*
 * Builds AppFragmentViewModel objects for Dagger from four providers: stub repository, app update
 * manager, registration manager and favorites manager. Construction only stores the providers. get
 * resolves each at call time and sends the values through newInstance into the view model
 * constructor, which expects exactly this order.
 */
package com.ibm.events.android.wimbledon.viewmodel;

import com.ibm.events.android.core.repository.StubRepository;
import com.ibm.events.android.wimbledon.managers.FavoritesManager;
import com.ibm.events.android.wimbledon.managers.RegistrationManager;
import com.ibm.events.android.wimbledon.repositories.AppUpdateManager;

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
public final class AppFragmentViewModel_Factory implements Factory<AppFragmentViewModel> {
  // Provider fields delay creating each dependency until get runs, rather than when the factory is
  // built.
  private final Provider<StubRepository> stubRepositoryProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<RegistrationManager> registrationManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  public AppFragmentViewModel_Factory(Provider<StubRepository> stubRepositoryProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider) {
    this.stubRepositoryProvider = stubRepositoryProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
  }

  // A new view model comes back on every call, built from freshly requested provider values, so
  // the factory caches nothing.
  @Override
  public AppFragmentViewModel get() {
    return newInstance(stubRepositoryProvider.get(), appUpdateManagerProvider.get(), registrationManagerProvider.get(), favoritesManagerProvider.get());
  }

  // Static counterpart to the constructor, with matching parameter order.
  public static AppFragmentViewModel_Factory create(
      Provider<StubRepository> stubRepositoryProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider) {
    return new AppFragmentViewModel_Factory(stubRepositoryProvider, appUpdateManagerProvider, registrationManagerProvider, favoritesManagerProvider);
  }

  // Builds the view model straight from resolved dependencies. The argument order here must match
  // the AppFragmentViewModel constructor.
  public static AppFragmentViewModel newInstance(StubRepository stubRepository,
      AppUpdateManager appUpdateManager, RegistrationManager registrationManager,
      FavoritesManager favoritesManager) {
    return new AppFragmentViewModel(stubRepository, appUpdateManager, registrationManager, favoritesManager);
  }
}
