/*
 * Builds AnalyticsPreferences for the Dagger graph from one PreferencesHandler provider. The
 * handler is the one tagged AnalyticsPrefsHandler, which AnalyticsModule_ProvidePreferencesFactory
 * supplies.
 */
package com.ibm.events.android.wimbledon.analytics.data;

import com.ibm.events.android.core.utils.PreferencesHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.ibm.events.android.wimbledon.analytics.di.AnalyticsPrefsHandler")
@DaggerGenerated
public final class AnalyticsPreferences_Factory implements Factory<AnalyticsPreferences> {
  private final Provider<PreferencesHandler> handlerProvider;

  private AnalyticsPreferences_Factory(Provider<PreferencesHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public AnalyticsPreferences get() {
    // Asks the provider for a handler on every call and wraps it in a new AnalyticsPreferences;
    // this class caches nothing.
    return newInstance(handlerProvider.get());
  }

  public static AnalyticsPreferences_Factory create(Provider<PreferencesHandler> handlerProvider) {
    return new AnalyticsPreferences_Factory(handlerProvider);
  }

  public static AnalyticsPreferences newInstance(PreferencesHandler handler) {
    return new AnalyticsPreferences(handler);
  }
}
