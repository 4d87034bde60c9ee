/*
 * Assembles OfflineFirstUserAccountRepository from six dependencies: an application Context,
 * ConfigManager, the network and disk user-account data sources, an I/O dispatcher and an
 * application-wide coroutine scope. create() stores one provider per dependency, and get()
 * resolves all six in parameter order and passes them to newInstance(), which forwards them
 * positionally to the constructor. The factory holds providers rather than their values, so
 * nothing is resolved until get() runs.
 */
package com.ibm.events.android.domain.ciam.repository;

import android.content.Context;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.domain.ciam.datastore.UserAccountDiskDataSource;
import com.ibm.events.android.domain.ciam.network.GigyaNetworkDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Only the Singleton scope is recorded; any reuse of one repository has to come from whoever holds
 * this factory, since get() always constructs anew.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.ibm.events.android.core.dataservices.network.util.Dispatcher",
    "com.ibm.events.android.core.dataservices.di.ApplicationScope"
})
@DaggerGenerated
public final class OfflineFirstUserAccountRepository_Factory implements Factory<OfflineFirstUserAccountRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<GigyaNetworkDataSource> networkDataSourceProvider;

  private final Provider<UserAccountDiskDataSource> diskDataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private OfflineFirstUserAccountRepository_Factory(Provider<Context> appContextProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<GigyaNetworkDataSource> networkDataSourceProvider,
      Provider<UserAccountDiskDataSource> diskDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.appContextProvider = appContextProvider;
    this.configManagerProvider = configManagerProvider;
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.diskDataSourceProvider = diskDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public OfflineFirstUserAccountRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in this order; if one
    // throws, later providers are never asked and no repository is built.
    return newInstance(appContextProvider.get(), configManagerProvider.get(), networkDataSourceProvider.get(), diskDataSourceProvider.get(), ioDispatcherProvider.get(), applicationScopeProvider.get());
  }

  public static OfflineFirstUserAccountRepository_Factory create(
      Provider<Context> appContextProvider, Provider<ConfigManager> configManagerProvider,
      Provider<GigyaNetworkDataSource> networkDataSourceProvider,
      Provider<UserAccountDiskDataSource> diskDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new OfflineFirstUserAccountRepository_Factory(appContextProvider, configManagerProvider, networkDataSourceProvider, diskDataSourceProvider, ioDispatcherProvider, applicationScopeProvider);
  }

  public static OfflineFirstUserAccountRepository newInstance(Context appContext,
      ConfigManager configManager, GigyaNetworkDataSource networkDataSource,
      UserAccountDiskDataSource diskDataSource, CoroutineDispatcher ioDispatcher,
      CoroutineScope applicationScope) {
    // Parameter order must match the constructor; all six types differ, so a mismatch fails to
    // compile rather than miswiring.
    return new OfflineFirstUserAccountRepository(appContext, configManager, networkDataSource, diskDataSource, ioDispatcher, applicationScope);
  }
}
