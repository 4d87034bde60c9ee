/*
 * Supplies the preferences DataStore for the verify feature. get resolves the application Context
 * and passes it to the module's provideAmexVerifyDataStore, together with the HomeModule instance
 * stored by create. The qualifier metadata ties the result to the verify-prefs qualifier and the
 * context to the application context, and the scope metadata marks the result as a singleton.
 */
package com.ibm.events.android.wimbledon.home.amex;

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
    "com.ibm.events.android.wimbledon.home.amex.AmexVerifyPrefs",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class HomeModule_ProvideAmexVerifyDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final HomeModule module;

  private final Provider<Context> contextProvider;

  private HomeModule_ProvideAmexVerifyDataStoreFactory(HomeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideAmexVerifyDataStore(module, contextProvider.get());
  }

  public static HomeModule_ProvideAmexVerifyDataStoreFactory create(HomeModule module,
      Provider<Context> contextProvider) {
    return new HomeModule_ProvideAmexVerifyDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> provideAmexVerifyDataStore(HomeModule instance,
      Context context) {
    // A null from the module method becomes an exception here instead of entering the graph as a
    // null DataStore.
    return Preconditions.checkNotNullFromProvides(instance.provideAmexVerifyDataStore(context));
  }
}
