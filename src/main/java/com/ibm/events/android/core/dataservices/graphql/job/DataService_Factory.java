/*
 * Dagger factory for DataService, which takes a CoroutineScope, an ApplicationLifecycleManager, a
 * ConfigManager and a DataHelper. get() resolves the four providers in that order and hands the
 * values to newInstance, which calls the constructor. The DataHelper here is the type
 * DataHelper_Factory assembles from its twenty-one providers, so resolving a DataService can pull
 * in that whole graph.
 */
package com.ibm.events.android.core.dataservices.graphql.job;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.core.utils.lifecycle.ApplicationLifecycleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataService_Factory implements Factory<DataService> {
  /**
   * Supplies a kotlinx CoroutineScope; the factory itself launches nothing and only passes the
   * scope on to DataService.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<ApplicationLifecycleManager> lifecycleManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<DataHelper> dataHelperProvider;

  private DataService_Factory(Provider<CoroutineScope> applicationScopeProvider,
      Provider<ApplicationLifecycleManager> lifecycleManagerProvider,
      Provider<ConfigManager> configManagerProvider, Provider<DataHelper> dataHelperProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.dataHelperProvider = dataHelperProvider;
  }

  @Override
  public DataService get() {
    // The DataHelper provider is asked last, so the scope, lifecycle manager and ConfigManager are
    // resolved first; if any of them throws, no DataHelper is built. Each call constructs a new
    // DataService.
    return newInstance(applicationScopeProvider.get(), lifecycleManagerProvider.get(), configManagerProvider.get(), dataHelperProvider.get());
  }

  public static DataService_Factory create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ApplicationLifecycleManager> lifecycleManagerProvider,
      Provider<ConfigManager> configManagerProvider, Provider<DataHelper> dataHelperProvider) {
    return new DataService_Factory(applicationScopeProvider, lifecycleManagerProvider, configManagerProvider, dataHelperProvider);
  }

  public static DataService newInstance(CoroutineScope applicationScope,
      ApplicationLifecycleManager lifecycleManager, ConfigManager configManager,
      DataHelper dataHelper) {
    return new DataService(applicationScope, lifecycleManager, configManager, dataHelper);
  }
}
