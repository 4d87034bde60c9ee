/*
 * Supplies the PushPrefs-qualified Preferences DataStore by passing the application Context to
 * PushModule.providePushDataStore. The recorded Singleton scope tells the component to cache the
 * result. This class caches nothing itself, so calling get twice on it directly calls the module
 * method twice.
 */
package com.ibm.events.android.wimbledon.domain.push.di;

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
@QualifierMetadata({"com.ibm.events.android.wimbledon.domain.push.di.PushPrefs", "dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class PushModule_ProvidePushDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final PushModule module;

  private final Provider<Context> contextProvider;

  private PushModule_ProvidePushDataStoreFactory(PushModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return providePushDataStore(module, contextProvider.get());
  }

  public static PushModule_ProvidePushDataStoreFactory create(PushModule module,
      Provider<Context> contextProvider) {
    return new PushModule_ProvidePushDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> providePushDataStore(PushModule instance, Context context) {
    // A null DataStore from the module fails here with a NullPointerException, before it can reach
    // PushModule_ProvidePreferencesFactory.
    return Preconditions.checkNotNullFromProvides(instance.providePushDataStore(context));
  }
}
