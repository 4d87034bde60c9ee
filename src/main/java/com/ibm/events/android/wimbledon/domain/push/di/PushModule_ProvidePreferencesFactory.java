/*
 * Supplies the PushPrefsHandler-qualified PreferencesHandler by passing a Preferences DataStore to
 * PushModule.providePreferences. The DataStore comes from a provider with the PushPrefs qualifier,
 * and PushModule_ProvidePushDataStoreFactory supplies that binding. Resolution therefore runs as a
 * chain: the DataStore is obtained first, then the handler is built on it.
 */
package com.ibm.events.android.wimbledon.domain.push.di;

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
@QualifierMetadata({"com.ibm.events.android.wimbledon.domain.push.di.PushPrefsHandler", "com.ibm.events.android.wimbledon.domain.push.di.PushPrefs"})
@DaggerGenerated
public final class PushModule_ProvidePreferencesFactory implements Factory<PreferencesHandler> {
  // Kept because providePreferences is an instance method on PushModule, not a static one.
  private final PushModule module;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private PushModule_ProvidePreferencesFactory(PushModule module,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PreferencesHandler get() {
    return providePreferences(module, dataStoreProvider.get());
  }

  public static PushModule_ProvidePreferencesFactory create(PushModule module,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new PushModule_ProvidePreferencesFactory(module, dataStoreProvider);
  }

  public static PreferencesHandler providePreferences(PushModule instance,
      DataStore<Preferences> dataStore) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here, so consumers never receive a null handler.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(dataStore));
  }
}
