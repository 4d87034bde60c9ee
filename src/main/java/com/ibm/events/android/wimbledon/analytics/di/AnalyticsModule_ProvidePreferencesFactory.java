/*
 * Exposes AnalyticsModule.providePreferences to Dagger, wrapping the AnalyticsPrefs DataStore in a
 * PreferencesHandler tagged AnalyticsPrefsHandler. Chained with the other factories, a Context
 * becomes a DataStore, then a handler, then AnalyticsPreferences, then a SessionManager.
 */
package com.ibm.events.android.wimbledon.analytics.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.ibm.events.android.core.utils.PreferencesHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
        "com.ibm.events.android.wimbledon.analytics.di.AnalyticsPrefsHandler",
        "com.ibm.events.android.wimbledon.analytics.di.AnalyticsPrefs"
})
@DaggerGenerated
public final class AnalyticsModule_ProvidePreferencesFactory implements Factory<PreferencesHandler> {
  private final AnalyticsModule module;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private AnalyticsModule_ProvidePreferencesFactory(AnalyticsModule module,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PreferencesHandler get() {
    // Fetches the DataStore from its provider on every call, so how often one is built depends on
    // how that provider is scoped.
    return providePreferences(module, dataStoreProvider.get());
  }

  public static AnalyticsModule_ProvidePreferencesFactory create(AnalyticsModule module,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new AnalyticsModule_ProvidePreferencesFactory(module, dataStoreProvider);
  }

  public static PreferencesHandler providePreferences(AnalyticsModule instance,
      DataStore<Preferences> dataStore) {
    // Null from the module method causes an exception here rather than an injected null handler.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(dataStore));
  }
}
