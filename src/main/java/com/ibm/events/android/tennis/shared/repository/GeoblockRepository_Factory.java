/*
 * Dagger factory for GeoblockRepository, built from a Context, an application CoroutineScope, the
 * lifecycle manager, the geoblock API, core settings and a data store manager. get() resolves all
 * six providers in that order and passes the values straight to newInstance, which invokes the
 * constructor. Nothing is cached in the factory, so each get() returns a new repository and the
 * singleton scope in the annotation has to be applied by the holder of the factory.
 */
package com.ibm.events.android.tennis.shared.repository;

import android.content.Context;

import com.ibm.events.android.core.manager.ApplicationLifecycleManager;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.DataStoreManager;
import com.ibm.events.android.tennis.shared.api.GeoblockApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GeoblockRepository_Factory implements Factory<GeoblockRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<ApplicationLifecycleManager> lifecycleManagerProvider;

  private final Provider<GeoblockApi> geoblockApiProvider;

  private final Provider<CoreSettings> coreSettingsProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  /**
   * Stores the six providers without calling them, so building the factory never triggers creation
   * of any dependency.
   */
  public GeoblockRepository_Factory(Provider<Context> appContextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ApplicationLifecycleManager> lifecycleManagerProvider,
      Provider<GeoblockApi> geoblockApiProvider, Provider<CoreSettings> coreSettingsProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.geoblockApiProvider = geoblockApiProvider;
    this.coreSettingsProvider = coreSettingsProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  /**
   * Each call resolves every provider again; a provider that is not scoped will hand a new object
   * to each repository built.
   */
  @Override
  public GeoblockRepository get() {
    return newInstance(appContextProvider.get(), applicationScopeProvider.get(), lifecycleManagerProvider.get(), geoblockApiProvider.get(), coreSettingsProvider.get(), dataStoreManagerProvider.get());
  }

  public static GeoblockRepository_Factory create(Provider<Context> appContextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ApplicationLifecycleManager> lifecycleManagerProvider,
      Provider<GeoblockApi> geoblockApiProvider, Provider<CoreSettings> coreSettingsProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new GeoblockRepository_Factory(appContextProvider, applicationScopeProvider, lifecycleManagerProvider, geoblockApiProvider, coreSettingsProvider, dataStoreManagerProvider);
  }

  /**
   * Positional call into the GeoblockRepository constructor; the parameter order here must track
   * that constructor's order.
   */
  public static GeoblockRepository newInstance(Context appContext,
      CoroutineScope applicationScope, ApplicationLifecycleManager lifecycleManager,
      GeoblockApi geoblockApi, CoreSettings coreSettings, DataStoreManager dataStoreManager) {
    return new GeoblockRepository(appContext, applicationScope, lifecycleManager, geoblockApi, coreSettings, dataStoreManager);
  }
}
