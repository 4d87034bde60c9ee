/*
 * Builds SessionManager objects for the Dagger graph, each wrapping an AnalyticsPreferences from
 * the injected provider.
 */
package com.ibm.events.android.wimbledon.analytics.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<AnalyticsPreferences> preferencesProvider;

  private SessionManager_Factory(Provider<AnalyticsPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SessionManager get() {
    // Each call fetches preferences and returns a new SessionManager.
    return newInstance(preferencesProvider.get());
  }

  public static SessionManager_Factory create(
      Provider<AnalyticsPreferences> preferencesProvider) {
    return new SessionManager_Factory(preferencesProvider);
  }

  public static SessionManager newInstance(AnalyticsPreferences preferences) {
    return new SessionManager(preferences);
  }
}
