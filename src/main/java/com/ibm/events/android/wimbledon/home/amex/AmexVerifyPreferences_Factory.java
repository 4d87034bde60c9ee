/*
 * Builds the verify preferences object for the dependency graph. create wraps a PreferencesHandler
 * provider, each get pulls a handler from it and passes it to newInstance, and newInstance is the
 * only constructor call. The scope metadata marks the result as a singleton, and the qualifier
 * metadata names the verify-prefs handler binding as the source of the handler.
 */
package com.ibm.events.android.wimbledon.home.amex;

import com.ibm.events.android.core.utils.PreferencesHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.ibm.events.android.wimbledon.home.amex.AmexVerifyPrefsHandler")
@DaggerGenerated
public final class AmexVerifyPreferences_Factory implements Factory<AmexVerifyPreferences> {
  private final Provider<PreferencesHandler> handlerProvider;

  private AmexVerifyPreferences_Factory(Provider<PreferencesHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public AmexVerifyPreferences get() {
    return newInstance(handlerProvider.get());
  }

  public static AmexVerifyPreferences_Factory create(Provider<PreferencesHandler> handlerProvider) {
    return new AmexVerifyPreferences_Factory(handlerProvider);
  }

  public static AmexVerifyPreferences newInstance(PreferencesHandler handler) {
    return new AmexVerifyPreferences(handler);
  }
}
