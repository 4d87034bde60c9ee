/*
 * Produces the PreferencesHandler qualified as WebViewPrefsHandler by passing a DataStore of
 * Preferences, qualified as WebViewPrefs, to WebViewModule.providePreferences. Unlike the
 * companion factories it keeps the module object, because providePreferences is an instance
 * method. get builds a new handler on every call and leaves the singleton scope to the wrapping
 * component. A null result from the module raises an exception instead of being returned.
 */
package com.ibm.events.android.wimbledon.webview.di;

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
  "com.ibm.events.android.wimbledon.webview.di.WebViewPrefsHandler",
  "com.ibm.events.android.wimbledon.webview.di.WebViewPrefs"
})
@DaggerGenerated
public final class WebViewModule_ProvidePreferencesFactory implements Factory<PreferencesHandler> {
  private final WebViewModule module;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private WebViewModule_ProvidePreferencesFactory(WebViewModule module,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PreferencesHandler get() {
    // The data store is fetched from its provider before the module is called, so the handler
    // wraps whichever store that provider returns.
    return providePreferences(module, dataStoreProvider.get());
  }

  public static WebViewModule_ProvidePreferencesFactory create(WebViewModule module,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new WebViewModule_ProvidePreferencesFactory(module, dataStoreProvider);
  }

  public static PreferencesHandler providePreferences(WebViewModule instance,
      DataStore<Preferences> dataStore) {
    // A null handler from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(dataStore));
  }
}
