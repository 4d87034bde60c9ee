/*
 * Exposes AnalyticsModule.dataStore to Dagger, turning the application Context into the
 * preferences DataStore tagged AnalyticsPrefs. get reads a Context from its provider on every call
 * and passes it to the module's method.
 */
package com.ibm.events.android.wimbledon.analytics.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
        "com.ibm.events.android.wimbledon.analytics.di.AnalyticsPrefs",
        "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class AnalyticsModule_DataStoreFactory implements Factory<DataStore<Preferences>> {
  // Calls go to this module instance, so any state it holds applies to every DataStore built here.
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private AnalyticsModule_DataStoreFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return dataStore(module, contextProvider.get());
  }

  public static AnalyticsModule_DataStoreFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_DataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> dataStore(AnalyticsModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so the graph never
    // receives a null DataStore.
    return Preconditions.checkNotNullFromProvides(instance.dataStore(context));
  }
}
