/*
 * Builds OfflineFirstFavoritesRepository instances for Dagger. create only stores four providers,
 * and each get call pulls a coroutine scope, a disk data source and a user account repository from
 * them, wraps the fourth provider in a lazy handle, and passes all four to newInstance. The scope
 * metadata names javax.inject.Singleton, and the qualifier metadata names ApplicationScope, the
 * qualifier carried by the coroutine scope dependency.
 */
package com.ibm.events.android.domain.favorites.repository;

import com.ibm.events.android.domain.ciam.repository.UserAccountRepository;
import com.ibm.events.android.domain.ciam.sync.UserDataSync;
import com.ibm.events.android.domain.favorites.data.FavoritesDiskDataSource;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.ibm.events.android.core.dataservices.di.ApplicationScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfflineFirstFavoritesRepository_Factory implements Factory<OfflineFirstFavoritesRepository> {
  // Supplies the CoroutineScope; given the qualifier metadata on this class, it is the
  // ApplicationScope-qualified scope rather than a screen-level one.
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<FavoritesDiskDataSource> diskDataSourceProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<UserDataSync> userDataSyncProvider;

  private OfflineFirstFavoritesRepository_Factory(Provider<CoroutineScope> appScopeProvider,
      Provider<FavoritesDiskDataSource> diskDataSourceProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<UserDataSync> userDataSyncProvider) {
    this.appScopeProvider = appScopeProvider;
    this.diskDataSourceProvider = diskDataSourceProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.userDataSyncProvider = userDataSyncProvider;
  }

  @Override
  public OfflineFirstFavoritesRepository get() {
    // UserDataSync is not resolved here: DoubleCheck.lazy defers the provider call until the
    // repository first asks the Lazy for its value and then returns that same instance on later
    // calls, so building the repository never forces a UserDataSync to be built.
    return newInstance(appScopeProvider.get(), diskDataSourceProvider.get(), userAccountRepositoryProvider.get(), DoubleCheck.lazy(userDataSyncProvider));
  }

  public static OfflineFirstFavoritesRepository_Factory create(
      Provider<CoroutineScope> appScopeProvider,
      Provider<FavoritesDiskDataSource> diskDataSourceProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<UserDataSync> userDataSyncProvider) {
    return new OfflineFirstFavoritesRepository_Factory(appScopeProvider, diskDataSourceProvider, userAccountRepositoryProvider, userDataSyncProvider);
  }

  // Direct construction path used by get; a caller that bypasses the providers must pass its own
  // Lazy for UserDataSync.
  public static OfflineFirstFavoritesRepository newInstance(CoroutineScope appScope,
      FavoritesDiskDataSource diskDataSource, UserAccountRepository userAccountRepository,
      Lazy<UserDataSync> userDataSync) {
    return new OfflineFirstFavoritesRepository(appScope, diskDataSource, userAccountRepository, userDataSync);
  }
}
