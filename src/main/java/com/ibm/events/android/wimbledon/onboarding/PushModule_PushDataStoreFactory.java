/*
 * Supplies the onboarding DataStore of Preferences by handing the application Context to
 * PushModule.pushDataStore and rejecting a null result. Its OnboardingPrefs qualifier is also
 * listed by PushModule_ProvidePreferencesFactory.
 */
package com.ibm.events.android.wimbledon.onboarding;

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
@QualifierMetadata({"com.ibm.events.android.wimbledon.onboarding.OnboardingPrefs","dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class PushModule_PushDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final PushModule module;

  private final Provider<Context> contextProvider;

  private PushModule_PushDataStoreFactory(PushModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // Each call fetches the Context and invokes the module again; this factory keeps no instance.
    return pushDataStore(module, contextProvider.get());
  }

  public static PushModule_PushDataStoreFactory create(PushModule module,
      Provider<Context> contextProvider) {
    return new PushModule_PushDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> pushDataStore(PushModule instance, Context context) {
    // A null return from the module method causes a NullPointerException here, before it reaches
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.pushDataStore(context));
  }
}
