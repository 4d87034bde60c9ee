/*
 * Produces the DataStore of Preferences qualified as WebViewPrefs by handing the application
 * Context to WebViewModule.provideWebViewDataStore and rejecting a null result with an exception.
 * It keeps the module object because the provide method is an instance method. get itself caches
 * nothing, so any reuse of one store across calls must come from the module or from the component
 * enforcing the singleton scope in the metadata.
 */
package com.ibm.events.android.wimbledon.webview.di;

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
  "com.ibm.events.android.wimbledon.webview.di.WebViewPrefs",
  "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class WebViewModule_ProvideWebViewDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final WebViewModule module;

  private final Provider<Context> contextProvider;

  private WebViewModule_ProvideWebViewDataStoreFactory(WebViewModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // The Context comes from the provider qualified as the application context, so the store is
    // not tied to a single activity's lifetime.
    return provideWebViewDataStore(module, contextProvider.get());
  }

  public static WebViewModule_ProvideWebViewDataStoreFactory create(WebViewModule module,
      Provider<Context> contextProvider) {
    return new WebViewModule_ProvideWebViewDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> provideWebViewDataStore(WebViewModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewDataStore(context));
  }
}
