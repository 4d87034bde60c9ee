/*
 * Supplies the onboarding PreferencesHandler by passing a DataStore of Preferences to
 * PushModule.providePreferences. get() resolves the DataStore on each call and delegates to the
 * static providePreferences. Callers that already hold a module and a DataStore can call
 * providePreferences directly.
 */
package com.ibm.events.android.wimbledon.onboarding;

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
@QualifierMetadata({"com.ibm.events.android.wimbledon.onboarding.OnboardingPrefsHandler","com.ibm.events.android.wimbledon.onboarding.OnboardingPrefs"})
@DaggerGenerated
public final class PushModule_ProvidePreferencesFactory implements Factory<PreferencesHandler> {
  // A module instance is needed because providePreferences is called on the PushModule object, not
  // statically.
  private final PushModule module;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private PushModule_ProvidePreferencesFactory(PushModule module,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PreferencesHandler get() {
    // Nothing here caches the result, despite the Singleton scope metadata, so each get() calls
    // the module method again.
    return providePreferences(module, dataStoreProvider.get());
  }

  public static PushModule_ProvidePreferencesFactory create(PushModule module,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new PushModule_ProvidePreferencesFactory(module, dataStoreProvider);
  }

  public static PreferencesHandler providePreferences(PushModule instance,
      DataStore<Preferences> dataStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null handler never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(dataStore));
  }
}
