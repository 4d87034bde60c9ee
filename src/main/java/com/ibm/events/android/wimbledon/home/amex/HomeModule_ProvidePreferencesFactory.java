/*
 * Wraps the preferences DataStore in a PreferencesHandler for the verify feature. The DataStore it
 * takes is bound under the verify-prefs qualifier, the output of the data store factory beside it.
 * The handler it returns is bound under the verify-prefs handler qualifier that the preferences
 * factory depends on. The chain runs from Context to DataStore to handler to preferences.
 */
package com.ibm.events.android.wimbledon.home.amex;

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
    "com.ibm.events.android.wimbledon.home.amex.AmexVerifyPrefsHandler",
    "com.ibm.events.android.wimbledon.home.amex.AmexVerifyPrefs"
})
@DaggerGenerated
public final class HomeModule_ProvidePreferencesFactory implements Factory<PreferencesHandler> {
  private final HomeModule module;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private HomeModule_ProvidePreferencesFactory(HomeModule module,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PreferencesHandler get() {
    return providePreferences(module, dataStoreProvider.get());
  }

  public static HomeModule_ProvidePreferencesFactory create(HomeModule module,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new HomeModule_ProvidePreferencesFactory(module, dataStoreProvider);
  }

  public static PreferencesHandler providePreferences(HomeModule instance,
      DataStore<Preferences> dataStore) {
    // A null from the module method fails fast here, so callers never get a null handler.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(dataStore));
  }
}
