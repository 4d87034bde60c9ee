/*
 * Dagger factory for OperationLedger, built from a Context, a ConfigManager and a Preferences
 * DataStore. get() resolves each provider and passes the results to newInstance, which calls the
 * constructor. Because the constructor is private, create() is the only way to obtain a factory.
 */
package com.ibm.events.android.core.dataservices.graphql.datastore;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.ibm.events.android.core.dataservices.config.ConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OperationLedger_Factory implements Factory<OperationLedger> {
  private final Provider<Context> appContextProvider;

  private final Provider<ConfigManager> configManagerProvider;

  /**
   * The DataStore is typed to Preferences, so the binding that supplies it must be a DataStore of
   * exactly that type.
   */
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private OperationLedger_Factory(Provider<Context> appContextProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.appContextProvider = appContextProvider;
    this.configManagerProvider = configManagerProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public OperationLedger get() {
    return newInstance(appContextProvider.get(), configManagerProvider.get(), dataStoreProvider.get());
  }

  public static OperationLedger_Factory create(Provider<Context> appContextProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new OperationLedger_Factory(appContextProvider, configManagerProvider, dataStoreProvider);
  }

  public static OperationLedger newInstance(Context appContext, ConfigManager configManager,
      DataStore<Preferences> dataStore) {
    return new OperationLedger(appContext, configManager, dataStore);
  }
}
