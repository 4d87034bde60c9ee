/*
 * Builds WebViewPreferences objects around a PreferencesHandler from an injected provider, the
 * handler being the one qualified as WebViewPrefsHandler in the metadata. Factory objects come
 * only from create. get caches nothing and builds a new WebViewPreferences on each call, so the
 * singleton scope depends on the surrounding component.
 */
package com.ibm.events.android.wimbledon.webview.datastore;

import com.ibm.events.android.core.utils.PreferencesHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.ibm.events.android.wimbledon.webview.di.WebViewPrefsHandler")
@DaggerGenerated
public final class WebViewPreferences_Factory implements Factory<WebViewPreferences> {
  private final Provider<PreferencesHandler> handlerProvider;

  private WebViewPreferences_Factory(Provider<PreferencesHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public WebViewPreferences get() {
    // The handler is fetched on every call, so the stored state lives in whatever object the
    // provider returns, not in the wrapper.
    return newInstance(handlerProvider.get());
  }

  public static WebViewPreferences_Factory create(Provider<PreferencesHandler> handlerProvider) {
    return new WebViewPreferences_Factory(handlerProvider);
  }

  public static WebViewPreferences newInstance(PreferencesHandler handler) {
    return new WebViewPreferences(handler);
  }
}
