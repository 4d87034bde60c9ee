/*
 * Builds OfflineFirstUserPreferencesRepository instances for Dagger. create stores two providers,
 * and each get call takes a disk data source from the first and wraps the second in a lazy handle
 * before both go to newInstance. The UserDataSync is therefore not requested until the repository
 * first calls get on its Lazy.
 */
package com.ibm.events.android.wimbledon.settings.repository;

import com.ibm.events.android.domain.ciam.sync.UserDataSync;
import com.ibm.events.android.wimbledon.settings.data.UserPreferencesDiskDataSource;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is only recorded here; the component that wraps this factory applies it, so
 * calling get directly still builds a new repository each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OfflineFirstUserPreferencesRepository_Factory implements Factory<OfflineFirstUserPreferencesRepository> {
  private final Provider<UserPreferencesDiskDataSource> diskDataSourceProvider;

  private final Provider<UserDataSync> userDataSyncProvider;

  private OfflineFirstUserPreferencesRepository_Factory(
      Provider<UserPreferencesDiskDataSource> diskDataSourceProvider,
      Provider<UserDataSync> userDataSyncProvider) {
    this.diskDataSourceProvider = diskDataSourceProvider;
    this.userDataSyncProvider = userDataSyncProvider;
  }

  @Override
  public OfflineFirstUserPreferencesRepository get() {
    // DoubleCheck.lazy keeps the first UserDataSync it obtains, so repeated Lazy.get calls within
    // one repository return that same object.
    return newInstance(diskDataSourceProvider.get(), DoubleCheck.lazy(userDataSyncProvider));
  }

  public static OfflineFirstUserPreferencesRepository_Factory create(
      Provider<UserPreferencesDiskDataSource> diskDataSourceProvider,
      Provider<UserDataSync> userDataSyncProvider) {
    return new OfflineFirstUserPreferencesRepository_Factory(diskDataSourceProvider, userDataSyncProvider);
  }

  public static OfflineFirstUserPreferencesRepository newInstance(
      UserPreferencesDiskDataSource diskDataSource, Lazy<UserDataSync> userDataSyncLazy) {
    return new OfflineFirstUserPreferencesRepository(diskDataSource, userDataSyncLazy);
  }
}
