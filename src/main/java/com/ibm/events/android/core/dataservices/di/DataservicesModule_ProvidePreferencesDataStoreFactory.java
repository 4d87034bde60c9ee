/*
 * Supplies the Preferences DataStore binding through
 * DataservicesModule.providePreferencesDataStore. create stores the module and an application
 * Context provider, and each get call resolves the Context and forwards it to the static
 * providePreferencesDataStore. The module method decides which DataStore is returned. This factory
 * only passes the Context through and checks for null.
 */
package com.ibm.events.android.core.dataservices.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ApplicationContext qualifier ensures the DataStore is built from the application Context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DataservicesModule_ProvidePreferencesDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final DataservicesModule module;

  private final Provider<Context> contextProvider;

  private DataservicesModule_ProvidePreferencesDataStoreFactory(DataservicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // Every call invokes the module method again. This class keeps no reference to a previously
    // returned DataStore.
    return providePreferencesDataStore(module, contextProvider.get());
  }

  public static DataservicesModule_ProvidePreferencesDataStoreFactory create(
      DataservicesModule module, Provider<Context> contextProvider) {
    return new DataservicesModule_ProvidePreferencesDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> providePreferencesDataStore(DataservicesModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesDataStore(context));
  }
}
